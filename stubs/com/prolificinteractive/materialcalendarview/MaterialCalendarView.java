/*
 * Stand-in for the MaterialCalendarView widget: a month title between previous/next month buttons and a grid
 * of that month's day cells (Sunday first), the current month first. Clicking a day toggles it as the single
 * selected day and tells the listener.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    /** A day cell and its day. */
    public static final class DayView extends TextView {
        public final CalendarDay day;

        DayView(Context context, CalendarDay day) {
            super(context);
            this.day = day;
            setText(String.valueOf(day.getDate().getDayOfMonth()));
        }
    }

    public final ArrayList<DayViewDecorator> dayViewDecorators = new ArrayList<>();
    public final ArrayList<DayView> cells = new ArrayList<>();
    public final CalendarPagerAdapter adapter = new CalendarPagerAdapter(this);
    private OnDateSelectedListener listener;
    private final TextView header = new TextView(getContext());
    private final LinearLayout grid = new LinearLayout(getContext());
    private LocalDate shown; // the first day of the shown month

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout title = newRow(this);
        title.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("Previous");
        // Months change only through these buttons, while the library also pages between months by
        // swiping.
        previous.setOnClickListener(v -> showMonth(shown.minusMonths(1)));
        title.addView(previous);
        title.addView(header, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText("Next");
        next.setOnClickListener(v -> showMonth(shown.plusMonths(1)));
        title.addView(next);
        grid.setOrientation(VERTICAL);
        addView(grid);
        showMonth(LocalDate.now().withDayOfMonth(1));
    }

    /** Shows the month that starts on this day: its title, weekday names and day cells, decorated. */
    private void showMonth(LocalDate first) {
        shown = first;
        header.setText(first.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
        grid.removeAllViews();
        cells.clear();
        Context context = getContext();
        LinearLayout row = newRow(grid);
        // Weeks always start on Sunday here, while the library takes the first day of the week
        // from the locale unless one is set.
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setText(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            addCell(row, name);
        }
        row = newRow(grid);
        for (int i = first.getDayOfWeek().getValue() % 7; i > 0; i--) {
            addCell(row, new TextView(context));
        }
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            if (row.getChildCount() == 7) {
                row = newRow(grid);
            }
            DayView cell = new DayView(context, new CalendarDay(d.getYear(), d.getMonthValue(), d.getDayOfMonth()));
            cell.setOnClickListener(v -> onDayClicked(cell.day));
            cells.add(cell);
            addCell(row, cell);
        }
        while (row.getChildCount() < 7) {
            addCell(row, new TextView(context));
        }
        adapter.invalidateDecorators();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void onDayClicked(CalendarDay day) {
        boolean selected = !day.equals(adapter.selectedDay);
        adapter.setDateSelected(day, selected);
        if (listener != null) {
            listener.onDateSelected(this, day, selected);
        }
    }

    private LinearLayout newRow(LinearLayout parent) {
        LinearLayout row = new LinearLayout(getContext());
        parent.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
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
