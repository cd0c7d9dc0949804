/* Stand-in for MaterialCalendarView's DayViewFacade: what decorators set on a day cell. */
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public final class DayViewFacade {
    public boolean isDecorated;
    public Drawable backgroundDrawable;
    /** Drawn over the background on the selected day. */
    public Drawable selectionDrawable;
}
