/* Stand-in for a Play Core helper (obfuscated t.a_2): enables or disables a component, ignoring failures. */
package t;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class a_2 {
    public static void a(PackageManager packageManager, ComponentName component, int state) {
        try {
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        } catch (RuntimeException ignored) {
        }
    }
}
