/* Stand-in for androidx.fragment.app.FragmentContainerView: a FrameLayout that, inflated with android:name (or
   class) naming a fragment, builds that fragment (onInflate), adds it to the activity's FragmentManager in this
   container and creates its view here at once, as an inflated fragment does; a restored one is reused. */
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null) name = attrs.getAttributeValue(null, "class");
        if (name == null) return;
        if (getId() == View.NO_ID) throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
        Context c = context;
        while (!(c instanceof FragmentActivity)) c = ((ContextWrapper) c).getBaseContext();
        // Here the public two-argument constructor adds the named fragment itself; in the library
        // this constructor throws for android:name, which only the activity's layout inflater
        // handles.
        FragmentManager fm = ((FragmentActivity) c).getSupportFragmentManager();
        Fragment f = fm.findById(getId());
        if (f == null) {
            f = Fragment.instantiate(name);
            f.onInflate(context, attrs, null);
            f.container = this;
            f.inLayout = true;
            fm.execSingleAction(new BackStackRecord(fm).replace(getId(), f), true);
        } else {
            f.container = this;
            f.inLayout = true;
            fm.sync();
        }
    }
}
