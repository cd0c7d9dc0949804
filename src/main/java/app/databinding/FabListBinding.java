/*
 * Abstract base for a workout-type screen with a start button. It holds final references to an
 * image, name and description texts, an exercise list, a loading spinner, an extended floating
 * action button and the root layout. FabListBindingImpl casts each view from its slot array and
 * passes it in already typed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public abstract class FabListBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton startButton;

    /**
     * Filled from image_WorkoutType (slot 2).
     */
    public final ImageView workoutImage;

    public final RecyclerView exerciseList;

    public final ProgressBar loadingSpinner;

    public final MaterialTextView descriptionText;

    /**
     * Filled from text_workoutTypeName (slot 3); the duration text has no field.
     */
    public final MaterialTextView nameText;

    public final ConstraintLayout rootLayout;

    public FabListBinding(Object _bindingComponent, View _root, ExtendedFloatingActionButton startButton,
        ImageView workoutImage, RecyclerView exerciseList, ProgressBar loadingSpinner, MaterialTextView descriptionText,
        MaterialTextView nameText, ConstraintLayout rootLayout) {
        // Passes 0, like the other bases that have no included child.
        super(0, _root, _bindingComponent);
        this.startButton = startButton;
        this.workoutImage = workoutImage;
        this.exerciseList = exerciseList;
        this.loadingSpinner = loadingSpinner;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }
}
