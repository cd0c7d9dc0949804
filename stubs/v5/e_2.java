/* Stand-in for Play Core's TaskExecutors (obfuscated v5.e_2): a runs work on the main looper. */
package v5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
