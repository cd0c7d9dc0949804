/* Stand-in for AndroidX ConstraintLayout: constraints are not solved; children are stacked vertically.
   A 0dp ("match constraint") width fills the row; a 0dp or match_parent height shares the space left. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            if (lp.width == 0) lp.width = LayoutParams.MATCH_PARENT;
            if (lp.height == 0 || lp.height == LayoutParams.MATCH_PARENT) {
                lp.height = 0;
                lp.weight = 1;
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
