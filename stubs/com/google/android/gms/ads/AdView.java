/* Stand-in for Google Mobile Ads' banner AdView: loading shows a plain "Ad" placeholder text and keeps the request. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
        setText("Ad");
    }

    /** Second name of loadAd. */
    public void a(AdRequest request) {
        loadAd(request);
    }
}
