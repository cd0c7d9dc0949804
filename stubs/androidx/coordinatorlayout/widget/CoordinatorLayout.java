/* Stand-in for AndroidX CoordinatorLayout: no behaviours; children are stacked as the ConstraintLayout stand-in does. */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CoordinatorLayout extends ConstraintLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
