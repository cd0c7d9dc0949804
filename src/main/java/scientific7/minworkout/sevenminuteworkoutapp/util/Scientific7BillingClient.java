/*
 * Counts the screens that use billing and keeps one BillingClient connected while any remain. Once
 * connected, it queries the remove_ads details and the owned purchases. Every purchase list it
 * gets, from that query or from the purchase listener, goes through processPurchases into the live
 * data and the preferences flag.
 */
package scientific7.minworkout.sevenminuteworkoutapp.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import app.workout.SkuDetailsListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's one billing connection. It follows the lifecycle of the screens that observe it (its
 * generated adapter calls create and destroy), publishes the remove_ads SKU details and the
 * purchases as live data, and stores a purchased remove_ads in Sci7Preferences.
 */
public class Scientific7BillingClient implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    public static volatile Scientific7BillingClient instance;

    public final Application app;
    public BillingClient billingClient;
    /**
     * Net count of create calls over destroy calls.
     */
    public int users;
    public final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    public final MutableLiveData<Map<String, SkuDetails>> skuDetailsLiveData = new MutableLiveData<>();

    public Scientific7BillingClient(Application app) {
        this.app = app;
    }

    /**
     * Every screen that observes the client gets create and destroy once each; the connection stays
     * up while any of them is alive.
     */
    public void create() {
        users++;
        // The client object is built once and then kept, even after the connection ends.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
        }
        // A client that is not ready gets a connection start; the result arrives in
        // onBillingSetupFinished.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    public void destroy() {
        users--;
        // Example: two screens call create, so users is 2; the first destroy leaves 1 and the
        // connection open; the second reaches 0 and ends it.
        if (users <= 0 && billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is the library's OK response code; on any other code nothing is queried.
        if (billingResult.getResponseCode() == 0) {
            billingClient.querySkuDetailsAsync("inapp", Collections.singletonList("remove_ads"), new SkuDetailsListener(this));
            // Owned purchases are read from the library here, so a purchase made earlier shows up
            // without a new purchase event.
            processPurchases(billingClient.queryPurchases("inapp"));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        // A failed update or a null list is only logged; the published purchases stay as they
        // were.
        if (billingResult.getResponseCode() == 0 && purchaseList != null) {
            processPurchases(purchaseList);
        } else {
            Log.i("BillingLifecycle", "onPurchasesUpdated: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }

    public void processPurchases(List<Purchase> purchaseList) {
        // postValue lets this run on a billing thread; observers get the list later, on the main
        // thread.
        purchases.postValue(purchaseList);
        if (getRemoveAdsPurchase(purchaseList) != null) {
            // Nothing here resets the flag, so a later list without the purchase leaves it set.
            app.getSharedPreferences("Sci7Preferences", Context.MODE_PRIVATE).edit().putBoolean("remove_ads", true).apply();
        }
    }

    /**
     * The completed remove_ads purchase in the list, or null; a pending one does not count.
     */
    public static Purchase getRemoveAdsPurchase(List<Purchase> purchaseList) {
        if (purchaseList != null) {
            for (Purchase purchase : purchaseList) {
                // Only the first match is returned; a purchase holding several SKUs counts if
                // remove_ads is among them.
                if (purchase.getSkus().contains("remove_ads") && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    return purchase;
                }
            }
        }
        return null;
    }

    public void launchPurchaseFlow(Activity activity) {
        Map<String, SkuDetails> skuDetails = skuDetailsLiveData.getValue();
        // Details come only from skuDetailsLiveData, so before it holds a remove_ads entry the
        // method logs and returns without starting a flow.
        SkuDetails removeAds = skuDetails == null ? null : skuDetails.get("remove_ads");
        if (removeAds == null) {
            FirebaseCrashlytics.getInstance().log("BillingClient,launchBillingFlow: Could not find SkuDetails to make purchase.");
            Log.e("Billing", "Could not find SkuDetails to make purchase.");
            return;
        }
        // A client that is not ready is logged to Crashlytics and to logcat.
        if (!billingClient.isReady()) {
            FirebaseCrashlytics.getInstance().log("BillingClient,launchBillingFlow:BillingClient is not ready");
            Log.e("BillingLifecycle", "launchBillingFlow: BillingClient is not ready");
        }
        i2.d_2 params = new i2.d_2(null);
        params.f.add(removeAds);
        billingClient.launchBillingFlow(activity, params);
    }
}
