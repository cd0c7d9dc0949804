/*
 * Inserts one workout, and gives every workout as observable live data.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import workout.Workout;

/**
 * Access to the workout table.
 */
public interface WorkoutDao {
    void insert(Workout workout);

    LiveData<List<Workout>> getAllWorkouts();
}
