/* Stand-in for the item listener that NavigationUI sets on a bottom bar: navigates to the destination whose id is
   the selected item's id. */
package androidx.navigation.ui;

import android.view.View;
import androidx.navigation.NavController;
import com.google.android.material.navigation.NavigationBarView;

public final class NavigationBarItemListener implements NavigationBarView.OnItemSelectedListener {
    public final NavController controller;

    public NavigationBarItemListener(NavController controller) {
        this.controller = controller;
    }

    public boolean onNavigationItemSelected(View item) {
        // A plain navigate; the library adds single-top and pop-to-start options.
        return controller.navigate(item.getId());
    }
}
