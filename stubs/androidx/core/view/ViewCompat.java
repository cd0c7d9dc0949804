/* Stand-in for AndroidX ViewCompat: the view's transition name. */
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
