/* Stand-in for AndroidX ActivityCompat (obfuscated name b0.b_2); b_3 is its API-28 helper. */
package b0;

import android.app.Activity;
import android.view.View;

public class b_2 {
    public static class b_3 {
        /** requireViewById */
        public static View a(Activity activity, int id) {
            return activity.requireViewById(id);
        }
    }
}
