/* Stand-in for Google Mobile Ads' AdRequest (also called b3.e_2 / ads.AdRequest; builder b3.e_2.a_2): an empty offline request. */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
