/* Stand-in for MaterialCalendarView's DayViewDecorator (obfuscated name i_2). */
package f8;

public interface i_2 {
    /** shouldDecorate: whether b() applies to this day. */
    boolean a(b_2 day);

    /** decorate: sets drawables on the day's facade. */
    void b(j_2 view);
}
