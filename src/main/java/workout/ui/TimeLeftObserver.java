/*
 * Turns each elapsed-time value into the current phase's countdown text and progress bar, and
 * fires two timed cues during exercises. Phase lengths are fixed here, except for breaks, which
 * use the view model's breakLength. The static play helper is shared with PhaseObserver and is the
 * one place the voice switch and the sound id are checked.
 */
package workout.ui;

import androidx.lifecycle.Observer;

import app.workout.SoundPlayer;
import app.workout.TimerState;

import workout.Workout;
import workout.WorkoutConfig;

/**
 * Shows the time the timer has counted in the current phase as a countdown and a progress bar (in
 * tenths of a second), and plays the mid-exercise cues: switch sides at half time for two-sided
 * exercises and ten seconds left.
 */
public final class TimeLeftObserver implements Observer<Long> {
    public final WorkoutFragment fragment;

    public TimeLeftObserver(WorkoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Long elapsed) {
        WorkoutViewModel viewModel = fragment.viewModel;
        TimerState phase = viewModel.phaseLiveData.getValue();
        // A time value can arrive before any phase is set; nothing is drawn then.
        if (phase == null || elapsed == null) {
            return;
        }
        int seconds = phase == TimerState.START ? 5 : phase == TimerState.BREAK ? viewModel.breakLength
                : phase == TimerState.EXERCISE ? 30 : 0;
        // Clamped at zero so an overrun never shows a negative count, and rounded up. Example: in
        // a 30 s exercise, 2001 ms elapsed leaves 27999 ms, shown as (27999 + 999) / 1000 = 28;
        // the text only drops to 27 once exactly 27000 ms are left.
        long left = Math.max(0, seconds * 1000L - elapsed);
        fragment.binding.timerText.setText(String.valueOf((left + 999) / 1000));
        // Both max and progress are in tenths of a second: 30 s gives a max of 300, and 2000 ms
        // elapsed gives progress 20.
        fragment.binding.nextProgress.setMax(seconds * 10);
        fragment.binding.nextProgress.setProgress((int) (elapsed / 100L));
        if (phase == TimerState.EXERCISE && viewModel.exerciseIndex > 0) {
            WorkoutConfig exercise = viewModel.exercises.get(viewModel.exerciseIndex - 1);
            // These tests match exact values only, so a cue fires only if a tick lands exactly on
            // 15000 or 20000 ms. The half-time switch also needs enabled, and at 20000 ms ten of
            // the 30 seconds are left.
            if (exercise.enabled && elapsed == 15000) {
                fragment.binding.exerciseImage.setImageDrawable(fragment.getResources().getDrawable(exercise.durationSeconds));
                play(viewModel, Workout.totalCount);
            } else if (elapsed == 20000) {
                play(viewModel, Workout.pendingCount);
            }
        }
    }

    static void play(WorkoutViewModel viewModel, int soundId) {
        // A sound id of 0 or below means no sound for that cue.
        if (viewModel.voiceOn && soundId > 0) {
            SoundPlayer.play(soundId);
        }
    }
}
