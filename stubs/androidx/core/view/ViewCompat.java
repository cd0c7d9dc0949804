/* Stand-in for AndroidX ViewCompat (also called as n0.d0_2): the view's transition name. */
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
