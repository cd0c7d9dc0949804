/*
 * Shows one workout's image, name, description and exercise list, and the start button opens
 * WorkoutActivity with the same workout type. Unless the remove_ads flag in Sci7Preferences is
 * set, onCreate also loads an interstitial ad when remote config enables show_on_start_exercise_ad
 * and a network is up. onAdLoaded stores the ad, the start button shows it (waiting up to about
 * three seconds if needed), and onAdClosed then opens the workout. When no ad arrives in time, the
 * workout opens directly. After the shared-element entry transition ends, the first exercise row
 * is clicked once so it expands.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui.workout_details;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.transition.TransitionListenerAdapter;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FabListBinding;

import ads.InterstitialAdManager;
import ads.AdLoadCallback;

import details.WorkoutDetailsViewModel;

import appset.ExerciseMultiHandler;

import app.workout.list.InstructionsAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import workout.WorkoutConfig;
import workout.WorkoutType;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.ArrayList;

import remoteconfig.RemoteConfigHelper;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;
import scientific7.minworkout.sevenminuteworkoutapp.ui.workout.WorkoutActivity;

public class WorkoutDetailsActivity extends AppCompatActivity implements InterstitialAdManager.InterstitialAdCallback {

    public FabListBinding binding;
    public WorkoutDetailsViewModel viewModel;
    public int workoutType;
    /**
     * Read once when the activity is constructed, from the shared instance; its config supplies
     * the show_on_start_exercise_ad switch.
     */
    public RemoteConfigHelper remoteConfig = RemoteConfigHelper.instance;
    /**
     * Read from preferences in onCreate and not refreshed, so a purchase made while this activity
     * is open takes effect only after it is created again.
     */
    public Boolean removeAds;
    /**
     * Null until onAdLoaded delivers an ad; the start button's polling loop watches this field.
     */
    public InterstitialAd interstitialAd;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = getSharedPreferences("Sci7Preferences", Context.MODE_PRIVATE);
        removeAds = preferences.getBoolean("remove_ads", false);
        if (!removeAds) {
            if (remoteConfig.config.getBoolean("show_on_start_exercise_ad")) {
                ConnectivityManager connectivityMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivityMgr.getActiveNetworkInfo();
                // A network that is still connecting counts as online; with no active network, no
                // ad request is made.
                boolean isOnline = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if (isOnline) {
                    // Created once, by the first activity that reaches this point; later calls
                    // reuse the same instance.
                    if (InterstitialAdManager.instance == null) {
                        InterstitialAdManager.instance = new InterstitialAdManager(this);
                    }
                    InterstitialAdManager adManager = InterstitialAdManager.instance;
                    String adUnitId = getString(R.string.before_exesize_interstitial_ad_id);
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    // The load runs asynchronously; the callback is given both the manager and
                    // this activity, which implements InterstitialAdCallback.
                    InterstitialAd.load(adManager.context, adUnitId, adRequest, new AdLoadCallback(adManager, this));
                }
            }
        }

        DataBinderMapperImpl mapper = DataBindingUtil.a;
        setContentView(R.layout.activity_workout_details);
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        binding = (FabListBinding) DataBindingUtil.b(null, contentView, 0, R.layout.activity_workout_details);
        setContentView(binding.i0);

        // Listen for transition animation end to automatically expand the first method
        getWindow().getSharedElementEnterTransition().addListener(new TransitionListenerAdapter() {
            @Override
            public final void onTransitionEnd(Transition transition) {
                super.onTransitionEnd(transition);
                // The pre-draw listener waits for the next frame, so the list has laid out its
                // rows and position 0 has a view holder to click.
                binding.exerciseList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public final boolean onPreDraw() {
                        // Expand the first item by clicking it
                        binding.exerciseList.findViewHolderForAdapterPosition(0).itemView.performClick();

                        // Make sure this listener is only triggered once
                        binding.exerciseList.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Returning true lets the current frame draw.
                        return true;
                    }
                });
            }
        });

        workoutType = getIntent().getIntExtra("workoutType", 0);

        viewModel = new ViewModelProvider(this).get(WorkoutDetailsViewModel.class);
        viewModel.workoutTypeId = workoutType;
        Context context = MyApplication.appContext;
        ArrayList<WorkoutType> workoutTypes = new ArrayList<>();
        // Only ids 0 and 1 are defined here; the intent's default of 0 selects the 7-minute
        // workout.
        workoutTypes.add(new WorkoutType(0, context.getString(R.string.sci7workout),
                Duration.ofMinutes(7L), R.drawable.sci7img,
                context.getString(R.string.scientific_workout_short_summary)));
        workoutTypes.add(new WorkoutType(1, context.getString(R.string.short_total_workout),
                Duration.ofMinutes(8L), R.drawable.total_body_img,
                context.getString(R.string.total_body_workout_short_summary)));
        // find the workout type with the passed id
        WorkoutType workoutTypeEnum = null;
        // The first matching id wins; with no match, workoutTypeEnum stays null.
        for (WorkoutType weWorkoutType : workoutTypes) {
            if (weWorkoutType.id == viewModel.workoutTypeId) {
                workoutTypeEnum = weWorkoutType;
                break;
            }
        }
        viewModel.workoutType = workoutTypeEnum;

        binding.workoutImage.setImageDrawable(getDrawable(viewModel.workoutType.imageRes));

        binding.nameText.setText(viewModel.workoutType.name);
        binding.descriptionText.setText(viewModel.workoutType.description);

        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // With ads removed, no ad was requested in onCreate, so the workout opens
                // directly.
                if (removeAds) {
                    openWorkoutActivity();
                } else {
                    // With no ad loaded yet, a spinner shows while loading is polled once per
                    // second; a tap while it shows is ignored, so only one wait runs.
                    if (interstitialAd == null) {
                        if (binding.loadingSpinner.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        binding.loadingSpinner.setVisibility(View.VISIBLE);
                        final Handler handler = new Handler();
                        // Wait up to three seconds for the ad to load before showing it or starting the workout.
                        handler.post(new Runnable() {
                            // Checks happen at 0, 1000, 2000 and 3000 ms. At the fourth check
                            // elapsed equals 3000, so if no ad has arrived by then, about three
                            // seconds after the tap, the spinner hides and the workout opens
                            // without an ad.
                            public long elapsed = 0;
                            @Override
                            public final void run() {
                                if (interstitialAd != null || elapsed == 3000) {
                                    // Removing this runnable stops the loop; hiding the spinner
                                    // before the ad or the workout appears also lets the next tap
                                    // start a new wait.
                                    handler.removeCallbacks(this);
                                    binding.loadingSpinner.setVisibility(View.GONE);
                                    if (interstitialAd != null) {
                                        interstitialAd.show(WorkoutDetailsActivity.this);
                                    } else {
                                        FirebaseCrashlytics.getInstance().log("The interstitial ad wasn't ready yet when display interstitial was called");
                                        openWorkoutActivity();
                                    }
                                } else {
                                    elapsed += 1000;
                                    handler.postDelayed(this, 1000);
                                }
                            }
                        });
                    } else {
                        // An ad was already loaded at tap time, so it is shown at once and the
                        // workout opens later from onAdClosed.
                        if (interstitialAd != null) {
                            interstitialAd.show(WorkoutDetailsActivity.this);
                        } else {
                            FirebaseCrashlytics.getInstance().log("The interstitial ad wasn't ready yet when display interstitial was called");
                            openWorkoutActivity();
                        }
                    }
                }
            }
        });
        // The ViewModel outlives configuration changes, so the exercise list is built only on the
        // first creation and reused after rotation.
        if (viewModel.exercises == null) {
            ArrayList<WorkoutConfig> exercisesArrayAll = new ExerciseMultiHandler().buildExercises(viewModel.workoutTypeId);
            viewModel.exercises = exercisesArrayAll;
        }
        ArrayList<WorkoutConfig> exerciseSet = viewModel.exercises;

        InstructionsAdapter adapter = new InstructionsAdapter(this, exerciseSet, mLifecycleRegistry);
        binding.exerciseList.setAdapter(adapter);
        binding.exerciseList.setLayoutManager(new LinearLayoutManager(1));
    }

    /**
     * Sends the workoutType extra that WorkoutActivity reads; this activity is not finished, so it
     * stays underneath the workout.
     */
    public final void openWorkoutActivity() {
        Intent intent = new Intent(WorkoutDetailsActivity.this, WorkoutActivity.class);
        intent.putExtra("workoutType", workoutType);
        startActivity(intent);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        interstitialAd = ad;
    }

    /**
     * Once the interstitial is dismissed, the workout opens here, just as the no-ad paths call
     * openWorkoutActivity directly.
     */
    @Override
    public final void onAdClosed() {
        openWorkoutActivity();
    }

    /**
     * Up navigation finishes with the reverse shared-element transition; any other item returns
     * false without calling super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }

        return false;
    }
}
