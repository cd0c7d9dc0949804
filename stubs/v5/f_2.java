/* Stand-in for Play Core's queued completion listener (obfuscated v5.f_2): runs its listener on its executor. */
package v5;

import java.util.concurrent.Executor;

public final class f_2<T> {
    public final Executor executor;
    public final a_2<T> listener;

    public f_2(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(k_2<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
