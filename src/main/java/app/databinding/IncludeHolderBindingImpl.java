/*
 * Binding for a linear layout that includes the instructions details card. A static INCLUDES entry
 * names the included layout, its slot and its layout resource; ViewDataBinding.l returns the child
 * binding in slot 1, and the constructor links that child back to this binding. The flag methods
 * also drive the child: j resets both, h asks both, and e clears its own flags before calling the
 * child's f.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import scientific7.minworkout.sevenminuteworkoutapp.R;

@SuppressWarnings("all")
public final class IncludeHolderBindingImpl extends IncludeHolderBinding {
    public static final ViewDataBinding.c_2 INCLUDES = new ViewDataBinding.c_2();

    public long mDirtyFlags = -1L;

    static  {
        // Each of a, b and c gets one entry at index 0 describing the same single include: its
        // layout name, slot 1 and its layout resource, kept in matching positions.
        INCLUDES.a[0] = new String[] {"instructions_details_card"};
        INCLUDES.b[0] = new int[] {1};
        INCLUDES.c[0] = new int[] {R.layout.instructions_details_card};
    }

    public IncludeHolderBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root) {
        // 2 slots: the root at 0 and the included card at 1; no id table is passed.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 2, INCLUDES, null));
    }

    private IncludeHolderBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        // The included card arrives as a binding and is cast to the base type, not to a concrete
        // class.
        super(_bindingComponent, _root, (YoutubeExerciseBinding) bindings[1]);
        if (detailsBinding != null) {
            // the included card belongs to this binding
            detailsBinding.o0 = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // This binding's own flags are cleared first, and only then is the child's f called.
        detailsBinding.f();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports dirty when either this binding's flags or the child's are set.
        if (detailsBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {

            mDirtyFlags = 2L;
        }
        // The child is reset before m runs for this binding.
        detailsBinding.j();
        m();
    }
}
