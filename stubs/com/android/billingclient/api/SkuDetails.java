/* Stand-in for the Play Billing library's SkuDetails: a product's details, kept as JSON. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    /** The details JSON ("productId", "type", optional "packageName"). */
    public final JSONObject b;
    /** The SKU (product id). */
    public final String c;

    public SkuDetails(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
    }

    public String getSku() {
        return c;
    }

    public String getType() {
        return b.optString("type");
    }

    /** The package name the SKU belongs to, "" when the JSON has none. */
    public String c() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + b;
    }
}
