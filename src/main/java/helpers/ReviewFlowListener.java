/*
 * Waits for the review-info request; on success it logs a rating event and starts the in-app
 * review with the returned info.
 */
package helpers;

import android.app.Activity;

import app.workout.AnalyticsTracker;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Launches the in-app review once the review request has completed, and counts it as a rating
 * request of the given source.
 */
public final class ReviewFlowListener implements OnCompleteListener<Object> {
    public final ReviewManager reviewManager;
    public final Activity activity;
    public final int source;

    public ReviewFlowListener(ReviewManager reviewManager, Activity activity, int source) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // A failed request does nothing: no analytics event and no review flow.
        if (task.isSuccessful()) {
            AnalyticsTracker.trackRating(source, source);
            // task.getResult is the review info that launchReviewFlow needs; it is read only after
            // success has been checked.
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
