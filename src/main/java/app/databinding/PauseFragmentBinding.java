/*
 * Declares the eight pause-screen views that a generated subclass finds and passes in; the fields
 * are final, set once in the constructor, and hold whatever the subclass supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the pause screen's layout, workout_pause_fragment.
 */
public abstract class PauseFragmentBinding extends ViewDataBinding {
    /**
     * Public so the screen uses the views directly, without lookups.
     */
    public final Button endWorkoutBtn;
    public final Button instructionsBtn;
    public final ImageButton startPauseBtn;
    public final ImageButton switchVoiceBtn;
    public final ProgressBar pauseProgressBar;
    public final TextView exerciseNameText;
    public final ImageView exerciseImage;
    public final ListView exercisesList;

    /**
     * The order of the arguments must match the subclass call, since adjacent parameters share
     * types: swapping the two Buttons or the two ImageButtons would compile and bind the wrong
     * views.
     */
    public PauseFragmentBinding(Object _bindingComponent, View _root, Button endWorkoutBtn, Button instructionsBtn,
                                ImageButton startPauseBtn, ImageButton switchVoiceBtn, ProgressBar pauseProgressBar,
                                TextView exerciseNameText, ImageView exerciseImage, ListView exercisesList) {
        super(0, _root, _bindingComponent);
        this.endWorkoutBtn = endWorkoutBtn;
        this.instructionsBtn = instructionsBtn;
        this.startPauseBtn = startPauseBtn;
        this.switchVoiceBtn = switchVoiceBtn;
        this.pauseProgressBar = pauseProgressBar;
        this.exerciseNameText = exerciseNameText;
        this.exerciseImage = exerciseImage;
        this.exercisesList = exercisesList;
    }
}
