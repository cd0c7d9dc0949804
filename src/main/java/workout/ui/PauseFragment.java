/*
 * Pause screen shown over the running workout, sharing the activity-scoped WorkoutViewModel with
 * WorkoutFragment, which puts it on the back stack. On view creation it reads the timer's phase
 * and remaining time from the view model to fill the progress bar, title, image and exercise list,
 * and it builds an instructions popup with an embedded YouTube player. Each resume path (back
 * press, the resume button or picking a list item) unpauses the view model first and then pops the
 * back stack so the workout screen returns. Ending the workout goes through a confirmation dialog
 * that closes the activity. The root view field is read by OverlayDismissListener to clear the
 * dimming the popup adds.
 */
package workout.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import app.workout.list.ExerciseListAdapter;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.databinding.IncludeHolderBinding;
import app.databinding.PauseFragmentBinding;

import scientific7.minworkout.sevenminuteworkoutapp.R;

import app.workout.AnalyticsTracker;
import app.workout.TimerState;

/**
 * Shown while the workout is paused
 */
public class PauseFragment extends Fragment
  implements View.OnClickListener {
  public PauseFragmentBinding      binding;
  /**
   * String resource used as the exercise title in the instructions popup; in phase ordinals 0 and
   * 1 it is replaced by the entry at the view model's unadjusted index.
   */
  public int exerciseNameRes;
  public WorkoutViewModel viewModel;
  public ExerciseListAdapter       exerciseAdapter;
  /**
   * Zero-based list position of the shown exercise, derived from the view model's exerciseIndex in
   * onViewCreated.
   */
  public int                       selectedExercise;
  public boolean                   voiceOn;
  public String                    videoId;
  public YouTubePlayer             youTubePlayer;
  public YouTubePlayerView         playerView;
  public IncludeHolderBinding      instructionsBinding;
  public int                       exerciseImageRes;
  /**
   * Window decor root, dimmed while the instructions popup is open.
   */
  public ViewGroup                 rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to the activity, so this is the same instance WorkoutFragment uses, and the timer
    // state survives the fragment swap.
    viewModel = new ViewModelProvider(requireActivity())
      .get(WorkoutViewModel.class);
    // Enabled from the start, but registered below with this fragment as owner, so it only
    // intercepts back presses while this fragment is started.
    OnBackPressedCallback backListener = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        AnalyticsTracker.trackEvent(getString(R.string.event_workout_resume), null);
        viewModel.setPaused( false);
        int id = -1;
        String name = null;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // A pop with a null name, id -1 and flags 0 removes only the top back-stack entry, the
        // transaction that showed this fragment.
        FragmentManager.PopBackStackState state = manager.new PopBackStackState(name, id,0);
        manager.enqueueAction(state, false);
      }
    };
    requireActivity().mOnBackPressedDispatcher.addCallback(this, backListener);
    Context ctx = getContext();
    Transition slideIn = new TransitionInflater(ctx).inflateTransition();
    // Enter and return transitions are written straight into the fragment's animation info.
    this.ensureAnimationInfo().mEnterTransition = slideIn;
    Context lctx = getContext();
    Transition slideOut = new TransitionInflater(lctx).inflateTransition();
    this.ensureAnimationInfo().mReturnTransition = slideOut;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = (PauseFragmentBinding) ViewDataBinding.i(inflater, R.layout.workout_pause_fragment, container);
    return binding.i0;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Taken from the activity window so the dim overlay covers the whole screen, not just this
    // fragment's view.
    rootView = (ViewGroup) getActivity().getWindow().getDecorView().getRootView();
    // Unboxed directly, so the timer must already have published a remaining time, in milliseconds
    // as the progress scaling below shows.
    long         timeLeft  = viewModel.timeLeftLiveData.getValue();
    voiceOn                = viewModel.voiceOn;
    binding.endWorkoutBtn.setOnClickListener(this);
    binding.instructionsBtn.setOnClickListener(this);
    binding.startPauseBtn.setOnClickListener(this);
    binding.switchVoiceBtn.setOnClickListener(this);
    // A true voiceOn shows the volume-off drawable and a false one the mute drawable, the same
    // mapping used in onClick.
    binding.switchVoiceBtn.setImageDrawable(getResources().getDrawable
      (voiceOn ? R.drawable.ic_volume_off_black : R.drawable.ic_volume_mute_black));
    exerciseNameRes  = viewModel.getNameRes();
    exerciseImageRes = viewModel.getImageRes();
    selectedExercise   = viewModel.exerciseIndex;
    // View model indexes 0 and 1 both map to list position 0, matching getNameRes and getImageRes;
    // for example, index 3 selects position 2.
    if (selectedExercise != 0) {
      selectedExercise--;
    }
    int maxSeconds;
    int nameRes;
    // progress length and label depend on the phase the timer was paused in
    int ordinal = viewModel.phaseLiveData.getValue().ordinal();
    // Ordinal 0 shows a fixed 5-second bar with the get-ready title, but takes the popup's
    // exercise name from the entry at the view model's index.
    if (ordinal == 0) {
      exerciseNameRes = viewModel.exercises.get(viewModel.exerciseIndex).workoutTypeId;
      maxSeconds = 5;
      nameRes = R.string.workout_get_ready;
    } else if (ordinal == 1) {
      maxSeconds = viewModel.breakLength;
      exerciseImageRes = viewModel.exercises.get(viewModel.exerciseIndex).roundCount;
      selectedExercise++;
      exerciseNameRes = viewModel.exercises.get(viewModel.exerciseIndex).workoutTypeId;
      nameRes = R.string.workout_get_ready;
    } else if (ordinal == 2) {
      // Ordinal 2 uses a 30-second bar and the current exercise's name as the title.
      maxSeconds = 30;
      nameRes = viewModel.getNameRes();
    } else {
      // Any other phase gets a zero-length bar.
      maxSeconds = 0;
      nameRes = R.string.workout_get_ready;
    }
    // Uses the list's position, so in a break the video belongs to the coming exercise.
    videoId = viewModel.exercises.get(selectedExercise).label;
    // Progress runs in tenths of a second: a 10-second break gives max 100, and 4500 ms left gives
    // progress 45.
    binding.pauseProgressBar.setMax(maxSeconds * 10);
    binding.pauseProgressBar.setProgress((int)((timeLeft / 100L)));
    binding.exerciseNameText.setText(nameRes);
    binding.exerciseImage.setImageDrawable(getResources().getDrawable(exerciseImageRes));
    exerciseAdapter = new ExerciseListAdapter(getActivity(), viewModel.exercises, selectedExercise);
    binding.exercisesList.setAdapter(exerciseAdapter);
    ViewGroup.LayoutParams params = binding.exercisesList.getLayoutParams();
    ListView listView = binding.exercisesList;
    // size the list to show all items without scrolling
    int totalHeight = 0;
    int adapterCount = exerciseAdapter != null ? exerciseAdapter.getCount() : 0;
    for (int i = 0; i < adapterCount; i++) {
      View listItem = exerciseAdapter.getView(i, null, listView);
      // Zero measure specs are UNSPECIFIED, so each row reports its natural height.
      listItem.measure(0, 0);
      totalHeight += listItem.getMeasuredHeight();
    }
    params.height = totalHeight;
    binding.exercisesList.setLayoutParams(params);
    // Highlights the row for the exercise computed above.
    binding.exercisesList.setItemChecked(selectedExercise, true);
    binding.exercisesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AnalyticsTracker.trackEvent(getString(R.string.event_workout_flow_change), null);
        // List positions are one behind the view model's index, so position 2 jumps to index 3.
        // Time 0 and the EXERCISE phase are set before unpausing, so setPaused resumes according
        // to the new phase with no time carried over.
        int exerciseIndex   = position + 1;
        viewModel.exerciseIndex = exerciseIndex;
        viewModel.setTimeLeft(0L);
        viewModel.setPhase(TimerState.EXERCISE);
        // Static flag shared with WorkoutFragment, which sets it false when this screen opens.
        WorkoutFragment.isExercisePhase = true;
        viewModel.setPaused(false);
        int id2 = -1;
        String name = null;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentManager.PopBackStackState state = manager.new PopBackStackState(name, id2,0);
        manager.enqueueAction(state, false);
      }
    });
    // Inflated once per view with no parent, so the same popup content is reused each time
    // instructions are opened.
    instructionsBinding = (IncludeHolderBinding) ViewDataBinding.i(LayoutInflater.from(getContext()), R.layout.instructions_popup, null);
    playerView = instructionsBinding.detailsBinding.youtubePlayer;
    // Observing the fragment's lifecycle lets the player view follow it.
    mLifecycleRegistry.addObserver(playerView);
    playerView.legacyTubePlayerView.getWebViewYouTubePlayer$core_release().addListener(new AbstractYouTubePlayerListener() {
      @Override
      public void onReady(YouTubePlayer youTubePlayer) {
        PauseFragment.this.youTubePlayer = youTubePlayer;
        youTubePlayer.loadVideo(videoId, 0.0F);
      }
    });
  }
  @Override
  public void onClick(View view) {
    Drawable overlay;
    switch (view.getId()) {
      // OK ends the workout as unfinished and closes the activity, while Cancel only dismisses the
      // dialog.
      case R.id.endWorkout_btn:
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.dlg_pause_end_workout_content);
        builder.setTitle(R.string.dlg_end_workout_title);
        builder.setPositiveButton(R.string.dlg_end_workout_ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            AnalyticsTracker.trackEvent(getString(R.string.event_workout_exit), null);
            viewModel.endWorkout(false);
            getActivity().finish();
          }
        });
        builder.setNegativeButton(R.string.dlg_end_workout_cancel, new DialogDismissListener());
        builder.create().show();
        break;
      // Same resume path as the back callback: unpause first, then pop this fragment.
      case R.id.start_pause_btn:
        AnalyticsTracker.trackEvent(getString(R.string.event_workout_resume), null);
        viewModel.setPaused(false);
        FragmentManager manager = getActivity().getSupportFragmentManager();
        int id = -1;
        String name = null;
        FragmentManager.PopBackStackState state = manager.new PopBackStackState(name, id,0);
        manager.enqueueAction(state, false);
        break;
      case R.id.switch_voice_btn:
        // Toggled locally first and then pushed to the view model; WorkoutFragment instead reads
        // the view model's state before flipping it.
        voiceOn = !voiceOn;
        viewModel.setVoiceEnabled(voiceOn);
        binding.switchVoiceBtn.setImageDrawable(getResources().getDrawable
          (voiceOn ? R.drawable.ic_volume_off_black : R.drawable.ic_volume_mute_black));
        break;
      case R.id.instructions_btn:
        AnalyticsTracker.trackEvent(getString(R.string.event_instructions_click), null);
        ViewGroup rootView = this.rootView;
        // dim the screen behind the popup
        overlay = new ColorDrawable(0xff000000);
        overlay.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
        overlay.setAlpha((int)(255 * 0.5f));
        rootView.getOverlay().add(overlay);
        instructionsBinding.detailsBinding.exerciseName.setText(exerciseNameRes);
        instructionsBinding.detailsBinding.exerciseImage.setImageDrawable(getResources().getDrawable(exerciseImageRes));
        // The instructions text resource comes from the entry at selectedExercise, the same
        // position the video was chosen from.
        instructionsBinding.detailsBinding.exerciseInstructions.setText(
          viewModel.exercises.get(selectedExercise).restSeconds);
        instructionsBinding.detailsBinding.exerciseInstructions.setMovementMethod(new ScrollingMovementMethod());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; focusable so it takes key
        // input such as back, and closing it triggers the overlay clearing.
        PopupWindow window2 = new PopupWindow(instructionsBinding.i0, -1, -2, true);
        window2.setOnDismissListener(new OverlayDismissListener(this));
        window2.showAtLocation(view, Gravity.CENTER, 0, 0);
        break;
    }
  }
}
