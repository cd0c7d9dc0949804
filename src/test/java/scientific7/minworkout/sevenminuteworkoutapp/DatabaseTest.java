/*
 * Checks that a database file left at schema version 1 is migrated when the repository opens it,
 * and that a new insert comes back after the migrated row. The old file is written by hand, with a
 * workout table that has no workout type column, before anything else opens it.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import data.WorkoutRepository;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;

import workout.Workout;

public class DatabaseTest extends AppTest {
    @Test
    public void aVersionOneFileOpensMigratedAndInsertedWorkoutsComeBackInOrder() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(MyApplication.instance.getDatabasePath("scientific7_database"), null);
        old.execSQL("CREATE TABLE workout (workout_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date_started INTEGER NOT NULL,"
                + " is_finished INTEGER NOT NULL, rounds INTEGER NOT NULL)");
        old.execSQL("INSERT INTO workout (date_started, is_finished, rounds) VALUES (1000, 1, 3)");
        // The stored version number is what makes the app's database migrate the file when it
        // opens it.
        old.setVersion(1);
        old.close();

        WorkoutRepository repository = new WorkoutRepository(MyApplication.instance);
        // An observer keeps the live data active, so it loads the rows and later picks up the
        // insert.
        repository.allWorkouts.observeForever(workouts -> { });
        new WorkoutRepository.InsertTask(repository.workoutDao).execute(new Workout(Calendar.getInstance(), false, 1, 1));
        List<Workout> workouts = WorkoutRunTest.stored();
        assertEquals(2, workouts.size());
        Workout migrated = workouts.get(0);
        assertEquals(1000, migrated.dateStarted.getTimeInMillis());
        assertTrue(migrated.isFinished);
        assertEquals(3, migrated.rounds);
        // The migrated row gets 0 as its workout type, and the newly inserted row keeps type 1.
        assertEquals(0, migrated.workoutTypeId);
        assertFalse(workouts.get(1).isFinished);
        assertEquals(1, workouts.get(1).workoutTypeId);
        assertEquals("the live data follows the insert", workouts.toString(), repository.allWorkouts.getValue().toString());
    }
}
