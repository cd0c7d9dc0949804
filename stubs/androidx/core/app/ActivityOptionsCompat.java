/* Stand-in for AndroidX ActivityOptionsCompat: its API-21 helper for scene transition options. */
package androidx.core.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public class ActivityOptionsCompat {
    public static class Api21Impl {
        @SafeVarargs
        public static ActivityOptions makeSceneTransitionAnimation(Activity activity, Pair<View, String>... sharedElements) {
            return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
        }
    }
}
