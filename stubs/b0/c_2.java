/* Stand-in for AndroidX ActivityOptionsCompat's helper (obfuscated name b0.c_2): scene transition options. */
package b0;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public class c_2 {
    /** makeSceneTransitionAnimation */
    @SafeVarargs
    public static ActivityOptions b(Activity activity, Pair<View, String>... sharedElements) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
    }
}
