/* Stand-in for the destination listener that NavigationUI sets up for a bottom bar: checks the bar item whose id
   is the new destination's id; drops itself once the bar is gone. */
package androidx.navigation.ui;

import androidx.navigation.NavController;
import java.lang.ref.WeakReference;
import com.google.android.material.navigation.NavigationBarView;

/**
 * NavigationBarDestinationListener
 */
public final class NavigationBarDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationBarView> bar;
    public final NavController controller;

    public NavigationBarDestinationListener(WeakReference<NavigationBarView> bar, NavController controller) {
        this.bar = bar;
        this.controller = controller;
    }

    public void onDestinationChanged(NavController controller, NavController.Destination destination) {
        NavigationBarView view = bar.get();
        if (view == null) {
            controller.onDestinationChangedListeners.remove(this);
        } else {
            // Only the item with exactly this id is checked; the library also matches the
            // destination's parent graphs.
            view.check(destination.id);
        }
    }
}
