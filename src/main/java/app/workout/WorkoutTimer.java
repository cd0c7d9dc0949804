/*
 * Runs a workout as chained Handler callbacks that tick every 250 ms. start waits until the sound
 * has loaded, then calls runPhase, which counts a lead-in (5000 ms at first, breakDuration
 * afterwards) and then posts an ExerciseEndTask for the 30000 ms exercise. That task calls
 * runPhase again until currentSet equals totalSets. The paused flag, currentSet and the durations
 * are shared with ExerciseEndTask, and elapsed time counts up through viewModel.setTimeLeft.
 */
package app.workout;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Locale;

import workout.ui.WorkoutViewModel;

public final class WorkoutTimer {
    public int totalSets;
    /**
     * While true, ticks keep being posted but elapsed time does not advance.
     */
    public boolean paused = false;
    /**
     * Null until start sets it to 0; runPhase unboxes it, so start must run first.
     */
    public Integer currentSet;
    public WorkoutViewModel viewModel;
    public long exerciseDuration;
    public long breakDuration;
    /**
     * Holds 5000 ms for the first lead-in; from the second runPhase call on it becomes
     * breakDuration and is never reset.
     */
    public long phaseDuration;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the timer must be
     * created on a thread that has one.
     */
    public Handler handler = new Handler();
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

    public WorkoutTimer(long breakDuration, int totalSets, WorkoutViewModel viewModel) {
        exerciseDuration = 30000;
        this.breakDuration = breakDuration;
        this.totalSets = totalSets;
        this.phaseDuration = 5000;
        this.viewModel = viewModel;
    }

    public void runPhase() {
        // On the first call currentSet is 0, so the phase stays START with 5000 ms; after set 1
        // and later sets it switches to BREAK.
        if (currentSet >= 1) {
            phaseDuration = breakDuration;
            viewModel.setPhase(TimerState.BREAK);
        }
        handler.post(new Runnable() {
            // Counts up from the view model's current value rather than from a fixed zero.
            long elapsed = viewModel.timeLeftLiveData.getValue();

            @Override
            public void run() {
                if (elapsed < phaseDuration) {
                    if (!paused) {
                        elapsed += 250;
                    }
                    viewModel.setTimeLeft(elapsed);

                    handler.postDelayed(this, 250);
                } else {
                    // Phase over: count the set and start the exercise countdown
                    viewModel.setTimeLeft(0);
                    handler.removeCallbacks(this);
                    // With totalSets of 7, the seventh increment makes the following
                    // ExerciseEndTask end in FINISH.
                    currentSet++;
                    viewModel.exerciseIndex = currentSet;
                    viewModel.setPhase(TimerState.EXERCISE);
                    handler.post(new ExerciseEndTask(WorkoutTimer.this));
                }
            }
        });
    }

    public synchronized void start() {
        currentSet = 0;
        viewModel.exerciseIndex = currentSet;
        // Stays true while waiting for the sound to load and is cleared once the workout starts.
        viewModel.voiceLiveData.setValue(true);

        handler.post(new Runnable() {

            @Override
            public void run() {
                // Wait until the sound has loaded before starting
                if (SoundPlayer.getInstance().loaded) {
                    handler.removeCallbacks(this);
                    viewModel.voiceLiveData.setValue(false);
                    viewModel.setPhase(TimerState.START);
                    viewModel.setTimeLeft(0);
                    runPhase();
                } else {
                    handler.postDelayed(this, 250);
                }
            }
        });
    }
}
