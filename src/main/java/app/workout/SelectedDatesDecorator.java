package app.workout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import f8.j_2;

import java.util.HashSet;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;

public final class SelectedDatesDecorator implements f8.i_2 {
    public final HashSet<f8.b_2> selectedDates;
    public Drawable drawable;

    public SelectedDatesDecorator(HashSet dates) {
        // The set is copied, so later changes to the caller's set do not change which days are
        // decorated.
        this.selectedDates = new HashSet<>(dates);
        Context context = MyApplication.instance;
        drawable = ContextCompat.Api21Impl.getDrawable(context, R.drawable.calendar_workout_decorator);
    }

    @Override
    public boolean a(f8.b_2 day) {
        // Matching relies on f8.b_2 equality and hashing.
        return selectedDates.contains(day);
    }

    @Override
    public void b(j_2 view) {
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        // Writes view.b, where CalendarDayDecorator writes view.c.
        view.b = drawable;
        view.a = true;
    }
}
