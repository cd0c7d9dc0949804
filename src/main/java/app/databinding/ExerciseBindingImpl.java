/*
 * Concrete binding for the exercise screen. A static table assigns ten view ids to slots 1 to 10,
 * and the constructor casts the 11-slot array from ViewDataBinding.l into ExerciseBinding's
 * fields. The dirty flags follow the same lock-guarded pattern as the other bindings here, except
 * that j sets 2 where CardWorkoutTypeBinding's j sets 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import scientific7.minworkout.sevenminuteworkoutapp.R;

@SuppressWarnings("all")
public final class ExerciseBindingImpl extends ExerciseBinding {
    /**
     * Each id's number is the index the constructor casts, so changing an entry means changing the
     * matching cast too.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = new SparseIntArray();

    /**
     * Replaced by 2 when the constructor calls j.
     */
    public long mDirtyFlags = -1L;

    static  {
        VIEW_ID_SPARSE_ARRAY.put(R.id.exercise_imageView,1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.loading_spinner,2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.progressBar,3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.exerciseName_text,4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.countdown_text,5);
        VIEW_ID_SPARSE_ARRAY.put(R.id.start_pause_btn,6);
        VIEW_ID_SPARSE_ARRAY.put(R.id.switch_voice_btn,7);
        VIEW_ID_SPARSE_ARRAY.put(R.id.next_text,8);
        VIEW_ID_SPARSE_ARRAY.put(R.id.next_exercise_imageView,9);
        VIEW_ID_SPARSE_ARRAY.put(R.id.nextExerciseName_text,10);
    }

    public ExerciseBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root) {
        // 11 slots: the root at 0 plus the ten mapped ids.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 11, null, VIEW_ID_SPARSE_ARRAY));
    }

    private ExerciseBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        // Slot order differs from parameter order: timerText takes slot 5 (countdown_text),
        // exerciseProgress takes slot 2 (loading_spinner) and nextProgress takes slot 3
        // (progressBar).
        super(_bindingComponent, _root, (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[4],
            (ProgressBar) bindings[2], (ImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[10],
            (ProgressBar) bindings[3], (ImageButton) bindings[6], (ImageButton) bindings[7],
            (ConstraintLayout) bindings[0]);
        // The root layout is slot 0 and is reached through the field the base constructor just
        // set.
        this.rootLayout.setTag(null);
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
            // Example: after construction the flags are 2, so this stays true until e clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {

            // Sets bit value 2, not 1, replacing any bits already set.
            mDirtyFlags = 2L;
        }
        m();
    }
}
