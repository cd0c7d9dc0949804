/*
 * Binds a workout-type card layout. A static table assigns four view ids to slots 1 to 4, and the
 * constructor casts slots of the array returned by ViewDataBinding.l, handing the image and the
 * duration text to TwoViewBinding. The only state is one dirty-flag word guarded by the instance
 * lock: j sets it, e clears it and h reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import scientific7.minworkout.sevenminuteworkoutapp.R;

@SuppressWarnings("all")
public final class CardWorkoutTypeBinding extends TwoViewBinding {
    /**
     * Slot numbers belong to this class alone; slot 0 is not listed and is read as the card view
     * itself.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = new SparseIntArray();

    /**
     * Starts with all bits set, but the constructor's call to j replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    static  {
        VIEW_ID_SPARSE_ARRAY.put(R.id.layout_workoutType,1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.image_WorkoutType,2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.text_workoutTypeName,3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.text_workoutTypeDuration,4);
    }

    public CardWorkoutTypeBinding(androidx.databinding.c_2 _bindingComponent, View _root) {
        // Asks for 5 slots: slot 0 plus the four mapped ids.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 5, null, VIEW_ID_SPARSE_ARRAY));
    }

    private CardWorkoutTypeBinding(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        // Slot 2 (image_WorkoutType) becomes firstView and slot 4 (text_workoutTypeDuration)
        // secondView; if the layout holds other view types, the cast throws ClassCastException.
        super(_bindingComponent, _root, (ImageView) bindings[2], (MaterialTextView) bindings[4]);
        // views without a field are still checked for their type
        ConstraintLayout workoutTypeLayout = (ConstraintLayout) bindings[1];
        MaterialTextView workoutTypeName = (MaterialTextView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Called last, so the flags are set only after every field is assigned.
        j();
    }

    @Override
    public void e() {
        synchronized(this) {
            // Only resets the flags; no view is updated here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            // Example: right after construction the flags are 1, so this returns true; after e
            // they are 0 and it returns false.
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
        // m is called after the lock is released, not while holding it.
        m();
    }
}
