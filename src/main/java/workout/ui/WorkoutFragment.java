/*
 * Workout screen that shows the current exercise and drives the session through the
 * activity-scoped WorkoutViewModel. onCreate stores the workout type from the arguments, preloads
 * the sound clips and registers a back callback. onResume starts a session and its timer only when
 * none exists, so the view model keeps them across later resumes. Timer, phase and voice changes
 * reach the UI through observers attached in onViewCreated. Pausing swaps in PauseFragment on the
 * back stack with shared elements, and the static isExercisePhase flag is written both here and by
 * PauseFragment.
 */
package workout.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import appset.ExerciseMultiHandler;

import app.databinding.ExerciseBinding;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;

import app.workout.AnalyticsTracker;
import app.workout.SoundPlayer;
import app.workout.TimerState;
import app.workout.WorkoutTimer;

import workout.Workout;
import workout.WorkoutConfig;
import workout.WorkoutType;

/**
 * {@link Fragment} showing a single exercise and a timer
 */
public class WorkoutFragment extends Fragment
  implements View.OnClickListener {
  /**
   * Back-stack name for the pause transaction.
   */
  public static final String      TAG = WorkoutFragment.class.getSimpleName();
  public       WorkoutViewModel viewModel;
  public       ExerciseBinding  binding;
  public       int              workoutType;
  public       boolean          voiceOn;
  /**
   * Base for the index the next button jumps to.
   */
  public       int              exerciseIndex;
  public       int              lastExerciseIndex;
  public       int              breakLength;
  public       Workout          session;
  public       TimerState       phase;
  public       ArrayList<WorkoutConfig> exercises;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requires a workoutType argument; it is copied to the view model before any session is built.
    workoutType = mArguments.getInt("workoutType");
    viewModel = new ViewModelProvider(requireActivity())
      .get(WorkoutViewModel.class);
    viewModel.workoutType = workoutType;
    int prepareRes;

    Context ctx = MyApplication.instance;
    List<WorkoutType> WORKOUTS = new ArrayList<>();
    WORKOUTS.add(new WorkoutType(0, ctx.getString(R.string.sci7workout),
      Duration.ofMinutes(7),
      R.drawable.sci7img,
      ctx.getString(R.string.scientific_workout_short_summary)));
    WORKOUTS.add(new WorkoutType(1, ctx.getString(R.string.short_total_workout),
      Duration.ofMinutes(8),
      R.drawable.total_body_img,
      ctx.getString(R.string.total_body_workout_short_summary)));
    int type = viewModel.workoutType;
    for (WorkoutType workout : WORKOUTS) {
      if (workout.id == type) {
        break;
      }
    }
    // Type 0 and every other type use different countdown clips.
    prepareRes = viewModel.workoutType == 0 ? R.raw.starting_in_5_seconds : R.raw.abc_starting_fiveseconds;
    // The ids returned by load are kept in static fields of Workout; the three break clips are
    // loaded without keeping their ids.
    Workout.startedCount = SoundPlayer.getInstance().load(prepareRes);
    Workout.finishedCount = SoundPlayer.getInstance().load(R.raw.workout_complete);
    SoundPlayer.getInstance().load(R.raw.break_for_5_seconds);
    SoundPlayer.getInstance().load(R.raw.break_for_10_seconds);
    SoundPlayer.getInstance().load(R.raw.break_for_15_seconds);
    Workout.pendingCount = SoundPlayer.getInstance().load(R.raw.ten_seconds_left);
    Workout.totalCount   = SoundPlayer.getInstance().load(R.raw.switch_sides);
    // Owned by this fragment, so it only handles back presses while this fragment is started.
    WorkoutBackCallback backListener = new WorkoutBackCallback(this);
    requireActivity().mOnBackPressedDispatcher.addCallback(this, backListener);
  }
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Bound to the view lifecycle, so the observers are removed when the view is destroyed and
    // attached once again when the view is recreated after the pause screen is popped.
    viewModel.voiceLiveData.observe(getViewLifecycleOwner(), new VoiceObserver(this));
    viewModel.timeLeftLiveData.observe(getViewLifecycleOwner(), new TimeLeftObserver(this));
    viewModel.phaseLiveData.observe(getViewLifecycleOwner(), new PhaseObserver(this));
  }
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    binding = (ExerciseBinding) ViewDataBinding.i(inflater, R.layout.workout_fragment, container);
    return binding.i0;
  }

  @Override
  public void onResume() {
    mCalled = true;
    // After returning from the pause screen the session already exists, so the running session and
    // timer are kept.
    if (viewModel.session == null) {
      // start a new session with the first round of exercises
      WorkoutViewModel model = viewModel;
      AnalyticsTracker.trackEvent(MyApplication.instance
        .getString(R.string.event_workout_start), null);
      Calendar startTime = Calendar.getInstance();
      new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(startTime.getTime());
      // The preference is stored as a string with default "1"; a non-numeric value makes parseInt
      // throw.
      String recurring = model.preferences.getString("recurring", "1");
      model.session = new Workout(startTime, false, Integer.parseInt(recurring), model.workoutType);
      model.exercises = new ExerciseMultiHandler().buildExercises(model.workoutType);
      // Round numbering starts at 1; startRound increments it, and endWorkout uses a value above 1
      // to count completed rounds.
      model.roundIndex = 1;
      // Break length is in seconds, converted to milliseconds as a long; for example, 5 gives
      // 5000.
      WorkoutTimer workoutTimer = new WorkoutTimer(model.breakLength * 1000L,
        model.exercises.size(),
        model);
      model.timer = workoutTimer;
      workoutTimer.start();
      // These local copies are only taken when the session is created here.
      session   = viewModel.session;
      exercises = viewModel.exercises;
    }
    breakLength = viewModel.breakLength;
    voiceOn     = viewModel.voiceOn;
    binding.switchVoiceButton.setImageDrawable(getResources().getDrawable
      (voiceOn ? R.drawable.ic_volume_off_black : R.drawable.ic_volume_mute_black));
    // Listeners are set on each resume because onCreateView builds a new binding whenever the view
    // is recreated.
    binding.switchVoiceButton.setOnClickListener(this);
    binding.startPauseButton.setOnClickListener(this);
    binding.nextText.setOnClickListener(this);
  }
  @Override
  public void onClick(View view) {
    int voiceRes;
    switch (view.getId()) {
      case R.id.start_pause_btn:
        AnalyticsTracker.trackEvent(getString(R.string.event_workout_pause), null);
        // The timer is stopped before the transaction so nothing advances while the pause screen
        // comes in.
        viewModel.setPaused(true);
        PauseFragment pauseFragment = new PauseFragment();
        FragmentManager fm = mFragmentManager;
        BackStackRecord transaction = new BackStackRecord(fm);
        // Each view is paired with its own transition name so the transition can match it to a
        // view with that name on the pause screen.
        transaction.addSharedElement(binding.exerciseImage,
          ViewCompat.getTransitionName(binding.exerciseImage));
        transaction.addSharedElement(binding.nextProgress,
          ViewCompat.getTransitionName(binding.nextProgress));
        transaction.addSharedElement(binding.exerciseNameText,
          ViewCompat.getTransitionName(binding.exerciseNameText));
        transaction.addSharedElement(binding.startPauseButton,
          ViewCompat.getTransitionName(binding.startPauseButton));
        transaction.addSharedElement(binding.switchVoiceButton,
          ViewCompat.getTransitionName(binding.switchVoiceButton));
        // Adding to the back stack lets PauseFragment come back here with a pop.
        transaction.addToBackStack(TAG);
        transaction.replace(R.id.workout_frame, pauseFragment);
        transaction.commit();
        isExercisePhase = false;
        break;
      case R.id.switch_voice_btn:
        // The current state is read from the view model and the opposite is applied: with voice
        // on, the voice-off event is tracked, the icon switches to the mute drawable and voice is
        // disabled.
        voiceOn = viewModel.voiceOn;
        voiceRes = voiceOn ? R.string.event_voice_off_click_workout : R.string.event_voice_on_click_workout;
        AnalyticsTracker.trackEvent(getString(voiceRes), null);
        binding.switchVoiceButton.setImageDrawable(getResources().getDrawable
          (!voiceOn ? R.drawable.ic_volume_off_black : R.drawable.ic_volume_mute_black));
        viewModel.setVoiceEnabled(!voiceOn);
        break;
      case R.id.next_text:
        AnalyticsTracker.trackEvent(getString(R.string.event_workout_flow_change), null);
        isExercisePhase = true;
        // Uses this fragment's own exerciseIndex plus one. Time and phase are set first; the pause
        // then cancels pending timer callbacks, and the resume restarts the timer for the EXERCISE
        // phase.
        viewModel.exerciseIndex = exerciseIndex + 1;
        viewModel.setTimeLeft(0L);
        viewModel.setPhase(TimerState.EXERCISE);
        viewModel.setPaused(true);
        viewModel.setPaused(false);
        break;
    }
  }
  /**
   * Shared across instances and with PauseFragment: false while the pause screen is shown, true
   * after jumping to an exercise.
   */
  public static boolean isExercisePhase = true;
}
