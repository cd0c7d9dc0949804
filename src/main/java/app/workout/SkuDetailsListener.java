/*
 * Receives the billing library's product details response. On success with a non-empty list it
 * indexes the details by their c field and posts the map to the billing client's
 * skuDetailsLiveData; otherwise it records an error message in Crashlytics and Logcat.
 */
package app.workout;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import scientific7.minworkout.sevenminuteworkoutapp.util.Scientific7BillingClient;

public final class SkuDetailsListener implements com.android.billingclient.api.SkuDetailsResponseListener {

    public SkuDetailsListener(Scientific7BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    public final Scientific7BillingClient billingClient;


    @Override
    public void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult, ArrayList skuDetailsList) {
        String errorMessage;
        // Only an a value of 0 takes the success path; any other value is treated as an error, and
        // b is used as its message.
        if (billingResult.a == 0) {
            // An empty list in a success response is still treated as an error.
            if (!skuDetailsList.isEmpty()) {
                HashMap<String, com.android.billingclient.api.SkuDetails> skuDetailsMap = new HashMap<>();
                for (com.android.billingclient.api.SkuDetails skuDetails : (ArrayList<com.android.billingclient.api.SkuDetails>) skuDetailsList) {
                    // If two entries share the same c value, the later one replaces the earlier.
                    skuDetailsMap.put(skuDetails.c, skuDetails);
                }
                // postValue lets this run off the main thread; the return skips the error logging
                // below.
                billingClient.skuDetailsLiveData.postValue(skuDetailsMap);
                return;
            } else {
                errorMessage = "onSkuDetailsResponse: Found null SkuDetails";
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("BillingClient, " + errorMessage);
            }
        } else {
            errorMessage = billingResult.b;
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("BillingClient, onSkuDetailsResponse: error = " + errorMessage);
        }
        // Both failure paths end here, under the tag BillingLifecycle.
        Log.e("BillingLifecycle", errorMessage);
    }
}
