/* Stand-in for Mobile Ads' first background initialiser (obfuscated i3.k2_2): runs the settings manager's d(context). */
package i3;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class k2_2 implements Runnable {
    private final o2_2 manager;
    private final Context context;

    public k2_2(o2_2 manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
