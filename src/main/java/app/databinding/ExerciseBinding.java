/*
 * Abstract base for the exercise screen, holding final references to its views: a timer, the
 * current and the next exercise each with an image, a name text and a progress bar, a label for
 * the next exercise, two image buttons and the root layout. A subclass casts the views out of its
 * slot array and passes them in already typed, so the base itself never looks views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class ExerciseBinding extends ViewDataBinding {
    public static final int BASE_INDEX = 0;

    /**
     * ExerciseBindingImpl fills this from countdown_text.
     */
    public final TextView timerText;

    public final ImageView exerciseImage;

    public final TextView exerciseNameText;

    /**
     * Filled from loading_spinner, while nextProgress gets progressBar.
     */
    public final ProgressBar exerciseProgress;

    public final ImageView nextImage;

    public final TextView nextText;

    public final TextView nextNameText;

    public final ProgressBar nextProgress;

    public final ImageButton startPauseButton;

    public final ImageButton switchVoiceButton;

    /**
     * Filled from slot 0, the layout's outer view.
     */
    public final ConstraintLayout rootLayout;

    public ExerciseBinding(Object _bindingComponent, View _root, TextView timerText, ImageView exerciseImage,
        TextView exerciseNameText, ProgressBar exerciseProgress, ImageView nextImage, TextView nextText,
        TextView nextNameText, ProgressBar nextProgress, ImageButton startPauseButton,
        ImageButton switchVoiceButton, ConstraintLayout rootLayout) {
        // Passes 0 here, where IncludeHolderBinding, which holds an included child binding, passes
        // 1.
        super(0, _root, _bindingComponent);
        this.timerText = timerText;
        this.exerciseImage = exerciseImage;
        this.exerciseNameText = exerciseNameText;
        this.exerciseProgress = exerciseProgress;
        this.nextImage = nextImage;
        this.nextText = nextText;
        this.nextNameText = nextNameText;
        this.nextProgress = nextProgress;
        this.startPauseButton = startPauseButton;
        this.switchVoiceButton = switchVoiceButton;
        this.rootLayout = rootLayout;
    }
}
