/* Stand-in for Play Core's queued completion listener (obfuscated v5.f_2): runs its listener on its executor. */
package v5;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public final class f_2<T> {
    public final Executor executor;
    public final OnCompleteListener<T> listener;

    public f_2(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
