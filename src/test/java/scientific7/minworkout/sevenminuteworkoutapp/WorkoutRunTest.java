/*
 * Drives WorkoutActivity under Robolectric through whole workouts and checks what the user would
 * see, hear and get stored. start writes string preferences, then builds the activity with a
 * workoutType extra and sets it up. shown reads the texts under the workout frame, and
 * keepsScreenOn tests the window flag. stored waits for queued background inserts, then reads
 * every Workout row through the repository's DAO. Each test mixes run(...) calls from AppTest with
 * checks on the shown texts, on sounds recorded by the ShadowSoundPool of SoundPlayer.soundPool,
 * and finally on the finishing state and the stored rows.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.ProgressBar;

import app.workout.SoundPlayer;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import scientific7.minworkout.sevenminuteworkoutapp.ui.workout.WorkoutActivity;
import workout.Workout;

public class WorkoutRunTest extends AppTest {
    static WorkoutActivity start(int type, String... settings) {
        android.content.SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance).edit();
        // settings holds key/value pairs: start(0, "recurring", "2") stores recurring="2". An odd
        // count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < settings.length; i += 2) {
            prefs.putString(settings[i], settings[i + 1]);
        }
        // commit, not apply, so the values are written before the activity below is created and
        // reads them.
        prefs.commit();
        Intent intent = new Intent(MyApplication.instance, WorkoutActivity.class).putExtra("workoutType", type);
        // setup() moves the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(WorkoutActivity.class, intent).setup().get();
    }

    static List<String> shown(Activity activity) {
        return texts(activity.findViewById(R.id.workout_frame));
    }

    static boolean keepsScreenOn(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** The stored workouts, once the app's insert tasks (run one after another) are done. */
    static List<Workout> stored() throws Exception {
        // An empty task queued behind earlier AsyncTask work. SERIAL_EXECUTOR runs one task at a
        // time in order, so once this one completes, the inserts queued before it are done. After
        // 10 s, get throws TimeoutException.
        FutureTask<Void> inserted = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(inserted);
        inserted.get(10, TimeUnit.SECONDS);
        LiveData<List<Workout>> all = data.WorkoutRepository.getDatabase(MyApplication.instance).workoutDao().getAllWorkouts();
        // Room's LiveData runs its query only while it has an active observer, so this no-op
        // observer starts it. Until the result is posted, getValue returns null.
        all.observeForever(workouts -> { });
        run(0);
        return all.getValue();
    }

    @Test
    public void aWorkoutRunsItsRoundsToTheEndAndIsStoredFinished() throws Exception {
        // recurring "2" asks for two rounds, and the stored row at the end must say rounds == 2.
        WorkoutActivity workout = start(0, "recurring", "2");
        run(2000);
        ShadowSoundPool sounds = shadowOf(SoundPlayer.soundPool);
        assertTrue(keepsScreenOn(workout));
        assertEquals("Get ready", shown(workout).get(0));
        assertEquals("Jumping jacks", shown(workout).get(5));
        assertTrue(sounds.wasResourcePlayed(R.raw.starting_in_5_seconds));

        run(13000);
        assertEquals(List.of("Jumping jacks", "20", "Pause", "Voice", "Next:"), shown(workout));
        assertEquals(100, ((ProgressBar) workout.findViewById(R.id.progressBar)).getProgress());
        assertTrue(sounds.wasResourcePlayed(R.raw.begin_jumping_jacks));

        // Voice is switched off before skipping to the next exercise, so the wall sit announcement
        // must not be recorded.
        workout.findViewById(R.id.switch_voice_btn).performClick();
        workout.findViewById(R.id.next_text).performClick();
        assertEquals(List.of("Wall sit", "30", "Pause", "Voice", "Next:"), shown(workout));
        assertFalse("voice is off", sounds.wasResourcePlayed(R.raw.begin_wall_sit));

        run(400_000);
        assertFalse(workout.isFinishing());
        // After the first round the activity is still open, and the list starts again at jumping
        // jacks.
        assertEquals("the second round runs", "Jumping jacks", shown(workout).get(0));
        run(430_000);
        assertTrue(workout.isFinishing());
        // Exactly one row, marked finished, with the round count from the setting and type 0 from
        // the extra.
        List<Workout> workouts = stored();
        assertEquals(1, workouts.size());
        assertTrue(workouts.get(0).isFinished);
        assertEquals(2, workouts.get(0).rounds);
        assertEquals(0, workouts.get(0).workoutTypeId);
    }

    @Test
    public void breaksLastTheBreakLengthSettingWithItsSoundAndTheScreenSettingIsFollowed() {
        // screen is stored as a boolean, unlike the string settings that start writes. false must
        // leave FLAG_KEEP_SCREEN_ON clear.
        PreferenceManager.getDefaultSharedPreferences(MyApplication.instance).edit().putBoolean("screen", false).commit();
        WorkoutActivity workout = start(1, "break_length", "15");
        assertFalse(keepsScreenOn(workout));
        run(46000);
        assertEquals(List.of("Get ready", "4", "Pause", "Voice", "Next:", "Reverse crunch"), shown(workout));
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.break2_15_1));
        run(6000);
        assertEquals("Reverse crunch", shown(workout).get(0));
    }

    @Test
    public void aWorkoutGoesOnWhereItWasAfterTheScreenIsRecreatedAndAfterTheAppComesBack() throws Exception {
        // This intent carries no workoutType extra.
        Intent intent = new Intent(MyApplication.instance, WorkoutActivity.class);
        ActivityController<WorkoutActivity> controller = Robolectric.buildActivity(WorkoutActivity.class, intent).setup();
        run(15000);
        // recreate replaces the activity instance, as a configuration change does. One second
        // later the counter shows 19, so the run went on rather than starting over.
        controller.recreate();
        run(1000);
        assertEquals(List.of("Jumping jacks", "19", "Pause", "Voice", "Next:"), shown(controller.get()));
        // Going to the background and back must not reset the counter: 19 becomes 18 after one
        // more second.
        controller.pause().stop().start().resume();
        run(1000);
        assertEquals(List.of("Jumping jacks", "18", "Pause", "Voice", "Next:"), shown(controller.get()));
        run(410_000);
        assertTrue(controller.get().isFinishing());
        // Recreation must not lead to a second stored row.
        assertEquals("stored once", 1, stored().size());
    }
}
