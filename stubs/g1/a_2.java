/* Stand-in for NavigationUI's bottom-bar item listener (obfuscated name a_2): navigates to the
   destination whose id is the selected item's id. */
package g1;

import android.view.View;
import d1.i_2;
import s5.g_2;

public final class a_2 implements g_2.OnItemSelectedListener {
    public final i_2 controller;

    public a_2(i_2 controller) {
        this.controller = controller;
    }

    public boolean onNavigationItemSelected(View item) {
        return controller.navigate(item.getId());
    }
}
