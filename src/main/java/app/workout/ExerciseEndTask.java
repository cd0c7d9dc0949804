/*
 * Counts up one exercise in 250 ms ticks on the timer's handler and publishes the elapsed time;
 * when the exercise duration is reached it either finishes the workout or hands control back to
 * WorkoutTimer.runPhase for the next break.
 */
package app.workout;

public final class ExerciseEndTask implements Runnable {
    public final WorkoutTimer timer;
    public long elapsedMillis;

    public ExerciseEndTask(WorkoutTimer timer) {
        this.timer = timer;
        // Starts counting from whatever time the view model currently holds.
        this.elapsedMillis = timer.viewModel.timeLeftLiveData.getValue();
    }

    @Override
    public void run() {
        // With the 30000 ms exercise duration, 120 unpaused ticks end the exercise; paused ticks
        // repost without advancing.
        if (elapsedMillis < timer.exerciseDuration) {
            if (!timer.paused) {
                elapsedMillis += 250;
            }
            timer.viewModel.setTimeLeft(elapsedMillis);
            timer.handler.postDelayed(this, 250);
        } else {
            timer.viewModel.setTimeLeft(0);
            timer.handler.removeCallbacks(this);
            // After the last set the phase becomes FINISH and no further tick is posted.
            if (timer.currentSet == timer.totalSets) {
                timer.viewModel.setPhase(TimerState.FINISH);
            } else {
                timer.runPhase();
            }
        }
    }
}
