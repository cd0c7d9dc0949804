/* Stand-in for AndroidX Transition (obfuscated name s1.h0_2): holds the framework transition it stands for. */
package s1;

import android.transition.Transition;

public class h0_2 {
    public final Transition a;

    public h0_2(Transition transition) {
        a = transition;
    }
}
