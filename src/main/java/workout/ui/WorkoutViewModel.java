/*
 * Activity-scoped state shared by the workout and pause screens: observable voice, remaining-time
 * and phase values, preferences, the exercise list, the current session and its WorkoutTimer.
 * Pausing cancels the timer's pending handler callbacks and pauses sound playback; resuming
 * restarts the timer from the phase held in phaseLiveData. endWorkout stops the timer, releases
 * the sound pool and saves the session through the repository once the workout has moved past its
 * first exercise or round. startRound relies on exercises having been set by the first start.
 */
package workout.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import data.WorkoutRepository;

import java.util.ArrayList;

import app.workout.ExerciseEndTask;
import app.workout.SoundPlayer;
import app.workout.TimerState;
import app.workout.WorkoutTimer;

import workout.Workout;
import workout.WorkoutConfig;

/**
 * Holds common data elements for the {@link WorkoutFragment} and
 * {@link PauseFragment}
 */
public class WorkoutViewModel extends AndroidViewModel {
  public MutableLiveData<Boolean>   voiceLiveData     = new MutableLiveData<>();
  public MutableLiveData<Long>      timeLeftLiveData  = new MutableLiveData<>();
  public MutableLiveData<TimerState> phaseLiveData    = new MutableLiveData<>();
  public       SharedPreferences    preferences;
  public       WorkoutRepository    repository;
  public       ArrayList<WorkoutConfig> exercises;
  public       WorkoutTimer         timer;
  public       Workout              session;
  public       int roundIndex;
  public       int exerciseIndex;
  public       boolean              voiceOn;
  public       int breakLength;
  public       int workoutType;

  public WorkoutViewModel(@NonNull Application application) {
    super(application);
    preferences = PreferenceManager.getDefaultSharedPreferences(application);
    // break_length is stored as a string preference, default 5 seconds.
    breakLength = Integer.parseInt(preferences.getString("break_length", "5"));
    // Applied through setVoiceEnabled so the sound volume matches the saved preference from the
    // start.
    setVoiceEnabled(preferences.getBoolean("voice", true));
    repository = new WorkoutRepository(application);
  }

  @Override
  public void onCleared() {
    // Stops any pending timer steps when the activity scope ends; a timer must have been created
    // by then.
    timer.handler.removeCallbacksAndMessages(null);
  }

  public void setTimeLeft(long timeLeft) {
    // setValue must run on the main thread.
    this.timeLeftLiveData.setValue(timeLeft);
  }

  public void setPhase(TimerState phase) {
    this.phaseLiveData.setValue(phase);
  }

  public void startRound() {
    this.roundIndex += 1;
    // Each round gets a new timer with the same break length and exercise count.
    WorkoutTimer workoutTimer = new WorkoutTimer(breakLength * 1000L,
      exercises.size(),
      this);
    timer = workoutTimer;
    workoutTimer.start();
  }

  public void setPaused(boolean paused) {
    WorkoutTimer workoutTimer = timer;
    workoutTimer.paused = paused;
    if (paused) {
      workoutTimer.handler.removeCallbacksAndMessages(null);
    } else {
      // resume the timer according to the current phase
      workoutTimer.currentSet = workoutTimer.viewModel.exerciseIndex;
      int ordinal = workoutTimer.viewModel.phaseLiveData.getValue().ordinal();
      // Ordinals 0 and 1 rerun the current phase, ordinal 2 posts the end-of-exercise task, and
      // any other phase restarts nothing.
      if (ordinal != 0 && ordinal != 1) {
        if (ordinal == 2) {
          ExerciseEndTask runnable = new ExerciseEndTask(workoutTimer);
          workoutTimer.handler.post(runnable);
        }
      } else {
        workoutTimer.runPhase();
      }
    }
    SoundPlayer.getInstance();
    if (paused) {
      // autoPause pauses all active streams, and autoResume resumes the streams it paused.
      SoundPlayer.soundPool.autoPause();
    } else {
      SoundPlayer.soundPool.autoResume();
    }
  }

  public void endWorkout(boolean isFinished) {
    timer.handler.removeCallbacksAndMessages(null);
    SoundPlayer.getInstance();
    SoundPool soundPool = SoundPlayer.soundPool;
    // Released and set to null, so later code sees no pool.
    if (soundPool != null) {
      soundPool.release();
      SoundPlayer.soundPool = null;
    }
    int rounds = roundIndex;
    // Reaching a second round counts as finished even on an early exit. The stored round count
    // drops the unfinished current round unless the workout ended normally: quitting in round 3
    // records 2, and finishing in round 3 records 3. Quitting in round 1 leaves the count as it
    // was.
    if (rounds > 1) {
      session.isFinished = true;
    } else {
      session.isFinished = isFinished;
    }
    Workout session = this.session;
    if (isFinished) {
      session.rounds = rounds;
    } else if (!isFinished && rounds > 1) {
      session.rounds = rounds - 1;
    }
    // Saved only once past the first exercise or round, so quitting at index 0 in round 1 stores
    // nothing.
    if (rounds > 1 || exerciseIndex > 0) {
      new WorkoutRepository.InsertTask(repository.workoutDao).execute(session);
    }
  }

  public int getImageRes() {
    // Indexes 0 and 1 both read entry 0; otherwise entry index-1 is read, so index 3 reads entry
    // 2. The entry's roundCount is returned as a drawable id.
    return exerciseIndex == 0 ? exercises.get(0).roundCount : exercises.get(exerciseIndex - 1).roundCount;
  }

  public int getNameRes() {
    // Same index mapping as getImageRes, returning the entry's workoutTypeId as a string resource.
    return exerciseIndex == 0 ? exercises.get(0).workoutTypeId
      : exercises.get(exerciseIndex - 1).workoutTypeId;
  }

  public void setVoiceEnabled(Boolean enabled) {
    voiceOn = enabled.booleanValue();
    SoundPlayer soundPlayer = SoundPlayer.getInstance();
    float volume;
    if (enabled.booleanValue()) {
      // When enabled, the volume is the music stream's current volume from AudioManager; when
      // disabled it is 0. The value is stored statically and applied to the stream held in
      // SoundPlayer.streamId.
      volume = soundPlayer.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    } else {
      volume = 0.0F;
    }
    SoundPlayer.volume = volume;
    SoundPlayer.soundPool.setVolume(SoundPlayer.streamId, volume, volume);
  }
}
