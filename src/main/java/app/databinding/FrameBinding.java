/*
 * Abstract base exposing a single FrameLayout, set once at construction; it passes 0 as
 * ViewDataBinding's first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(0, _root, _bindingComponent);
        this.frameLayout = frameLayout;
    }
}
