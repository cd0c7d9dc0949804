/* Stand-in for the Play Billing library's table of fixed BillingResults (obfuscated name h_2). */
package com.android.billingclient.api;

public final class h_2 {
    public static final BillingResult g = of(-2, "Client does not support extra params.");
    public static final BillingResult j = of(0, "");
    public static final BillingResult k = of(-1, "Service connection is disconnected.");
    public static final BillingResult l = of(-3, "Timeout communicating with service.");
    public static final BillingResult m = of(-2, "Client does not support subscriptions.");
    public static final BillingResult n = of(-2, "Client does not support subscriptions update.");

    private static BillingResult of(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
