/*
 * Plain mutable fields, null or 0 until set; the screen fills them and reads them back after
 * recreation.
 */
package details;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import workout.WorkoutConfig;
import workout.WorkoutType;

/**
 * Keeps the shown workout type and its exercises across recreation of the details screen.
 */
public class WorkoutDetailsViewModel extends ViewModel {
    public int workoutTypeId;
    public WorkoutType workoutType;
    public ArrayList<WorkoutConfig> exercises;
}
