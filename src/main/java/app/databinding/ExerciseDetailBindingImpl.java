/*
 * Concrete binding for an exercise detail card built on YoutubeExerciseBinding. Four view ids map
 * to slots 1 to 4 and slot 0 is the card view; the constructor casts the 5-slot array from
 * ViewDataBinding.l into the base's image, two texts and player view. j sets the flags to 1 and
 * calls m, e clears them, and h reports whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import scientific7.minworkout.sevenminuteworkoutapp.R;

@SuppressWarnings("all")
public final class ExerciseDetailBindingImpl extends YoutubeExerciseBinding {
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static  {
        // The player view at slot 3 is passed as the base's last argument, even though it sits
        // between the two texts in this table.
        VIEW_ID_SPARSE_ARRAY.put(R.id.exerciseImg_img,1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.exerciseName_text,2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.youtube_player_view,3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.exerciseInstructions_text,4);
    }

    public ExerciseDetailBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root) {
        // 5 slots: the card at 0 plus the four ids.
        this(_bindingComponent, _root, ViewDataBinding.l(_bindingComponent, _root, 5, null, VIEW_ID_SPARSE_ARRAY));
    }

    private ExerciseDetailBindingImpl(androidx.databinding.c_2 _bindingComponent, View _root, Object[] bindings) {
        // exerciseName receives slot 2 (exerciseName_text) and exerciseInstructions
        // receives slot 4 (exerciseInstructions_text).
        super(_bindingComponent, _root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
            (YouTubePlayerView) bindings[3]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        _root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned.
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
            // True from construction until e has cleared the flags.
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
        m();
    }
}
