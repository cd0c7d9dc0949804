/* Stand-in for Mobile Ads' OnInitializationCompleteListener: told once initialisation is done (offline there is no
   adapter status to hand over). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
