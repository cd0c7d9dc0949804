/* Stand-in for Navigation's "view to NavController" function (obfuscated name a0_2): the controller
   set on the view (Navigation.findViewNavController's step), or null. */
package d1;

import android.view.View;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class a0_2 implements Function<View, i_2> {
    public static final a0_2 s = new a0_2();
    static final Map<View, WeakReference<i_2>> controllers = new WeakHashMap<>();

    /** Navigation.setViewNavController. */
    public static void set(View view, i_2 controller) {
        controllers.put(view, new WeakReference<>(controller));
    }

    public i_2 apply(View view) {
        WeakReference<i_2> controller = controllers.get(view);
        return controller == null ? null : controller.get();
    }
}
