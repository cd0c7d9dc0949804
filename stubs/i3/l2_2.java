/* Stand-in for Mobile Ads' second background initialiser (obfuscated i3.l2_2): runs the settings manager's d(context). */
package i3;

import android.content.Context;

public class l2_2 implements Runnable {
    private final o2_2 manager;
    private final Context context;

    public l2_2(o2_2 manager, Context context, g3.b_2 listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
