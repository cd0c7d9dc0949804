/*
 * Provides a calendar decorator that uses the calendar_decorator drawable as the selection
 * drawable of the days it decorates.
 */
package app.workout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;

/**
 * Applies calendar_decorator to every day, because shouldDecorate always returns true.
 */
public final class CalendarDayDecorator implements DayViewDecorator {
    public final Drawable drawable;

    /**
     * The drawable is loaded once, from the application instance, so MyApplication.instance must
     * already be set when this is constructed.
     */
    public CalendarDayDecorator() {
        Context context = MyApplication.instance;
        drawable = ContextCompat.Api21Impl.getDrawable(context, R.drawable.calendar_decorator);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // A drawable that failed to load surfaces here, when a day is decorated, rather than at
        // construction.
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        view.selectionDrawable = drawable;
        view.isDecorated = true;
    }
}
