/* Stand-in for the Play Billing library's SkuDetailsResponseListener (obfuscated name k2.h_2). */
package k2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import java.util.ArrayList;

public interface h_2 {
    void a(BillingResult billingResult, ArrayList<SkuDetails> skuDetailsList);
}
