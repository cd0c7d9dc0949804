/*
 * Stand-in for the MaterialCalendarView widget: the current month as a header and a grid of day cells
 * (Sunday first). Clicking a day toggles it as the single selected day and tells the listener.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import f8.b_2;
import f8.e_2;
import f8.i_2;
import f8.j_2;
import f8.o_2;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    /** A day cell: its day and the facade the decorators last filled. */
    public static final class DayView extends TextView {
        public final b_2 day;
        public j_2 facade = new j_2();

        DayView(Context context, b_2 day) {
            super(context);
            this.day = day;
            setText(String.valueOf(day.s.u));
        }
    }

    public final ArrayList<i_2> C = new ArrayList<>(); // decorators
    public final LinkedHashMap<b_2, DayView> cells = new LinkedHashMap<>();
    public final e_2 x = new e_2(this);
    private o_2 listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        TextView header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText(first.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
        addView(header);
        LinearLayout row = newRow();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setText(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            addCell(row, name);
        }
        row = newRow();
        for (int i = first.getDayOfWeek().getValue() % 7; i > 0; i--) {
            addCell(row, new TextView(context));
        }
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            if (row.getChildCount() == 7) {
                row = newRow();
            }
            DayView cell = new DayView(context, new b_2(d.getYear(), d.getMonthValue(), d.getDayOfMonth()));
            cell.setOnClickListener(v -> onDayClicked(cell.day));
            cells.put(cell.day, cell);
            addCell(row, cell);
        }
        while (row.getChildCount() < 7) {
            addCell(row, new TextView(context));
        }
        x.h();
    }

    public void setOnDateChangedListener(o_2 listener) {
        this.listener = listener;
    }

    /** The cell showing this day, or null when the day is not in the shown month. */
    public DayView dayView(b_2 day) {
        return cells.get(day);
    }

    private void onDayClicked(b_2 day) {
        boolean selected = !day.equals(x.selectedDay);
        x.l(day, selected);
        if (listener != null) {
            listener.a(this, day, selected);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private static void addCell(LinearLayout row, View cell) {
        if (cell instanceof TextView text) {
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 16, 0, 16);
        }
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
