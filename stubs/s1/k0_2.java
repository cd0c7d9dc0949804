/* Stand-in for AndroidX TransitionInflater (obfuscated name s1.k0_2); c() gives the framework "move" transition. */
package s1;

import android.content.Context;
import android.transition.TransitionInflater;

public class k0_2 {
    final Context context;

    public k0_2(Context context) {
        this.context = context;
    }

    public h0_2 c() {
        return new h0_2(TransitionInflater.from(context).inflateTransition(android.R.transition.move));
    }
}
