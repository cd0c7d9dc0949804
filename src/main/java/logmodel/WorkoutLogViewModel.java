/*
 * Exposes the repository's live list of all workouts.
 */
package logmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import data.WorkoutRepository;

import java.util.List;

import workout.Workout;

/**
 * The stored workouts for the log screens.
 */
public class WorkoutLogViewModel extends AndroidViewModel {
    public final WorkoutRepository repository;
    public final LiveData<List<Workout>> allWorkouts;

    public WorkoutLogViewModel(Application application) {
        super(application);
        // Each view model makes its own repository, but getDatabase hands all of them the same
        // database.
        repository = new WorkoutRepository(application);
        allWorkouts = repository.allWorkouts;
    }
}
