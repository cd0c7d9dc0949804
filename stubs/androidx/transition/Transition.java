/* Stand-in for AndroidX Transition: holds the framework transition it stands for. */
package androidx.transition;

public class Transition {
    public final android.transition.Transition frameworkTransition;

    public Transition(android.transition.Transition transition) {
        frameworkTransition = transition;
    }
}
