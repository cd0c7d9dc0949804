package helpers;

import android.app.Activity;

import androidx.appcompat.widget.z_2;

import app.workout.AnalyticsTracker;

/**
 * Launches the in-app review once the review request has completed, and counts it as a rating
 * request of the given source.
 */
public final class ReviewFlowListener implements v5.a_2<Object> {
    public final z_2 reviewManager;
    public final Activity activity;
    public final int source;

    public ReviewFlowListener(z_2 reviewManager, Activity activity, int source) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void a(v5.k_2<Object> task) {
        if (task.isSuccessful()) {
            AnalyticsTracker.trackRating(source, source);
            reviewManager.a(activity, task.getResult());
        }
    }
}
