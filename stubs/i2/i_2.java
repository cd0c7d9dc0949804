/* Stand-in for the Play Billing library's buy-intent request with extra params (obfuscated name i2.i_2). */
package i2;

import android.os.Bundle;
import com.android.billingclient.api.SkuDetails;
import java.util.concurrent.Callable;

public final class i_2 implements Callable<Bundle> {
    private final com.android.billingclient.api.b_2 client;
    private final SkuDetails details;
    private final String type;

    /** apiVersion, params and extras are what the store would read; the stand-in store needs only sku and type. */
    public i_2(com.android.billingclient.api.b_2 client, int apiVersion, SkuDetails details, String type,
            d_2 params, Bundle extras) {
        this.client = client;
        this.details = details;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.getBuyIntent(details.getSku(), type);
    }
}
