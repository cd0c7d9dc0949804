/*
 * Concrete binding whose layout is one FrameLayout. It uses no id table: ViewDataBinding.l is
 * called with one slot and null for both includes and ids, and slot 0 is cast straight to
 * FrameLayout before the private constructor runs. The dirty flags follow the shared pattern, with
 * j setting 1.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import scientific7.minworkout.sevenminuteworkoutapp.R;

@SuppressWarnings("all")
public final class FrameBindingImpl extends FrameBinding {
    public long mDirtyFlags = -1L;

    public FrameBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root) {
        // The one-slot array is indexed inline and not kept.
        this(_bindingComponent, _root, (FrameLayout) ViewDataBinding.l(_bindingComponent, _root, 1, null, null)[0]);
    }

    private FrameBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, frameLayout);
        // The slot-0 view gets its plain tag cleared, as slot 0 does in every binding here.
        this.frameLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {

            // Sets 1, so h is true until e runs.
            mDirtyFlags = 1L;
        }
        m();
    }
}
