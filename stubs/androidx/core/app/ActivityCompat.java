/* Stand-in for AndroidX ActivityCompat: its API-28 helper. */
package androidx.core.app;

import android.app.Activity;
import android.view.View;

public class ActivityCompat {
    public static class Api28Impl {
        public static View requireViewById(Activity activity, int id) {
            return activity.requireViewById(id);
        }
    }
}
