/* Stand-in for MaterialCalendarView's DayViewDecorator. */
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    /** Whether decorate() applies to this day. */
    boolean shouldDecorate(CalendarDay day);

    /** Sets drawables on the day's facade. */
    void decorate(DayViewFacade view);
}
