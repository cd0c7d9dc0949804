/*
 * Concrete binding for that screen. A static table maps eight view ids to slots 1 to 8, and the
 * constructor casts the 9-slot array from ViewDataBinding.l. Seven of the views go to
 * FabListBinding; the layout at slot 6 and the duration text at slot 4 are only cast. After
 * construction the dirty flags are 1; e clears them and h tests them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import scientific7.minworkout.sevenminuteworkoutapp.R;

@SuppressWarnings("all")
public final class FabListBindingImpl extends FabListBinding {
    /**
     * The instructions and list ids also appear in InstructionsBindingImpl's table under other
     * slot numbers; each class reads only its own table.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static  {
        VIEW_ID_SPARSE_ARRAY.put(R.id.loading_spinner,1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.image_WorkoutType,2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.text_workoutTypeName,3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.text_workoutTypeDuration,4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.btn_startWorkout,5);
        VIEW_ID_SPARSE_ARRAY.put(R.id.instructions,6);
        VIEW_ID_SPARSE_ARRAY.put(R.id.text_workoutTypeDescription,7);
        VIEW_ID_SPARSE_ARRAY.put(R.id.instructions_exercise_list,8);
    }

    public FabListBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root) {
        // 9 slots: the root at 0 plus the eight mapped ids.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 9, null, VIEW_ID_SPARSE_ARRAY));
    }

    private FabListBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        // Parameter order differs from slot order: startButton takes slot 5, the list slot 8, the
        // spinner slot 1 and the description text slot 7.
        super(_bindingComponent, _root, (ExtendedFloatingActionButton) bindings[5], (ImageView) bindings[2],
            (RecyclerView) bindings[8], (ProgressBar) bindings[1], (MaterialTextView) bindings[7],
            (MaterialTextView) bindings[3], (ConstraintLayout) bindings[0]);
        // views without a field are still checked for their type
        ConstraintLayout instructionsLayout = (ConstraintLayout) bindings[6];
        MaterialTextView workoutTypeDuration = (MaterialTextView) bindings[4];
        // Slot 0 is the root layout, reached through the field the base just set.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Runs last, after every field and tag is in place.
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
            // Example: true right after construction (flags 1), false once e has stored 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {

            // Replaces every bit with 1 before m is called outside the lock.
            mDirtyFlags = 1L;
        }
        m();
    }
}
