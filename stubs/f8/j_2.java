/* Stand-in for MaterialCalendarView's DayViewFacade (obfuscated name j_2): what decorators set on a day cell. */
package f8;

import android.graphics.drawable.Drawable;

public final class j_2 {
    public boolean a;  // decorated
    public Drawable b; // background drawable
    public Drawable c; // selection drawable, drawn over b on the selected day
}
