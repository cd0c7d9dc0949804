/*
 * Abstract base exposing one TextView, set once at construction; it passes 0 as ViewDataBinding's
 * first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;

    public TextBinding(Object _bindingComponent, View _root, TextView textView) {
        super(0, _root, _bindingComponent);
        this.textView = textView;
    }
}
