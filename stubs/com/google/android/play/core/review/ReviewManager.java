/* Stand-in for Play Core's ReviewManager: f is the review service; launchReviewFlow only counts the launch in
   `launches` and shows nothing. */
package com.google.android.play.core.review;

import android.app.Activity;

import t5.e_2;

public final class ReviewManager {
    public static int launches;

    public final e_2 f;

    public ReviewManager(e_2 service) {
        f = service;
    }

    /**
     * Returns nothing, while Play Core's launchReviewFlow returns a Task.
     */
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
        launches++;
    }
}
