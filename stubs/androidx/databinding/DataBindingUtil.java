/* Stand-in for the data binding library's DataBindingUtil: binds inflated layouts through the merged mapper (field a). */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();

    /** Binds the child views added to parent from startChildIndex on, inflated from layoutId. */
    public static ViewDataBinding b(c_2 component, ViewGroup parent, int startChildIndex, int layoutId) {
        int end = parent.getChildCount();
        int count = end - startChildIndex;
        if (count == 1) return a.b(component, parent.getChildAt(end - 1), layoutId);
        View[] views = new View[count];
        for (int i = 0; i < count; i++) views[i] = parent.getChildAt(startChildIndex + i);
        return a.c(component, views, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) b(null, content, 0, layoutId);
    }
}
