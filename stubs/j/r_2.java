/* Stand-in for Play Core's TaskCompletionSource (obfuscated j.r_2): f is its task. */
package j;

import com.google.android.play.core.tasks.Task;

public final class r_2 {
    public final Task<Object> f = new Task<>();

    public r_2(int id) {
    }

    public void setResult(Object value) {
        f.setResult(value);
    }
}
