/* Stand-in for Play Core's task OnCompleteListener: runs when the task completes. */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
