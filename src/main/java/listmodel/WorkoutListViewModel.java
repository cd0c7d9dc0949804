/*
 * Builds the two home-screen workout types once per view model, from string and drawable
 * resources.
 */
package listmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.time.Duration;
import java.util.ArrayList;

import scientific7.minworkout.sevenminuteworkoutapp.R;

import workout.WorkoutType;

/**
 * The workout types listed as cards on the home screen.
 */
public class WorkoutListViewModel extends AndroidViewModel {
    public final ArrayList<WorkoutType> workouts = new ArrayList<>();

    public WorkoutListViewModel(Application application) {
        super(application);
        // Type 0 lasts 7 minutes and type 1 lasts 8; the list keeps this insertion order, so index
        // and id coincide.
        workouts.add(new WorkoutType(0, application.getString(R.string.sci7workout), Duration.ofMinutes(7),
                R.drawable.sci7img, application.getString(R.string.scientific_workout_short_summary)));
        workouts.add(new WorkoutType(1, application.getString(R.string.short_total_workout), Duration.ofMinutes(8),
                R.drawable.total_body_img, application.getString(R.string.total_body_workout_short_summary)));
    }
}
