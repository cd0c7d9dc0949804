/* Stand-in for androidx.navigation's Navigation: the controller set on a view, and the two steps of finding a view's
   NavController (each view's parent in turn, the controller set on it), which HomeActivity runs itself. */
package androidx.navigation;

import android.view.View;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class Navigation {
    private static final Map<View, WeakReference<NavController>> controllers = new WeakHashMap<>();

    /** A view's parent view, or null. */
    public static final Function1<View, View> PARENT_VIEW =
            view -> view.getParent() instanceof View ? (View) view.getParent() : null;

    /** The controller set on the view, or null. */
    public static final Function1<View, NavController> VIEW_NAV_CONTROLLER = view -> {
        WeakReference<NavController> controller = controllers.get(view);
        return controller == null ? null : controller.get();
    };

    public static void setViewNavController(View view, NavController controller) {
        // The controller is held only weakly; the library stores it as a view tag, so the view
        // keeps it alive.
        controllers.put(view, new WeakReference<>(controller));
    }
}
