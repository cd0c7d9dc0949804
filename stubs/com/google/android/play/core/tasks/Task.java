/* Stand-in for Play Core's Task: b queues completion listeners, c() runs the queued ones once the task is
   complete; completing the task (setResult) also runs them. */
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

import v5.f_2;

public class Task<T> {
    public final Queue<T> b = new Queue<>();
    private boolean complete;
    private T result;

    public static final class Queue<T> {
        final List<f_2<T>> entries = new ArrayList<>();

        public synchronized void a(f_2<T> entry) {
            entries.add(entry);
        }
    }

    public void setResult(T value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        c();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        // True whenever the task is complete, as nothing here can fail it, while Play Core gives
        // false for a task that failed.
        return complete;
    }

    public synchronized T getResult() {
        return result;
    }

    /** Runs the queued listeners if the task is complete. */
    public void c() {
        if (!isComplete()) {
            return;
        }
        List<f_2<T>> ready;
        synchronized (b) {
            ready = new ArrayList<>(b.entries);
            b.entries.clear();
        }
        for (f_2<T> entry : ready) {
            entry.a(this);
        }
    }
}
