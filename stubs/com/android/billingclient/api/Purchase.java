/* Stand-in for the Play Billing library's Purchase: one purchase, kept as its JSON. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /** The purchase JSON: "productId", "purchaseToken" and "purchaseState" (a PurchaseState value). */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public int getPurchaseState() {
        // Returns the raw JSON value, or 0 when it is absent. Play Billing maps a stored 4 to
        // PENDING and anything else to PURCHASED.
        return c.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    public List<String> getSkus() {
        List<String> skus = new ArrayList<>();
        if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }
}
