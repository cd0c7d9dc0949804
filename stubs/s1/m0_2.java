/* Stand-in for AndroidX TransitionManager (obfuscated name s1.m0_2). */
package s1;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public class m0_2 {
    /** beginDelayedTransition (null = the default transition) */
    public static void a(ViewGroup root, h0_2 transition) {
        TransitionManager.beginDelayedTransition(root, transition == null ? null : transition.a);
    }
}
