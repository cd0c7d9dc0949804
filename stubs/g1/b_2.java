/* Stand-in for NavigationUI's destination listener for a bottom bar (obfuscated name b_2): checks the
   bar item whose id is the new destination's id; drops itself once the bar is gone. */
package g1;

import d1.i_2;
import java.lang.ref.WeakReference;
import s5.g_2;

public final class b_2 implements i_2.b {
    public final WeakReference<g_2> bar;
    public final i_2 controller;

    public b_2(WeakReference<g_2> bar, i_2 controller) {
        this.bar = bar;
        this.controller = controller;
    }

    public void a(i_2 controller, i_2.Destination destination) {
        g_2 view = bar.get();
        if (view == null) {
            controller.p.remove(this);
        } else {
            view.check(destination.id);
        }
    }
}
