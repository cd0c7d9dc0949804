/* Stand-in for the Play Billing library's buy-intent request without extra params (obfuscated name i2.h_2). */
package i2;

import android.os.Bundle;
import com.android.billingclient.api.SkuDetails;
import java.util.concurrent.Callable;

public class h_2 implements Callable<Bundle> {
    private final com.android.billingclient.api.BillingClientImpl client;
    private final SkuDetails details;
    private final String type;

    /** Subscription-update form: the type is the SKU's own. */
    public h_2(com.android.billingclient.api.BillingClientImpl client, d_2 params, SkuDetails details) {
        this(client, details, details.getType());
    }

    public h_2(com.android.billingclient.api.BillingClientImpl client, SkuDetails details, String type) {
        this.client = client;
        this.details = details;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.getBuyIntent(details.getSku(), type);
    }
}
