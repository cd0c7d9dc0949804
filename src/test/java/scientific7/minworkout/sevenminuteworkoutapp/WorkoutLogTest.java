/*
 * Tests the workout log tab inside HomeActivity: marked calendar days, the chosen day's list in 12
 * or 24 hour time, paging to last month, the one-time import of the legacy log file, and when the
 * banner ad shows. The fields fix today and a base so that test days base+1 to base+3 fall in the
 * current month and are never today. openLogTab switches tabs, waits for pending inserts and runs
 * the looper, so live data has arrived before the calendar is read. select clicks a day and
 * returns the texts of the list beside the calendar.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import data.WorkoutRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.FutureTask;

import legacylog.WorkoutLogEntry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import scientific7.minworkout.sevenminuteworkoutapp.ui.home.HomeActivity;

import workout.Workout;

public class WorkoutLogTest extends AppTest {
    private final MyApplication app = MyApplication.instance;
    private final File logFile = new File(app.getExternalFilesDir("Scientific7"), "WorkoutLogs.txt");
    private final int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private final int base = today <= 4 ? 4 : 0; // days base+1 .. base+3 of this month are not today

    /** The calendar's cell of this day of the shown month. */
    private static TextView cell(MaterialCalendarView calendar, int dayOfMonth) {
        return withText(calendar, String.valueOf(dayOfMonth));
    }

    /**
     * Day base+n of this month, for example base 4 and n 2 give the 6th; seconds keep the current
     * value.
     */
    private Calendar at(int n, int hour, int minute) {
        Calendar date = Calendar.getInstance();
        date.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), base + n, hour, minute);
        return date;
    }

    /** Opens the log tab as a user does and lets the app's database inserts and live data arrive. */
    private MaterialCalendarView openLogTab(HomeActivity home) throws Exception {
        home.findViewById(R.id.navigation_workoutlog).performClick();
        // An empty task queued on the serial AsyncTask executor behind any pending inserts.
        // Waiting on it means those inserts have run, and run(0) then lets the main thread deliver
        // the results.
        FutureTask<Void> inserted = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(inserted);
        inserted.get();
        run(0);
        return home.findViewById(R.id.calendarView);
    }

    private List<String> select(MaterialCalendarView calendar, int n) {
        cell(calendar, base + n).performClick();
        run(0);
        // The workouts list is a sibling of the calendar inside its parent view.
        return texts(((View) calendar.getParent()).findViewById(R.id.workoutsList));
    }

    @Test
    public void theLogMarksTheDaysWithWorkoutsAndListsTheChosenDaysWorkouts() throws Exception {
        Calendar lastMonth = Calendar.getInstance();
        // The month is set one back. Calendar is lenient by default, so in January the month
        // becomes -1 and rolls into December of the previous year.
        lastMonth.set(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH) - 1, 15, 10, 0);
        new WorkoutRepository.InsertTask(new WorkoutRepository(app).workoutDao).execute(
                new Workout(at(1, 14, 5), true, 1, 0), new Workout(at(2, 9, 30), false, 2, 1),
                new Workout(lastMonth, true, 1, 0));
        // The system is set to 24-hour time, so the first workout reads 14:05.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        MaterialCalendarView calendar = openLogTab(Robolectric.buildActivity(HomeActivity.class).setup().get());

        // Today has no workouts, so its background here only marks the selection, and it is gone
        // once another day is chosen.
        assertTrue("today is selected and marked", cell(calendar, today).isActivated());
        assertNotNull(cell(calendar, today).getBackground());
        assertNotNull(cell(calendar, base + 1).getBackground());
        assertNotNull(cell(calendar, base + 2).getBackground());
        assertNull(cell(calendar, base + 3).getBackground());
        assertEquals(Arrays.asList("14:05", "1 round", app.getString(R.string.sci7workout)), select(calendar, 1));
        assertNull(cell(calendar, today).getBackground());

        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
        // The 12-hour setting applies on the next selection: 9:30 AM, with the not-finished label
        // for the unfinished workout.
        List<String> second = Arrays.asList("9:30 AM", "2 rounds", app.getString(R.string.short_total_workout),
                app.getString(R.string.workout_log_not_finished));
        assertEquals(second, select(calendar, 2));
        // Clicking the selected day again leaves it selected and shows the same list.
        assertEquals("deselecting selects the day again", second, select(calendar, 2));
        assertTrue(cell(calendar, base + 2).isActivated());

        // The calendar's Previous arrow shows last month, where the 15th holds the 10:00 workout.
        withText(calendar, "Previous").performClick();
        TextView fifteenth = cell(calendar, 15);
        assertNotNull("a day with a workout last month is marked", fifteenth.getBackground());
        fifteenth.performClick();
        assertEquals(Arrays.asList("10:00 AM", "1 round", app.getString(R.string.sci7workout)),
                texts(((View) calendar.getParent()).findViewById(R.id.workoutsList)));
    }

    @Test
    public void theLegacyLogFileIsImportedOnceAndDeletedAndAnUnreadableOneIsKept() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(logFile))) {
            out.writeObject(new ArrayList<>(Arrays.asList(new WorkoutLogEntry(at(1, 8, 0), 3))));
        }
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MaterialCalendarView calendar = openLogTab(home);
        // The import deletes the file and stores its entry, shown as 8:00 with 3 rounds in 24-hour
        // time.
        assertFalse(logFile.exists());
        assertEquals(Arrays.asList("8:00", "3 rounds", app.getString(R.string.sci7workout)), select(calendar, 1));

        try (FileOutputStream out = new FileOutputStream(logFile)) {
            // These bytes are not a serialized object, so reading them fails.
            out.write("not a log".getBytes());
        }
        int reported = FirebaseCrashlytics.getInstance().exceptions.size();
        // Leaving and reopening the tab makes it load again and retry the import.
        home.findViewById(R.id.navigation_home).performClick();
        calendar = openLogTab(home);
        // The unreadable file is kept, one exception is reported, and the day still lists the
        // three texts of its single workout.
        assertTrue(logFile.exists());
        assertEquals(reported + 1, FirebaseCrashlytics.getInstance().exceptions.size());
        assertEquals("nothing more stored", 3, select(calendar, 1).size());
    }

    @Test
    public void aDayWithoutWorkoutsShowsTheNoWorkoutsTextAndTheBannerNeedsAdsOnAndANetwork() throws Exception {
        View tab = (View) openLogTab(Robolectric.buildActivity(HomeActivity.class).setup().get()).getParent();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.noWorkouts_text).getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.workoutsList).getVisibility());
        // With ads on and the default network, the banner shows a view with the text "Ad".
        assertEquals(Arrays.asList("Ad"), texts(tab.findViewById(R.id.adView)));

        // remove_ads set to true hides the banner.
        app.getSharedPreferences("Sci7Preferences", 0).edit().putBoolean("remove_ads", true).commit();
        tab = (View) openLogTab(Robolectric.buildActivity(HomeActivity.class).setup().get()).getParent();
        assertEquals(View.GONE, tab.findViewById(R.id.adView).getVisibility());

        app.getSharedPreferences("Sci7Preferences", 0).edit().putBoolean("remove_ads", false).commit();
        // No active network also hides the banner, even with ads on.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tab = (View) openLogTab(Robolectric.buildActivity(HomeActivity.class).setup().get()).getParent();
        assertEquals(View.GONE, tab.findViewById(R.id.adView).getVisibility());
    }
}
