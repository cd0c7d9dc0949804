/*
 * Ties the workout screen's loading spinner to a Boolean live value: true shows it, and false sets
 * it to GONE, so it takes no space once the sounds are ready.
 */
package workout.ui;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Follows the view model's voice flag, which the timer holds true while the workout's sounds are
 * still loading: the loading spinner shows until they are ready.
 */
public final class VoiceObserver implements Observer<Boolean> {
    public final WorkoutFragment fragment;

    public VoiceObserver(WorkoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        fragment.binding.exerciseProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
