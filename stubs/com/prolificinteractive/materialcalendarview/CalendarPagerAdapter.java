/*
 * Stand-in for MaterialCalendarView's CalendarPagerAdapter: holds the decorators and
 * the selected day and draws both on the widget's day cells.
 */
package com.prolificinteractive.materialcalendarview;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.List;

public final class CalendarPagerAdapter {
    public List<DayViewDecorator> decorators;
    public CalendarDay selectedDay; // single selection, or null
    private final MaterialCalendarView view;

    public CalendarPagerAdapter(MaterialCalendarView view) {
        this.view = view;
        decorators = view.dayViewDecorators;
    }

    /** Re-applies decorators and selection to every day cell. */
    public void invalidateDecorators() {
        for (MaterialCalendarView.DayView cell : view.cells) {
            bind(cell);
        }
    }

    /** Single selection; does not call the date listener. */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (selected) {
            selectedDay = day;
        } else if (day.equals(selectedDay)) {
            selectedDay = null;
        }
        invalidateDecorators();
    }

    void bind(MaterialCalendarView.DayView cell) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(cell.day)) {
                decorator.decorate(facade);
            }
        }
        boolean selected = cell.day.equals(selectedDay);
        Drawable b = copy(facade.backgroundDrawable);
        Drawable c = selected ? copy(facade.selectionDrawable) : null; // the selection drawable shows on the selected day only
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
