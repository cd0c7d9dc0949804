/*
 * Runs the workout log tab: a banner ad, a calendar that marks days with logged workouts, and a
 * list of the workouts on the selected day. onCreateView checks the required views and hands off
 * to setUpContent. setUpContent decides whether to load the ad, moves workouts from an old
 * serialized log file into the database and observes the stored workouts. Each database update
 * replaces allLogs, redecorates the calendar and calls showLogsForSelectedDate, which filters
 * allLogs down to selectedDay; a calendar tap changes selectedDay and runs the same filter.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.workout.list.WorkoutLogAdapter;

import databinding.WorkoutLogBinding;

import app.workout.AnalyticsTracker;
import app.workout.CalendarDayDecorator;
import app.workout.SelectedDatesDecorator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarPagerAdapter;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import legacylog.LogObjectInputStream;
import legacylog.WorkoutLogEntry;

import logmodel.WorkoutLogViewModel;

import data.WorkoutRepository;

import remoteconfig.RemoteConfigHelper;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;

import workout.Workout;
import workout.WorkoutType;

public class WorkoutLogFragment extends Fragment {

    public WorkoutLogBinding binding;
    /**
     * Entries read from the old log file, or null when reading failed; used only during the
     * migration in setUpContent.
     */
    public transient ArrayList<WorkoutLogEntry> workoutLogs;
    public File logFile;
    /**
     * The day whose workouts are listed. It is set to today before any observer or listener can
     * call showLogsForSelectedDate, which needs it non-null.
     */
    public CalendarDay selectedDay;
    /**
     * Latest full list from the database, replaced on each update; it is empty until the first
     * update arrives, so an early filter finds nothing.
     */
    public List<Workout> allLogs = new ArrayList<>();
    public ArrayList<Workout> selectedLogs = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_workoutlog, container, false);
        // missingId is advanced before each lookup so the exception names the first absent view;
        // startLayout is only checked for presence and is not kept in the binding.
        int missingId = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(root, R.id.adView);
        if (adView != null) {
            missingId = R.id.calendarView;
            MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(root, R.id.calendarView);
            if (calendarView != null) {
                missingId = R.id.noWorkouts_text;
                TextView noWorkoutsText = (TextView) ViewBindings.findChildViewById(root, R.id.noWorkouts_text);
                if (noWorkoutsText != null) {
                    missingId = R.id.selected_date;
                    TextView selectedDate = (TextView) ViewBindings.findChildViewById(root, R.id.selected_date);
                    if (selectedDate != null) {
                        missingId = R.id.startLayout;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.startLayout) != null) {
                            missingId = R.id.workoutsList;
                            RecyclerView workoutsList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.workoutsList);
                            if (workoutsList != null) {
                                binding = new WorkoutLogBinding((NestedScrollView) root, adView, calendarView,
                                        noWorkoutsText, selectedDate, workoutsList);
                                return setUpContent();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private View setUpContent() {
        boolean removeAds = getActivity().getSharedPreferences("Sci7Preferences", Context.MODE_PRIVATE).getBoolean("remove_ads", false);
        // The ad loads only when all three conditions hold: remove_ads is false, the remote
        // show_workout_banner_ad flag is true and a network is up. Failing any of them hides the
        // banner.
        if (!removeAds && RemoteConfigHelper.instance.config.getBoolean("show_workout_banner_ad")) {
            ConnectivityManager cm = (ConnectivityManager)
                    getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                // Start loading the ad in the banner view.
                binding.adView.loadAd(adRequest);
            } else {
                binding.adView.setVisibility(View.GONE);
            }
        } else {
            binding.adView.setVisibility(View.GONE);
        }

        WorkoutLogViewModel workoutLogViewModel = new ViewModelProvider(this).get(WorkoutLogViewModel.class);

        // Move workout logs kept in the old log file into the database
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                !Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
            // The old log lives in a Scientific7 folder under the app's external files directory,
            // named WorkoutLogs.txt; the check above makes sure that storage is mounted and
            // writable.
            logFile = new File(getActivity().getExternalFilesDir("Scientific7"), "WorkoutLogs.txt");

            if (logFile.exists()) {
                AnalyticsTracker.trackEvent(getString(R.string.event_logFile_exists), null);
                ArrayList<WorkoutLogEntry> readLogs;
                // try-with-resources closes the file stream whether or not reading succeeds; the
                // file is expected to hold one serialized ArrayList of WorkoutLogEntry.
                try (FileInputStream stream = new FileInputStream(logFile)) {
                    readLogs = (ArrayList<WorkoutLogEntry>) new LogObjectInputStream(stream).readObject();
                } catch (IOException | ClassNotFoundException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    readLogs = null;
                }
                workoutLogs = readLogs;
                if (workoutLogs != null) { // Read successfully
                    AnalyticsTracker.trackEvent(getString(R.string.event_logFile_read_successfully), null);
                    // Each entry becomes one Workout and one insert task; a file with three
                    // entries yields three inserts, and then the file is deleted.
                    for (WorkoutLogEntry workoutLogEntry : workoutLogs) {
                        Context appContext = MyApplication.appContext;
                        ArrayList<WorkoutType> mWorkouts2 = new ArrayList<>();
                        mWorkouts2.add(new WorkoutType(0,
                                appContext.getString(R.string.sci7workout),
                                Duration.ofMinutes(7),
                                R.drawable.sci7img, appContext.getString(R.string.scientific_workout_short_summary)));
                        mWorkouts2.add(new WorkoutType(1, appContext.getString(R.string.short_total_workout),
                                Duration.ofMinutes(8), R.drawable.total_body_img, appContext.getString(R.string.total_body_workout_short_summary)));
                        WorkoutType mWorkouts = null;
                        for (WorkoutType workoutType : mWorkouts2) {
                            if (workoutType.id == 0) {
                                mWorkouts = workoutType;
                                break;
                            }
                        }

                        // The start date and completed exercise count come from the old entry; the
                        // other two arguments are the same for every migrated workout.
                        Workout workout = new Workout(workoutLogEntry.dateStarted, true, workoutLogEntry.exercisesCompleted, 0);

                        WorkoutRepository repository = workoutLogViewModel.repository;
                        new WorkoutRepository.InsertTask(repository.workoutDao).execute(new Workout[]{workout});
                    }
                    // Deleting the file after all entries are handed to insert tasks keeps a later
                    // view creation from migrating them a second time.
                    logFile.delete();
                } else {
                    AnalyticsTracker.trackEvent(getString(R.string.event_logFile_could_not_read), null);
                }
            }
        } else {
            // Without writable external storage the migration is skipped and only a Crashlytics
            // log line is left.
            FirebaseCrashlytics.getInstance().log("WorkoutLogActivity, no external storage available ");
        }

        // Set up observers for changes to the database so that the UI is updated as soon as they happen
        selectedDay = CalendarDay.from(org.threeten.bp.LocalDate.now());
        // Tied to the view's lifecycle, so updates stop once the view is destroyed and the binding
        // is null.
        workoutLogViewModel.allWorkouts.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object all) {
                // Add all workout log entries to calendar locations used frequently for decoration purposes
                allLogs = (List) all;
                HashSet<CalendarDay> datesThatHaveWorkouts = new HashSet<>();
                // With an empty list no decorators are added, but the selected day is still
                // refreshed and shows the no-workouts text.
                for (Workout workout : (List<Workout>) all) {
                    // Add logs to calendar view dates
                    Calendar startCal = workout.dateStarted;
                    int year = startCal.get(Calendar.YEAR);
                    // Calendar months count from 0 and CalendarDay months from 1, so January's 0
                    // becomes 1.
                    int month = startCal.get(Calendar.MONTH) + 1;
                    int day = startCal.get(Calendar.DAY_OF_MONTH);
                    datesThatHaveWorkouts.add(new CalendarDay(year, month, day));
                    MaterialCalendarView calendarView = binding.calendarView;
                    DayViewDecorator[] decorators = new DayViewDecorator[2];
                    getActivity();
                    decorators[0] = new CalendarDayDecorator();
                    decorators[1] = new SelectedDatesDecorator(datesThatHaveWorkouts);
                    calendarView.dayViewDecorators.addAll(Arrays.asList(decorators));
                    CalendarPagerAdapter calendarAdapter = calendarView.adapter;
                    // The adapter is pointed at the calendar's decorator list and told to reapply
                    // it, so marked days are redrawn.
                    calendarAdapter.decorators = calendarView.dayViewDecorators;
                    calendarAdapter.invalidateDecorators();
                }
                // Show the logs for the user-clicked dates
                showLogsForSelectedDate();
            }
        });

        // Initiate selected day in calendar
        if (selectedDay != null) {
            binding.calendarView.adapter.setDateSelected(selectedDay, true);
        }
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Tapping the selected date again deselects it, so that case re-selects it and one
                // date always stays selected; only a new selection changes selectedDay and
                // refreshes the list.
                if (date != null) {
                    if (selected) {
                        selectedDay = date;
                        showLogsForSelectedDate();
                    } else {
                        widget.adapter.setDateSelected(date, true);
                    }
                }
            }
        });

        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        // mCalled is set directly for the fragment manager's after-callback check. The binding is
        // dropped with the view, so showLogsForSelectedDate must not run after this.
        mCalled = true;
        binding = null;
    }

    /**
     * Called by the database observer and the date listener, both active only while the view
     * exists, so the binding is non-null; selectedDay must also be non-null.
     */
    public final void showLogsForSelectedDate() {
        // Full weekday name, full month name, then the day without padding or year, in the default
        // locale.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEEE, MMMM d");
        org.threeten.bp.LocalDate selectedLocalDate = selectedDay.getDate();
        // The calendar library gives a threetenbp date, so its fields are copied into a java.time
        // date for the java.time formatter.
        LocalDate date = LocalDate.of(selectedLocalDate.getYear(), selectedLocalDate.getMonthValue(), selectedLocalDate.getDayOfMonth());
        binding.selectedDate.setText(date.format(formatter));

        // Set up workout logs table contents
        CalendarDay day = selectedDay;
        ArrayList<Workout> logsOfDay = new ArrayList<>();
        for (Workout workout : allLogs) {
            Calendar startCal = workout.dateStarted;
            // Only year, month and day are kept, with the same 0-based month fix, so a workout at
            // any time on the selected date matches.
            org.threeten.bp.LocalDate workoutDate = org.threeten.bp.LocalDate.of(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH) + 1,
                    startCal.get(Calendar.DAY_OF_MONTH));
            if (day != null && workoutDate.equals(day.getDate())) {
                logsOfDay.add(workout);
            }
        }
        selectedLogs = logsOfDay;
        // Re-design log view when no workouts available for day
        if (selectedLogs.isEmpty()) {
            binding.noWorkoutsText.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the list's space in the layout.
            binding.workoutsList.setVisibility(View.INVISIBLE);
        } else {
            binding.noWorkoutsText.setVisibility(View.INVISIBLE);
            binding.workoutsList.setVisibility(View.VISIBLE);
            // Each call sets a new adapter holding only selectedLogs and a new layout manager;
            // nested scrolling is off so the outer NestedScrollView scrolls.
            WorkoutLogAdapter workoutLogAdapter = new WorkoutLogAdapter(getActivity(), selectedLogs);
            binding.workoutsList.setAdapter(workoutLogAdapter);
            binding.workoutsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.workoutsList.setNestedScrollingEnabled(false);
        }
    }

}
