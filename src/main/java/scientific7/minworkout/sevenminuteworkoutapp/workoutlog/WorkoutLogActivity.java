/*
 * Shows the user's workout history as a calendar with a list of the workouts done on the selected
 * day. onCreate first shows or hides a banner ad, then moves any entries from an older serialized
 * log file into the workout repository and deletes that file. It then observes the view model's
 * list of all workouts. Each emission stores the list in allWorkouts, marks workout days on the
 * calendar and calls refreshWorkoutsForSelectedDate, which filters allWorkouts by selectedDate.
 * Picking a day replaces selectedDate and runs the same refresh. When an intent extra asks for it,
 * an in-app review prompt is requested once enough workouts exist.
 */
package scientific7.minworkout.sevenminuteworkoutapp.workoutlog;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import adapters.WorkoutAdapter;

import com.google.android.gms.ads.AdRequest;

import adsupport.AdSupport;

import bindings.WorkoutlogActivityBinding;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarPagerAdapter;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.databinding.DataBindingUtil;

import app.workout.AnalyticsTracker;
import app.workout.CalendarDayDecorator;
import app.workout.PlayStoreIntents;
import app.workout.SelectedDatesDecorator;
import helpers.ReviewFlowListener;

import j.r_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import workout.Workout;

import r5.k_2;

import remoteconfig.RemoteConfigHelper;

import data.WorkoutRepository;

import scientific7.minworkout.sevenminuteworkoutapp.R;
import scientific7.minworkout.sevenminuteworkoutapp.ui.BaseActivity;

import v5.f_2;

import legacylog.LogObjectInputStream;
import legacylog.WorkoutLogEntry;
import logmodel.WorkoutLogViewModel;

public class WorkoutLogActivity extends BaseActivity 
{
    /**
     * Holds the entries read from the legacy log file, or null when reading failed; it is only
     * filled during onCreate.
     */
    public transient ArrayList<WorkoutLogEntry> savedWorkouts;

    public File logFile;
    public WorkoutAdapter workoutAdapter;
    public WorkoutlogActivityBinding binding;

    /**
     * Set from the intent extra and cleared after the first review attempt, so the prompt is tried
     * at most once per activity instance.
     */
    public boolean showRateRequested = false;

    /**
     * allWorkouts is overwritten with each list the view model emits; workoutsForSelectedDate is
     * rebuilt from it on every refresh.
     */
    public List<Workout> allWorkouts = new ArrayList<>();
    public ArrayList<Workout> workoutsForSelectedDate = new ArrayList<>();

    /**
     * Must be non-null before any refresh runs; onCreate sets it to today before the observer and
     * the date listener are registered.
     */
    public CalendarDay selectedDate;

    /**
     * Rebuilds the list for selectedDate: it sets the heading text, keeps the workouts whose start
     * day equals that date, switches between the empty message and the list, and gives the adapter
     * the widest hour-label width.
     */
    public void refreshWorkoutsForSelectedDate() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEEE, MMMM d");

        org.threeten.bp.LocalDate date = selectedDate.getDate();
        // The calendar supplies a threetenbp date, but the formatter is java.time, so the date is
        // copied field by field into a java.time LocalDate.
        LocalDate date_1 = LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
        binding.workoutsForTheDateText.setText(date_1.format(formatter));
        CalendarDay calendarDay_date = selectedDate;

        ArrayList<Workout> workoutsPerSpecifiedDate = new ArrayList<>();
        Iterator<Workout> iterator = allWorkouts.iterator();

        while (iterator.hasNext()) {
            Workout workout = iterator.next();

            Calendar calendar = workout.dateStarted;
            // Calendar.MONTH is zero-based: a workout started in March reads 2, and the +1 turns
            // it into month 3 to match LocalDate.
            org.threeten.bp.LocalDate workoutDate = org.threeten.bp.LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

            // Only year, month and day are compared, so a workout at any time on the selected day
            // matches.
            boolean comparisonResult_bothAreEqual = (calendarDay_date instanceof CalendarDay) &&
                    (workoutDate.equals(calendarDay_date.getDate()));

            if (comparisonResult_bothAreEqual)
                workoutsPerSpecifiedDate.add(workout);
        }

        // The field gets a new list object on each refresh, and a new adapter is built from it
        // below.
        workoutsForSelectedDate = workoutsPerSpecifiedDate;

        // With no workouts on that day, the list is hidden but keeps its space, and the empty-day
        // message shows instead.
        if (workoutsForSelectedDate.isEmpty()) {
            binding.noWorkoutsText.setVisibility(View.VISIBLE);
            binding.workoutsList.setVisibility(View.INVISIBLE);
        } else {
            binding.noWorkoutsText.setVisibility(View.INVISIBLE);
            binding.workoutsList.setVisibility(View.VISIBLE);

            workoutAdapter = new WorkoutAdapter(this, workoutsForSelectedDate);
            binding.workoutsList.setAdapter(workoutAdapter);
            binding.workoutsList.setNestedScrollingEnabled(true);
            // align the hour labels to the widest one
            int max_width = 0;
            // The first row's label width is the starting maximum, before the loop measures every
            // row.
            View first_view = workoutAdapter.getView(0, null, binding.workoutsList).findViewById(R.id.workoutHour_text);
            max_width = first_view.getMeasuredWidth();
            for (int i = 0; i < workoutAdapter.getCount(); ++i) {
                View workoutLabel_tv = workoutAdapter.getView(i, null, binding.workoutsList).findViewById(R.id.workoutHour_text);
                // Measuring with an UNSPECIFIED spec lets each label report the width its text
                // wants, without any parent limit.
                workoutLabel_tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // For example, measured widths of 40, 56 and 48 leave max_width at 56.
                if (workoutLabel_tv.getMeasuredWidth() > max_width)
                    max_width = workoutLabel_tv.getMeasuredWidth();
            }
            // The widest measured label width is passed to the adapter, so every hour label can
            // use the same width.
            workoutAdapter.labelWidth = max_width;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout and returns the binding that every later view access
        // goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.workoutlog_activity);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra's key comes from a string resource; if the extra is missing, no review
            // prompt is requested.
            showRateRequested = extras.getBoolean(getString(R.string.intent_extra_show_rate), false);
        }

        SharedPreferences sharedPref = getSharedPreferences("Sci7Preferences", MODE_PRIVATE);
        // The ad is loaded only if ads were not removed, the remote config flag is on, and
        // AdSupport allows ads; otherwise the view is set to GONE so it takes no space.
        Boolean areAdsRemoved = sharedPref.getBoolean("remove_ads", false);
        if (!areAdsRemoved) {
            if (RemoteConfigHelper.instance.config.getBoolean("show_workout_banner_ad") && AdSupport.canShowAds(this)) {
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                binding.adView.loadAd(adRequest);
            } else
                binding.adView.setVisibility(View.GONE);
        } else
            binding.adView.setVisibility(View.GONE);

        // Scoped to this activity, so the same view model and its repository survive configuration
        // changes.
        WorkoutLogViewModel workoutLogViewModel = new ViewModelProvider(this).get(WorkoutLogViewModel.class);


        //Determine whether workouts have to be taken from log file first...
        String state = Environment.getExternalStorageState();
        boolean externalStorageAvailable = false;
        // Only a fully mounted state counts; a read-only mount fails this test, and the log file
        // could not be deleted on it anyway.
        if (Environment.MEDIA_MOUNTED.equals(state))
            externalStorageAvailable = true;

        if (externalStorageAvailable) {
            // The legacy log lives in a Scientific7 folder inside the app's external files
            // directory.
            logFile = new File(getExternalFilesDir("Scientific7"), "WorkoutLogs.txt");
            if (logFile.exists()) {
                AnalyticsTracker.trackEvent(getString(R.string.event_logFile_exists), null);
                ArrayList<WorkoutLogEntry> oldWorkouts = readWorkoutsFromLogFile(logFile);
                savedWorkouts = oldWorkouts;
                // A null result means some read error was caught, so the file is left in place and
                // the migration is tried again on the next launch.
                if (oldWorkouts != null) {
                    AnalyticsTracker.trackEvent(getString(R.string.event_logFile_read_successfully), null);
                    for (int i = 0; i < savedWorkouts.size(); i++) {
                        // Each migrated workout keeps only the legacy entry's start date; the
                        // other constructor arguments are the same for every migrated entry.
                        Workout workout = new Workout(savedWorkouts.get(i).dateStarted, true, 3, 0);
                        WorkoutRepository repository = workoutLogViewModel.repository;
                        // One InsertTask is started for each entry, each with a one-element array.
                        new WorkoutRepository.InsertTask(repository.workoutDao).execute(new Workout[]{workout});
                    }
                    //we delete this log file
                    logFile.delete();
                } else
                    AnalyticsTracker.trackEvent(getString(R.string.event_logFile_could_not_read), null);
            }
        } else {
            FirebaseCrashlytics.getInstance().log("WorkoutLogActivity, no external storage available ");
        }

        //CALENDAR!!
        selectedDate = CalendarDay.today();

        // The observer is tied to this activity's lifecycle, so it only gets updates while the
        // activity is active and is removed on destroy.
        workoutLogViewModel.allWorkouts.observe(this, new Observer<List<Workout>>() {
        @Override
        public void onChanged(List<Workout> allAccomplishedWorkouts) {
            //Ask to rate the app
            if(showRateRequested)
            {
                //a rate is requested and enough workouts were done: show the prompt to rate, once
                if(allAccomplishedWorkouts != null &&
                        allAccomplishedWorkouts.size() >= RemoteConfigHelper.instance.getInt("min_number_workouts_before_rate"))
                {
                    // For example, with a threshold of 5 and four workouts, nothing happens and
                    // the flag stays set, so a later emission with five workouts triggers the
                    // request.
                    launchInAppReviewFlow();
                    // The flag is cleared even when launchInAppReviewFlow returns early because
                    // the app was already rated or it is too soon.
                    showRateRequested = false;
                }
            }
            allWorkouts = allAccomplishedWorkouts;
            // The set is rebuilt on every emission, and several workouts on the same day collapse
            // into one CalendarDay.
            HashSet<CalendarDay> dates = new HashSet<CalendarDay>();
            for (Workout result : allAccomplishedWorkouts) {
                Calendar cal = result.dateStarted;

                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);

                dates.add(new CalendarDay(year, month, day));

                MaterialCalendarView calendarView = binding.workoutCalendar;
                DayViewDecorator[] decorators = {new CalendarDayDecorator(), new SelectedDatesDecorator(dates)};
                // SelectedDatesDecorator holds this same set object, so days added in later passes
                // of the loop are marked too.
                calendarView.dayViewDecorators.addAll(Arrays.asList(decorators));
                CalendarPagerAdapter pagerAdapter = calendarView.adapter;
                pagerAdapter.decorators = calendarView.dayViewDecorators;
                // The pager adapter takes the calendar's decorator list, and invalidateDecorators
                // makes it redraw the days with it.
                pagerAdapter.invalidateDecorators();
            }

            //we call again the refresh in order to reflect the new data
            refreshWorkoutsForSelectedDate();
        }
        });


        // Marks today as selected so the calendar's highlight matches the initial selectedDate.
        binding.workoutCalendar.adapter.setDateSelected(selectedDate, true);
        binding.workoutCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // The chosen day replaces selectedDate, and the refresh reads it from there.
                selectedDate = date;
                refreshWorkoutsForSelectedDate();
            }
        });

    }


    // Requests the in-app review flow unless the app was already rated or it is too early to ask
    private void launchInAppReviewFlow() {
        // The "rated" flag is read from the default shared preferences, while the earliest-date
        // check uses the separate Sci7Preferences file.
        if(!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("rated", false))
        {
            if(!isDateOkToShowRate())
                return;

            PackageManager packageManager = getPackageManager();
            // The component is named by this app's package and a fixed class name, and is passed
            // to the call below together with the package manager.
            ComponentName componentName = new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
            t.a_2.a(packageManager, componentName, 1);

            // The application context is used when available, and the activity itself otherwise.
            Context launchContext = this;
            Context applicationContext = launchContext.getApplicationContext();
            if (applicationContext != null) {
                launchContext = applicationContext;
            }

            ReviewManager reviewManager = new ReviewManager(new t5.e_2(launchContext));

            // put this request first and then launch the flow
            t5.e_2 reviewService = (t5.e_2) reviewManager.f;
            t5.e_2.c.b(4, "requestInAppReview (%s)", new Object[]{reviewService.b});

            // A task is taken from the completion source after the request is queued, and
            // ReviewFlowListener is attached to it with the main-thread executor.
            r_2 taskCompletionSource = new r_2(14);
            reviewService.a.a(new k_2(reviewService, taskCompletionSource, taskCompletionSource));
            Task<Object> communicate_obtaining_review_flow_task = taskCompletionSource.f;
            // The listener receives the review manager and this activity, and the main-thread
            // executor makes it run on the UI thread.
            ReviewFlowListener runnableReview = new ReviewFlowListener(reviewManager, this, 1);
            Executor executor = TaskExecutors.MAIN_THREAD;
            communicate_obtaining_review_flow_task.b.a(new f_2<>(executor, runnableReview));
            communicate_obtaining_review_flow_task.c();
        }
    }

    /**
     * Returns false only when a stored earliest date parses and is later than now; a missing key
     * or a parse failure allows the prompt.
     */
    private boolean isDateOkToShowRate() {
        SharedPreferences sharedPref = this.getSharedPreferences("Sci7Preferences", MODE_PRIVATE);
        if (sharedPref.contains("earliest_Date_To_Show_Rate")) {
            Date runPrompt = Calendar.getInstance().getTime();
            Date current = new Date();
            try {
                // The stored string is parsed with the shared PlayStoreIntents format, so it must
                // have been written in that same format.
                if (PlayStoreIntents.SIMPLE_DATE_FORMAT.parse(
                        sharedPref.getString("earliest_Date_To_Show_Rate", "")
                ).compareTo(runPrompt) > 0) {
                    // the earliest date to show the review is still in the future
                    return false;
                }
            } catch (ParseException e) {
                // A bad stored date is logged and recorded but does not block the prompt, because
                // execution falls through to return true.
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.wtf("launchInAppReviewFlow", "problem parsing date from preferences");
            }
        }
        return true;
    }

    /**
     * Reads one serialized list of WorkoutLogEntry objects from the file and returns null if any
     * of the caught exceptions occurs.
     */
    private ArrayList<WorkoutLogEntry> readWorkoutsFromLogFile(File logFile) {
        ArrayList<WorkoutLogEntry> workouts = null;

        // try-with-resources closes the file stream whether the read succeeds or fails.
        try (FileInputStream in = new FileInputStream(logFile)) {
            LogObjectInputStream inputStream = new LogObjectInputStream(in);

            // The whole log is a single serialized object, so a single readObject call gives back
            // the complete list.
            workouts = (ArrayList<WorkoutLogEntry>) inputStream.readObject();
        } catch (FileNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (StreamCorruptedException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (InvalidClassException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return workouts;
    }
}
