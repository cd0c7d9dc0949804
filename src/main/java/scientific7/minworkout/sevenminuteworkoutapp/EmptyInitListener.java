/*
 * Completion listener with an empty callback, passed by MyApplication.onCreate when it starts
 * initialization.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
