/*
 * Stand-in for MaterialCalendarView's CalendarPagerAdapter (obfuscated name e_2): holds the decorators and
 * the selected day and draws both on the widget's day cells.
 */
package f8;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.List;

public final class e_2 {
    public List<i_2> q; // decorators
    public b_2 selectedDay; // single selection, or null
    private final MaterialCalendarView view;

    public e_2(MaterialCalendarView view) {
        this.view = view;
        q = view.C;
    }

    /** invalidateDecorators: re-applies decorators and selection to every day cell. */
    public void h() {
        for (MaterialCalendarView.DayView cell : view.cells) {
            bind(cell);
        }
    }

    /** setDateSelected (single selection); does not call the date listener. */
    public void l(b_2 day, boolean selected) {
        if (selected) {
            selectedDay = day;
        } else if (day.equals(selectedDay)) {
            selectedDay = null;
        }
        h();
    }

    void bind(MaterialCalendarView.DayView cell) {
        j_2 facade = new j_2();
        for (i_2 decorator : q) {
            if (decorator.a(cell.day)) {
                decorator.b(facade);
            }
        }
        boolean selected = cell.day.equals(selectedDay);
        Drawable b = copy(facade.b);
        Drawable c = selected ? copy(facade.c) : null; // the selection drawable shows on the selected day only
        cell.setBackground(b == null ? c : c == null ? b : new LayerDrawable(new Drawable[]{b, c}));
        cell.setActivated(selected);
        cell.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        cell.setTextColor(c != null ? 0xFFFFFFFF : selected ? 0xFF1E88E5 : 0xFF000000);
    }

    // Each cell gets its own drawable instance, as one drawable can have only one view.
    private static Drawable copy(Drawable d) {
        return d == null || d.getConstantState() == null ? d : d.getConstantState().newDrawable().mutate();
    }
}
