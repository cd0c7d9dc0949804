/*
 * Passes a back press to the fragment's own click handler as if the start/pause button were
 * tapped, so back pauses a running workout and, pressed again, resumes it.
 */
package workout.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the running workout does what the pause button does.
 */
public final class WorkoutBackCallback extends OnBackPressedCallback {
    public final WorkoutFragment fragment;

    public WorkoutBackCallback(WorkoutFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.onClick(fragment.binding.startPauseButton);
    }
}
