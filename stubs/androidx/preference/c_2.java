/* Stand-in for androidx.preference's group adapter (obfuscated name c_2): lays the screen's visible
   preferences out as rows; i (posted on h) rebinds them, e.g. after a visibility (N) change. */
package androidx.preference;

import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

public class c_2 implements Preference.c_2 {
    public final Handler h = new Handler(Looper.getMainLooper());
    public final Runnable i = this::rebind;
    public final PreferenceGroup root;
    public final LinearLayout list;

    public c_2(PreferenceGroup root, LinearLayout list) {
        this.root = root;
        this.list = list;
        rebind();
    }

    /** A value changed: show it now. */
    public void a(Preference preference) {
        h.removeCallbacks(i);
        rebind();
    }

    void rebind() {
        // Every change rebuilds all rows; the library's adapter updates only the changed item.
        list.removeAllViews();
        add(root);
    }

    void add(PreferenceGroup group) {
        for (Preference p : group.children) {
            p.X = this;
            if (!p.N) continue;
            list.addView(p.row(list.getContext()));
            if (p instanceof PreferenceGroup) add((PreferenceGroup) p);
        }
    }
}
