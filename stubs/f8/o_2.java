/* Stand-in for MaterialCalendarView's OnDateSelectedListener (obfuscated name o_2). */
package f8;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public interface o_2 {
    void a(MaterialCalendarView widget, b_2 date, boolean selected);
}
