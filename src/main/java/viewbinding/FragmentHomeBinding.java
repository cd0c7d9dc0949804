/*
 * Holds the home screen's already-inflated views in final public fields, so callers reach each one
 * directly instead of looking it up again. The constructor only stores the seven references it is
 * given. It inflates nothing and checks nothing, so a view passed as null stays null. root is the
 * coordinator layout at the top of the screen, and the other six are views inside it.
 */
package viewbinding;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_home, as HomeFragment looks them up.
 */
public final class FragmentHomeBinding {
    public final CoordinatorLayout root;
    public final ImageView imageView;
    public final NestedScrollView scrollView;
    public final MaterialTextView textHeadline;
    public final MaterialTextView textSubtext;
    public final MaterialToolbar topAppBar;
    public final RecyclerView workoutsList;

    public FragmentHomeBinding(CoordinatorLayout root, ImageView imageView, NestedScrollView scrollView,
                               MaterialTextView textHeadline, MaterialTextView textSubtext, MaterialToolbar topAppBar,
                               RecyclerView workoutsList) {
        this.root = root;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.textHeadline = textHeadline;
        this.textSubtext = textSubtext;
        this.topAppBar = topAppBar;
        this.workoutsList = workoutsList;
    }
}
