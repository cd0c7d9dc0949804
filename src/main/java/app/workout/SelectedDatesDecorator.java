/*
 * Highlights only the days in a fixed set by giving them the calendar_workout_decorator drawable
 * as their background.
 */
package app.workout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashSet;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;

public final class SelectedDatesDecorator implements DayViewDecorator {
    /**
     * Filled once from the constructor argument, so later changes to the caller's set have no
     * effect; showing different days takes a new decorator.
     */
    public final HashSet<CalendarDay> selectedDates;
    public Drawable drawable;

    /**
     * The raw set is copied as is, so any element that is not a CalendarDay never matches a day,
     * and a null set throws from the HashSet copy.
     */
    public SelectedDatesDecorator(HashSet dates) {
        this.selectedDates = new HashSet<>(dates);
        Context context = MyApplication.instance;
        // The drawable is loaded once, from the application instance, which must already be set.
        drawable = ContextCompat.Api21Impl.getDrawable(context, R.drawable.calendar_workout_decorator);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Matching relies on CalendarDay equality and hashing.
        return selectedDates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // A drawable that failed to load surfaces only when a matching day is decorated.
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        // Sets the background drawable, where CalendarDayDecorator sets the selection drawable.
        view.backgroundDrawable = drawable;
        view.isDecorated = true;
    }
}
