/* Stand-in for the Play Billing library's BillingClientImpl, with the
   offline store it talks to: a catalogue holding the app's remove_ads product and no payment path.
   Every buy ends cancelled; a purchase exists only when a test adds one (see purchases). */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class BillingClientImpl extends BillingClient {
    static final String CANCELLED = "Purchase cancelled (billing stand-in)";
    /** The store's catalogue: sku -> details JSON. */
    static final Map<String, String> CATALOGUE = Map.of("remove_ads",
            "{\"productId\":\"remove_ads\",\"type\":\"inapp\"}");
    /** TEST HOOK, the only way a purchase comes to exist: tests add (addPurchase) or clear it. */
    public static final List<Purchase> purchases = new ArrayList<>();
    private static final List<BillingClientImpl> connected = new ArrayList<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    /** Library version; store features (h subscriptions, i subscription update, j/k buy-intent extras
        and api 9, n pending purchases enabled). */
    public final String b = "4.0.0";
    public final boolean h = true, i = true, j = true, k = true, n;
    /** Hands a ProxyBillingActivity's outcome to the purchases listener. */
    public final ResultReceiver p = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int code, Bundle data) {
            b(BillingResult.newBuilder().setResponseCode(code)
                    .setDebugMessage(d4.b_2.d(data, "BillingClient")).build());
        }
    };
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClientImpl(PurchasesUpdatedListener listener, boolean pendingPurchases) {
        this.listener = listener;
        this.n = pendingPurchases;
    }

    /** TEST HOOK: adds a purchase from its JSON, e.g.
        {"productId":"remove_ads","purchaseToken":"t1","purchaseState":1} (1 PURCHASED, 2 PENDING). */
    public static void addPurchase(String json) {
        try {
            purchases.add(new Purchase(json));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** TEST HOOK: connected clients report the held purchases (OK) to their purchases listener. Main thread. */
    public static void reportPurchases() {
        for (BillingClientImpl client : new ArrayList<>(connected)) {
            client.listener.onPurchasesUpdated(h_2.j, new ArrayList<>(purchases));
        }
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            connected.add(this);
            stateListener.onBillingSetupFinished(h_2.j);
        });
    }

    @Override
    public void endConnection() {
        ready = false;
        connected.remove(this);
    }

    @Override
    public void querySkuDetailsAsync(String type, List<String> skus, SkuDetailsResponseListener responseListener) {
        ArrayList<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            try {
                SkuDetails details = CATALOGUE.containsKey(sku) ? new SkuDetails(CATALOGUE.get(sku)) : null;
                if (details != null && details.getType().equals(type)) {
                    found.add(details);
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        // When not connected, the listener still gets the list built above, paired with the
        // disconnected result. Play Billing passes null details in that case.
        BillingResult result = ready ? h_2.j : h_2.k;
        new Handler(Looper.getMainLooper()).post(() -> responseListener.onSkuDetailsResponse(result, found));
    }

    @Override
    public List<Purchase> queryPurchases(String type) {
        // The catalogue sells in-app products only.
        return ready && "inapp".equals(type) ? new ArrayList<>(purchases) : new ArrayList<>();
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, i2.d_2 params) {
        BillingResult result = h_2.k;
        if (ready) {
            SkuDetails details = params.f.get(0);
            try {
                Bundle answer = c(new i2.h_2(this, details, details.getType()), 5000L, null)
                        .get(5000L, TimeUnit.MILLISECONDS);
                result = BillingResult.newBuilder().setResponseCode(d4.b_2.a(answer, "BillingClient"))
                        .setDebugMessage(d4.b_2.d(answer, "BillingClient")).build();
            } catch (Exception e) {
                result = h_2.l;
            }
        }
        b(result);
        return result;
    }

    /** The store's buy-intent answer: no payment exists, so a known item ends user-cancelled (1). */
    public Bundle getBuyIntent(String sku, String type) {
        boolean known = CATALOGUE.containsKey(sku);
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", known ? 1 : 4);
        answer.putString("DEBUG_MESSAGE", known ? CANCELLED : "Item unavailable: " + sku);
        return answer;
    }

    /** Reports a purchase-flow result (no purchases) to the purchases listener. */
    public void b(BillingResult result) {
        listener.onPurchasesUpdated(result, null);
    }

    /** Runs task on a background thread; the callers wait for it themselves and pass no timeout action. */
    public <T> Future<T> c(Callable<T> task, long timeoutMs, Runnable onTimeout) {
        return EXECUTOR.submit(task);
    }
}
