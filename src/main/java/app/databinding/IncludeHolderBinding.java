/*
 * Abstract base for a layout that includes one exercise card, exposed as a YoutubeExerciseBinding.
 * It is the only base here that passes 1 rather than 0 as ViewDataBinding's first argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class IncludeHolderBinding extends ViewDataBinding {
    public static final int INCLUDE_INDEX = 0;

    public final YoutubeExerciseBinding detailsBinding;

    public IncludeHolderBinding(Object _bindingComponent, View _root, YoutubeExerciseBinding detailsBinding) {
        super(1, _root, _bindingComponent);
        this.detailsBinding = detailsBinding;
    }
}
