/* Stand-in for AndroidX TransitionManager. */
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
    /** null = the default transition */
    public static void beginDelayedTransition(ViewGroup root, Transition transition) {
        android.transition.TransitionManager.beginDelayedTransition(root, transition == null ? null : transition.frameworkTransition);
    }
}
