/* Stand-in for the data binding library's DataBinderMapper (obfuscated name b_2): maps a layout id and its inflated views to a binding. */
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class b_2 {
    /** Sub-mappers this mapper depends on. */
    public abstract List<b_2> a();

    /** Binding for a layout whose root is view, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding b(c_2 component, View view, int layoutId);

    /** Binding for a merge layout of several root views, or null. */
    public abstract ViewDataBinding c(c_2 component, View[] views, int layoutId);
}
