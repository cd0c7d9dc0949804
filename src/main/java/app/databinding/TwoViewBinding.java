/*
 * Abstract base holding two plain View references whose roles each subclass picks:
 * CardWorkoutTypeBinding passes an image and a duration text, InstructionsBindingImpl a summary
 * text and a list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class TwoViewBinding extends ViewDataBinding {
    public final View firstView;

    public final View secondView;

    public TwoViewBinding(Object _bindingComponent, View _root, View firstView, View secondView) {
        super(0, _root, _bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
