/* Stand-in for the Play Billing library's BillingResult: a response code and a debug message. */
package com.android.billingclient.api;

public final class BillingResult {
    /** Response code (0 = OK) and debug message, read as fields by the app's inlined code. */
    public int a;
    public String b = "";

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int code;
        private String message = "";

        public Builder setResponseCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setDebugMessage(String message) {
            this.message = message;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.a = code;
            result.b = message;
            return result;
        }
    }
}
