package app.workout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import f8.j_2;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;

/**
 * Applies calendar_decorator to every day, because a() always returns true.
 */
public final class CalendarDayDecorator implements f8.i_2 {
    public final Drawable drawable;

    public CalendarDayDecorator() {
        Context context = MyApplication.instance;
        drawable = ContextCompat.Api21Impl.getDrawable(context, R.drawable.calendar_decorator);
    }

    @Override
    public boolean a(f8.b_2 day) {
        return true;
    }

    @Override
    public void b(j_2 view) {
        // A missing drawable fails here, when a day is decorated, not in the constructor.
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        view.c = drawable;
        view.a = true;
    }
}
