/*
 * A plain holder: the caller finds each view and passes it in, and the final fields never change
 * afterwards.
 */
package databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * The views of fragment_workoutlog, as WorkoutLogFragment looks them up.
 */
public final class WorkoutLogBinding {
    public final NestedScrollView root;
    public final AdView adView;
    public final MaterialCalendarView calendarView;
    public final TextView noWorkoutsText;
    public final TextView selectedDate;
    public final RecyclerView workoutsList;

    /**
     * Adjacent TextView parameters make the order matter: swapping noWorkoutsText and selectedDate
     * compiles and binds the wrong labels.
     */
    public WorkoutLogBinding(NestedScrollView root, AdView adView, MaterialCalendarView calendarView,
                             TextView noWorkoutsText, TextView selectedDate, RecyclerView workoutsList) {
        this.root = root;
        this.adView = adView;
        this.calendarView = calendarView;
        this.noWorkoutsText = noWorkoutsText;
        this.selectedDate = selectedDate;
        this.workoutsList = workoutsList;
    }
}
