/*
 * Finds the pause screen's views by id through the shared binding lookup, hands them to
 * PauseFragmentBinding by slot, and keeps a dirty flag that j sets, e clears and h reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import scientific7.minworkout.sevenminuteworkoutapp.R;

/**
 * Binds workout_pause_fragment: slot 0 is the root, slots 1 to 8 the views below.
 */
public final class WorkoutPauseFragmentBinding extends PauseFragmentBinding {
    /**
     * Slot numbers here must match the indexes cast in the private constructor; a mismatch gives a
     * wrong view or a ClassCastException.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = new SparseIntArray();

    /**
     * Starts with every bit set; j later stores 1 and e stores 0, each time under the instance
     * lock.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_SPARSE_ARRAY.put(R.id.endWorkout_btn, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.instructions_btn, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.start_pause_btn, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.switch_voice_btn, 4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.pauseProgressBar, 5);
        VIEW_ID_SPARSE_ARRAY.put(R.id.exerciseName_text, 6);
        VIEW_ID_SPARSE_ARRAY.put(R.id.exercise_imageView, 7);
        VIEW_ID_SPARSE_ARRAY.put(R.id.exercisesList, 8);
    }

    public WorkoutPauseFragmentBinding(androidx.databinding.c_2 _bindingComponent, View _root) {
        // 9 is one more than the highest slot number, 8.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 9, null, VIEW_ID_SPARSE_ARRAY));
    }

    private WorkoutPauseFragmentBinding(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (Button) bindings[1], (Button) bindings[2], (ImageButton) bindings[3],
            (ImageButton) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[6], (ImageView) bindings[7],
            (ListView) bindings[8]);
        _root.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        m();
    }
}
