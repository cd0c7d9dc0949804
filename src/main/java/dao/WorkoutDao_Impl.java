/*
 * Writes workouts as rows of the workout table and reads them all back as live data, which Room's
 * invalidation tracker refreshes whenever the table changes.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.room.RoomDatabase;

import workout.Workout;

/**
 * WorkoutDao over the Room database's workout table.
 */
public final class WorkoutDao_Impl implements WorkoutDao {
    public final RoomDatabase db;

    public WorkoutDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void insert(Workout workout) {
        ContentValues values = new ContentValues();
        // The start time is stored as epoch milliseconds and read back the same way below.
        values.put("date_started", workout.dateStarted.getTimeInMillis());
        values.put("is_finished", workout.isFinished);
        values.put("rounds", workout.rounds);
        values.put("type_id", workout.workoutTypeId);
        // The returned row id becomes the workout's id, so the caller's object carries it after
        // the insert.
        workout.workoutId = (int) db.insert("workout", values);
    }

    @Override
    public LiveData<List<Workout>> getAllWorkouts() {
        return db.getInvalidationTracker().createLiveData(new String[]{"workout"}, () -> {
            // Rows come in workout_id order; the try block closes the cursor even when a column
            // lookup throws.
            try (Cursor cursor = db.query("SELECT * FROM workout ORDER BY workout_id")) {
                List<Workout> workouts = new ArrayList<>();
                while (cursor.moveToNext()) {
                    Calendar dateStarted = Calendar.getInstance();
                    dateStarted.setTimeInMillis(cursor.getLong(cursor.getColumnIndexOrThrow("date_started")));
                    // is_finished reads as true for any non-zero value, matching the boolean
                    // stored on insert.
                    Workout workout = new Workout(dateStarted, cursor.getInt(cursor.getColumnIndexOrThrow("is_finished")) != 0,
                            cursor.getInt(cursor.getColumnIndexOrThrow("rounds")), cursor.getInt(cursor.getColumnIndexOrThrow("type_id")));
                    workout.workoutId = cursor.getInt(cursor.getColumnIndexOrThrow("workout_id"));
                    workouts.add(workout);
                }
                return workouts;
            }
        });
    }
}
