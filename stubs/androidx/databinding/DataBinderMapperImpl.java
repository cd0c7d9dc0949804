/* Stand-in for the data binding library's merged DataBinderMapperImpl: asks the app's mapper and its sub-mappers in turn. */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    public final List<b_2> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        // The app's mapper is loaded by reflection, with an IllegalStateException if it is absent;
        // the library's generated class constructs it directly.
        try {
            add((b_2) Class.forName("scientific7.minworkout.sevenminuteworkoutapp.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app DataBinderMapperImpl missing", e);
        }
    }

    void add(b_2 mapper) {
        for (b_2 m : mappers) if (m.getClass() == mapper.getClass()) return;
        mappers.add(mapper);
        for (b_2 sub : mapper.a()) add(sub);
    }

    @Override
    public List<b_2> a() {
        return mappers;
    }

    @Override
    public ViewDataBinding b(c_2 component, View view, int layoutId) {
        for (b_2 m : mappers) {
            ViewDataBinding binding = m.b(component, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 component, View[] views, int layoutId) {
        for (b_2 m : mappers) {
            ViewDataBinding binding = m.c(component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }
}
