/* Stand-in for the Play Billing library's BillingFlowParams (obfuscated name i2.d_2). */
package i2;

import com.android.billingclient.api.SkuDetails;
import java.util.ArrayList;

public final class d_2 {
    /** a account id, b sku to replace, c old purchase token, d profile id, e proration mode,
        f the SKUs to buy (first is the main item), g vr purchase. */
    public String a, b, c, d;
    public int e;
    public ArrayList<SkuDetails> f = new ArrayList<>();
    public boolean g;

    public d_2(Object unused) {
    }
}
