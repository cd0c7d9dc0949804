/* Stand-in for MaterialCalendarView's CalendarDay (obfuscated name b_2): one day of the calendar. */
package f8;

import y8.f_2;

public final class b_2 {
    public final f_2 s; // the date

    /** month is 1-12. */
    public b_2(int year, int month, int day) {
        s = f_2.G(year, month, day);
    }

    public static b_2 a(f_2 date) {
        return new b_2(date.s, date.t, date.u);
    }

    /** Today. */
    public static b_2 e() {
        return a(f_2.F());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 d && d.s.equals(s);
    }

    @Override
    public int hashCode() {
        return s.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + s + "}";
    }
}
