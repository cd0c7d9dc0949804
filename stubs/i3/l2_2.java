/* Stand-in for Mobile Ads' second background initialiser (obfuscated i3.l2_2): does what the first one (k2_2)
   does, runs the settings manager's d(context). */
package i3;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class l2_2 extends k2_2 {
    public l2_2(o2_2 manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
