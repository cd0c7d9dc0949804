/*
 * Opens the app database once per process and exposes its workout access and the live list of all
 * workouts; inserts go through InsertTask on a background thread.
 */
package data;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import dao.WorkoutDao;

import java.util.List;

import scientific7.minworkout.sevenminuteworkoutapp.Scientific7Database;

import workout.Workout;

/**
 * The app's store of workouts: the Room database, opened once per process.
 */
public class WorkoutRepository {
    public final WorkoutDao workoutDao;
    public final LiveData<List<Workout>> allWorkouts;

    public WorkoutRepository(Application application) {
        workoutDao = getDatabase(application).workoutDao();
        allWorkouts = workoutDao.getAllWorkouts();
    }

    public static Scientific7Database getDatabase(Application application) {
        // The outer check skips the lock once the database exists; the inner one keeps two threads
        // that both saw null from building it twice.
        if (Scientific7Database.INSTANCE == null) {
            synchronized (Scientific7Database.class) {
                if (Scientific7Database.INSTANCE == null) {
                    // The migration and the creation callback come from Scientific7Database and
                    // are set before the single build.
                    Scientific7Database.INSTANCE = Room.databaseBuilder(application, Scientific7Database.class, "scientific7_database")
                            .addMigrations(Scientific7Database.MIGRATION_1_2)
                            .addCallback(Scientific7Database.CALLBACK)
                            .build();
                }
            }
        }
        return Scientific7Database.INSTANCE;
    }

    /**
     * Stores workouts off the main thread.
     */
    public static class InsertTask extends AsyncTask<Workout, Void, Void> {
        public final WorkoutDao workoutDao;

        public InsertTask(WorkoutDao workoutDao) {
            this.workoutDao = workoutDao;
        }

        @Override
        protected Void doInBackground(Workout... workouts) {
            // Each workout is inserted in argument order; an exception stops the loop and skips
            // the rest.
            for (Workout workout : workouts) {
                workoutDao.insert(workout);
            }
            return null;
        }
    }
}
