/*
 * Reacts to each timer phase change by redrawing the workout screen and choosing a cue sound.
 * During get ready and breaks, the slot at exerciseIndex is the coming exercise; during an
 * exercise, the running one sits at exerciseIndex - 1. At the end of a round it either starts the
 * next round, or plays the final sound, ends the workout as finished and closes the activity. All
 * sounds go through TimeLeftObserver.play, which applies the voice switch.
 */
package workout.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.workout.TimerState;

import scientific7.minworkout.sevenminuteworkoutapp.R;

import workout.Workout;
import workout.WorkoutConfig;

/**
 * Shows each phase of the timer: get ready and breaks with a preview of the next exercise, the
 * running exercise, and at the end of the list either the next round or the saved, finished
 * workout. The phase's sound plays unless the phase is only shown again after the pause screen.
 */
public final class PhaseObserver implements Observer<TimerState> {
    public final WorkoutFragment fragment;

    public PhaseObserver(WorkoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(TimerState phase) {
        WorkoutViewModel viewModel = fragment.viewModel;
        // Reading the static flag and then setting it back to true means a false value silences
        // exactly one phase delivery; every later delivery plays its sound again.
        boolean withSound = WorkoutFragment.isExercisePhase;
        WorkoutFragment.isExercisePhase = true;
        fragment.exerciseIndex = viewModel.exerciseIndex;
        int index = viewModel.exerciseIndex;
        if (phase == TimerState.START || phase == TimerState.BREAK) {
            WorkoutConfig next = viewModel.exercises.get(index);
            fragment.binding.exerciseNameText.setText(R.string.workout_get_ready);
            // The drawable id is taken from the coming exercise's roundCount field, and the same
            // id fills both the main image and the preview image.
            fragment.binding.exerciseImage.setImageDrawable(fragment.getResources().getDrawable(next.roundCount));
            fragment.binding.nextNameText.setText(next.workoutTypeId);
            fragment.binding.nextImage.setImageDrawable(fragment.getResources().getDrawable(next.roundCount));
            setPreviewVisibility(View.VISIBLE);
            fragment.binding.nextText.setVisibility(View.VISIBLE);
            if (withSound) {
                // At index 0 nothing has been done yet, so done is null and the start sound is
                // used instead of a per-exercise one.
                WorkoutConfig done = index > 0 ? viewModel.exercises.get(index - 1) : null;
                // The cue follows the break length. For example, breakLength 10 fails the first
                // test and passes the second, so done.prepareMillis plays; 15 falls through to
                // done.finishMillis.
                int breakSound = done == null ? Workout.startedCount : viewModel.breakLength <= 5 ? done.cooldownMillis
                        : viewModel.breakLength <= 10 ? done.prepareMillis : done.finishMillis;
                TimeLeftObserver.play(viewModel, breakSound);
            }
        } else if (phase == TimerState.EXERCISE) {
            fragment.binding.exerciseNameText.setText(viewModel.getNameRes());
            fragment.binding.exerciseImage.setImageDrawable(fragment.getResources().getDrawable(viewModel.getImageRes()));
            setPreviewVisibility(View.GONE);
            // The last exercise has nothing to skip to.
            fragment.binding.nextText.setVisibility(index < viewModel.exercises.size() ? View.VISIBLE : View.GONE);
            if (withSound) {
                // exerciseIndex already points past the running exercise, so index - 1 is the one
                // on screen; this needs the index to be at least 1 whenever the exercise phase
                // arrives.
                TimeLeftObserver.play(viewModel, viewModel.exercises.get(index - 1).warmupMillis);
            }
        } else if (phase == TimerState.FINISH) {
            // A roundIndex below session.rounds means rounds remain, and startRound begins the
            // next one without closing the activity.
            if (viewModel.roundIndex < viewModel.session.rounds) {
                viewModel.startRound();
            } else {
                TimeLeftObserver.play(viewModel, Workout.finishedCount);
                // true marks the workout as finished. The sound is requested first, and the
                // activity is finished only after the workout has been ended.
                viewModel.endWorkout(true);
                fragment.getActivity().finish();
            }
        }
    }

    /**
     * Shows or hides the coming exercise's name and picture together, so the two always match.
     */
    private void setPreviewVisibility(int visibility) {
        fragment.binding.nextNameText.setVisibility(visibility);
        fragment.binding.nextImage.setVisibility(visibility);
    }
}
