/* Stand-in for the Play Billing library's ProxyBillingActivity: there is no store UI, so it reports the
   purchase as cancelled to the client's result receiver and finishes at once. */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            Bundle result = new Bundle();
            result.putString("DEBUG_MESSAGE", BillingClientImpl.CANCELLED);
            receiver.send(1, result);
        }
        finish();
    }
}
