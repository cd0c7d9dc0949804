/*
 * Starts interstitial loads with a default request; each load gets its own AdLoadCallback, which
 * reports back to the given screen callback.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The shared interstitial loader: it loads an ad for a screen and tells the screen when the ad is
 * ready and when it was closed.
 */
public class InterstitialAdManager {
    public static InterstitialAdManager instance;

    public final Context context;

    public InterstitialAdManager(Context context) {
        // The application context keeps this long-lived manager from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    public void load(String adUnitId, InterstitialAdCallback callback) {
        InterstitialAd.load(context, adUnitId, new AdRequest(new AdRequest.Builder()), new AdLoadCallback(this, callback));
    }

    public interface InterstitialAdCallback {
        void onAdLoaded(InterstitialAd interstitialAd);

        void onAdClosed();
    }
}
