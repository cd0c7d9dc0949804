/* Stand-in for Navigation's "parent view" step function (obfuscated name z_2): a view's parent view or null. */
package d1;

import android.view.View;
import java.util.function.Function;

public final class z_2 implements Function<View, View> {
    public static final z_2 s = new z_2();

    public View apply(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }
}
