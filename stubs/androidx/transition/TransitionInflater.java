/* Stand-in for AndroidX TransitionInflater: every transition it inflates is the framework "move" transition. */
package androidx.transition;

import android.content.Context;

public class TransitionInflater {
    final Context context;

    public TransitionInflater(Context context) {
        this.context = context;
    }

    public Transition inflateTransition() {
        return new Transition(android.transition.TransitionInflater.from(context).inflateTransition(android.R.transition.move));
    }
}
