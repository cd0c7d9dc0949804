/*
 * Receives the result of one interstitial load, wires the ad's dismissal to the screen's callback,
 * then passes the ad on.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hands a loaded interstitial to its screen, and tells the screen when it is closed.
 */
public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager adManager;
    public final InterstitialAdManager.InterstitialAdCallback callback;

    public AdLoadCallback(InterstitialAdManager adManager, InterstitialAdManager.InterstitialAdCallback callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The dismissal listener is attached before the screen sees the ad, so onAdClosed fires
        // even if the screen shows it at once.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdClosed();
            }
        });
        callback.onAdLoaded(interstitialAd);
    }
}
