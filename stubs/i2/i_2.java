/* Stand-in for the Play Billing library's buy-intent request with extra params (obfuscated name i2.i_2). */
package i2;

import android.os.Bundle;
import com.android.billingclient.api.SkuDetails;

public final class i_2 extends h_2 {
    /** apiVersion, params and extras are what the store would read; the stand-in store needs only sku and type. */
    public i_2(com.android.billingclient.api.BillingClientImpl client, int apiVersion, SkuDetails details, String type,
            d_2 params, Bundle extras) {
        super(client, details, type);
    }
}
