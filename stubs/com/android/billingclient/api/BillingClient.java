/* Stand-in for the Play Billing library's BillingClient: the API the app's billing client calls.
   The implementation is BillingClientImpl, an offline store that answers unpaid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.List;

public abstract class BillingClient {
    public abstract boolean isReady();

    /** Connects on the main looper: isReady() turns true, then onBillingSetupFinished(OK). */
    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    /** Answers the listener on the main looper with the details of the known skus of this type. */
    public abstract void querySkuDetailsAsync(String type, List<String> skus, SkuDetailsResponseListener listener);

    /** The purchases the store holds for this type (empty when not connected). */
    public abstract List<Purchase> queryPurchases(String type);

    /** Asks the store for a buy intent for params.f.get(0) and reports the outcome to the purchases listener. */
    public abstract BillingResult launchBillingFlow(Activity activity, i2.d_2 params);

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        /**
         * Builds without checking its inputs. Play Billing's build() throws when no purchases
         * listener was set or pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClientImpl(listener, pendingPurchases);
        }
    }
}
