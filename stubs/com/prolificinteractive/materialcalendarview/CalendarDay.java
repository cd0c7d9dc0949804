/* Stand-in for MaterialCalendarView's CalendarDay: one day of the calendar, over threetenbp's LocalDate. */
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class CalendarDay {
    private final LocalDate date;

    /** month is 1-12. */
    public CalendarDay(int year, int month, int day) {
        this(LocalDate.of(year, month, day));
    }

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    /**
     * A null date gives a CalendarDay here, where the library returns null.
     */
    public static CalendarDay from(LocalDate date) {
        return new CalendarDay(date);
    }

    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay d && d.date.equals(date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date + "}";
    }
}
