/*
 * Tests the standalone workout log screen. Workouts from the repository and from a serialized
 * legacy file both appear on their days, and opening with the show-rate extra launches an in-app
 * review only when the rules allow it. store() waits on the insert task so rows exist before the
 * screen loads. open() builds the activity from a given intent and then runs 500 ms. rows() lays
 * out the day's list, checks the hour-label widths, and joins each row's texts. reviewsOnOpen
 * counts launches as the change in ReviewManager.launches.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.play.core.review.ReviewManager;

import app.workout.PlayStoreIntents;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import data.WorkoutRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import legacylog.WorkoutLogEntry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import scientific7.minworkout.sevenminuteworkoutapp.ui.StartActivity;
import scientific7.minworkout.sevenminuteworkoutapp.workoutlog.WorkoutLogActivity;

import workout.Workout;

public class WorkoutLogActivityTest extends AppTest {
    /**
     * The current month and year with the given day and hour. The minute is fixed at 5 so rows
     * read like 8:05 AM; seconds keep the current value.
     */
    static Calendar day(int dayOfMonth, int hour) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, 5);
        return date;
    }

    static void store(Workout... workouts) throws Exception {
        // get() blocks until the insert has finished, so the screen always sees the stored
        // workouts.
        new WorkoutRepository.InsertTask(WorkoutRepository.getDatabase(MyApplication.instance).workoutDao())
                .execute(workouts).get();
    }

    static WorkoutLogActivity open(Intent intent) {
        WorkoutLogActivity log = Robolectric.buildActivity(WorkoutLogActivity.class, intent).setup().get();
        run(500);
        return log;
    }

    /** The rows of the day's list as the screen lays them out. */
    static List<String> rows(WorkoutLogActivity log) {
        layOut(log);
        ListView list = log.findViewById(R.id.workoutsList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row's hour label has the adapter's labelWidth, so times line up across rows.
            assertEquals("hour labels aligned", log.workoutAdapter.labelWidth,
                    list.getChildAt(i).findViewById(R.id.workoutHour_text).getWidth());
            // Each row's texts are joined with single spaces, for example "8:05 AM 3 rounds".
            rows.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return rows;
    }

    @Test
    public void storedAndLegacyWorkoutsAreListedForTheirDay() throws Exception {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // A day other than today in this month: the 1st, or the 2nd when today is the 1st.
        int other = today == 1 ? 2 : 1;
        store(new Workout(day(today, 8), true, 3, 0), new Workout(day(today, 17), false, 1, 0));
        // The row shown later for this legacy entry reads 3 rounds.
        ArrayList<WorkoutLogEntry> legacy = new ArrayList<>(List.of(new WorkoutLogEntry(day(other, 9), 12)));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File logFile = new File(MyApplication.instance.getExternalFilesDir("Scientific7"), "WorkoutLogs.txt");
        // The legacy file holds an ArrayList of WorkoutLogEntry written with Java serialization.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(logFile))) {
            out.writeObject(legacy);
        }

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.workout_log).performClick();
        WorkoutLogActivity log = open(shadowOf(start).getNextStartedActivity());
        assertFalse("the legacy file is deleted", logFile.exists());
        // Today's list has the 8:05 workout with 3 rounds and the 17:05 one as 5:05 PM, with 1
        // round in the singular and the not-finished label.
        assertEquals(Arrays.asList("8:05 AM 3 rounds", "5:05 PM 1 round Not finished"), rows(log));

        MaterialCalendarView calendar = log.findViewById(R.id.workoutCalendar);
        // A free day: the 3rd, or the 4th when today is the 3rd. It is never today and never the
        // legacy day, which is the 1st or 2nd.
        TextView free = withText(calendar, String.valueOf(today == 3 ? 4 : 3));
        TextView legacyDay = withText(calendar, String.valueOf(other));
        assertNull(free.getBackground());
        assertNotNull("a day with workouts is marked", legacyDay.getBackground());
        legacyDay.performClick();
        assertEquals(Arrays.asList("9:05 AM 3 rounds"), rows(log));
        free.performClick();
        // An empty day shows the no-workouts text and makes the list INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, log.findViewById(R.id.noWorkouts_text).getVisibility());
        assertEquals(View.INVISIBLE, log.findViewById(R.id.workoutsList).getVisibility());
    }

    /** How many review flows opening the log screen launches. */
    static int reviewsOnOpen(boolean showRate) {
        Intent intent = new Intent(MyApplication.instance, WorkoutLogActivity.class);
        if (showRate) {
            intent.putExtra(MyApplication.instance.getString(R.string.intent_extra_show_rate), true);
        }
        int before = ReviewManager.launches;
        open(intent);
        return ReviewManager.launches - before;
    }

    @Test
    public void reviewIsRequestedWithTheExtraAfterEnoughWorkoutsUnlessRatedOrTooEarly() throws Exception {
        // Two finished workouts, on the 1st and the 2nd of this month.
        store(new Workout(day(1, 8), true, 3, 0), new Workout(day(2, 8), true, 3, 0));
        FirebaseRemoteConfig.getInstance().setValue("min_number_workouts_before_rate", 3);
        // With a minimum of 3 and only two workouts stored, no review is launched.
        assertEquals("too few workouts", 0, reviewsOnOpen(true));
        FirebaseRemoteConfig.getInstance().setValue("min_number_workouts_before_rate", 2);
        // With a minimum of 2 the count is met, but the show-rate extra is still required.
        assertEquals("no show-rate extra", 0, reviewsOnOpen(false));
        assertEquals(1, reviewsOnOpen(true));

        Calendar date = Calendar.getInstance();
        SharedPreferences sci7 = MyApplication.instance.getSharedPreferences("Sci7Preferences", 0);
        // An earliest date of today counts as reached, while tomorrow's date blocks the review.
        sci7.edit().putString("earliest_Date_To_Show_Rate", PlayStoreIntents.SIMPLE_DATE_FORMAT.format(date.getTime())).apply();
        assertEquals("from the earliest date on", 1, reviewsOnOpen(true));
        date.add(Calendar.DAY_OF_MONTH, 1);
        sci7.edit().putString("earliest_Date_To_Show_Rate", PlayStoreIntents.SIMPLE_DATE_FORMAT.format(date.getTime())).apply();
        assertEquals("before the earliest date", 0, reviewsOnOpen(true));

        sci7.edit().remove("earliest_Date_To_Show_Rate").apply();
        // With no date stored, rated=true alone still blocks the review.
        PreferenceManager.getDefaultSharedPreferences(MyApplication.instance).edit().putBoolean("rated", true).apply();
        assertEquals("already rated", 0, reviewsOnOpen(true));
    }
}
