/* Stand-in for the data binding library's ViewDataBinding: root view i0, containing binding o0, view mapping l, inflate i, rebind m, execute f. */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View i0;
    public ViewDataBinding o0;
    boolean rebindPending;

    /**
     * localFieldCount and component are ignored here, unlike AndroidX, which sizes its
     * observable-field listeners from the count and keeps the binding component.
     */
    protected ViewDataBinding(int localFieldCount, View root, Object component) {
        i0 = root;
    }

    /** executeBindings */
    public abstract void e();

    /** hasPendingBindings */
    public abstract boolean h();

    /** invalidateAll */
    public abstract void j();

    /** executePendingBindings */
    public void f() {
        if (h()) e();
    }

    /** requestRebind: the containing binding rebinds for its includes; otherwise f() runs on the main looper. */
    public void m() {
        if (o0 != null) {
            o0.m();
            return;
        }
        if (rebindPending) return;
        rebindPending = true;
        // Posts to a main-looper Handler, where AndroidX uses a Choreographer frame callback. Nor
        // is there any lifecycle-owner check that holds the rebind back until started.
        new Handler(Looper.getMainLooper()).post(() -> {
            rebindPending = false;
            f();
        });
    }

    /** inflate without attaching, then bind through the app's mapper */
    public static ViewDataBinding i(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return DataBindingUtil.a.b(null, root, layoutId);
    }

    /** mapBindings: slot 0 = root; views by id (viewIds), by "binding_N" tag, and included layouts' bindings. */
    public static Object[] l(androidx.databinding.c_2 component, View root, int numBindings, c_2 includes,
                             SparseIntArray viewIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(component, root, bindings, includes, viewIds, true);
        return bindings;
    }

    static void map(androidx.databinding.c_2 component, View view, Object[] bindings, c_2 includes,
                    SparseIntArray viewIds, boolean isRoot) {
        Object tag = view.getTag();
        String t = tag instanceof String ? (String) tag : "";
        if (!isRoot) {
            int slot = -1;
            if (t.startsWith("layout/") && includes != null) {
                String name = t.substring(7, Math.max(7, t.lastIndexOf('_')));
                for (int i = 0; i < includes.a.length; i++) {
                    String[] names = includes.a[i];
                    for (int k = 0; names != null && k < names.length; k++) {
                        if (names[k].equals(name)) {
                            bindings[includes.b[i][k]] = DataBindingUtil.a.b(component, view, includes.c[i][k]);
                            return;
                        }
                    }
                }
            }
            if (t.startsWith("binding_")) slot = Integer.parseInt(t.substring(8));
            else if (viewIds != null && view.getId() != View.NO_ID) slot = viewIds.get(view.getId(), -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(component, group.getChildAt(i), bindings, includes, viewIds, false);
            }
        }
    }

    /** IncludedLayouts: per row, the included layouts' names (a), binding slots (b) and layout ids (c). */
    public static class c_2 {
        public final String[][] a = new String[8][];
        public final int[][] b = new int[8][];
        public final int[][] c = new int[8][];
    }
}
