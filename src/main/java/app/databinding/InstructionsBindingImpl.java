/*
 * Binding for the instructions screen built on TwoViewBinding. A static table maps four ids to
 * slots 1 to 4 and slot 0 is a NestedScrollView; the constructor passes the end summary text and
 * the exercise list as the two views. The flags follow the shared pattern, with j setting 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scientific7.minworkout.sevenminuteworkoutapp.R;

@SuppressWarnings("all")
public final class InstructionsBindingImpl extends TwoViewBinding {
    /**
     * Uses slots 1 and 3 for instructions and instructions_exercise_list, where
     * FabListBindingImpl's own table uses 6 and 8.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static  {
        VIEW_ID_SPARSE_ARRAY.put(R.id.instructions,1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.short_summary_text,2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.instructions_exercise_list,3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.end_summary_text,4);
    }

    public InstructionsBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root) {
        // 5 slots: the scroll view at 0 and the four ids.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 5, null, VIEW_ID_SPARSE_ARRAY));
    }

    private InstructionsBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        // firstView is end_summary_text (slot 4) and secondView is the RecyclerView (slot 3); the
        // short summary text gets no field.
        super(_bindingComponent, _root, (TextView) bindings[4], (RecyclerView) bindings[3]);
        // views without a field are still checked for their type
        ConstraintLayout instructionsLayout = (ConstraintLayout) bindings[1];
        TextView shortSummaryText = (TextView) bindings[2];
        ((NestedScrollView) bindings[0]).setTag(null);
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
            // Example: the flags are 1 after construction, so this is true until e stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {

            mDirtyFlags = 1L;
        }
        // Called after the lock is released.
        m();
    }
}
