/* Stand-in for Play Core's review service (obfuscated t5.e_2): a runs requests on the main looper, b is the package
   name, c the logger; no Play Store is contacted. */
package t5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class e_2 {
    public static final Logger c = new Logger();

    public final Runner a = new Runner();
    public final String b;

    public e_2(Context context) {
        b = context.getPackageName();
    }

    public static final class Logger {
        public void b(int priority, String message, Object[] args) {
            Log.println(priority, "ReviewService", String.format(message, args));
        }
    }

    public static final class Runner {
        public void a(Runnable request) {
            new Handler(Looper.getMainLooper()).post(request);
        }
    }
}
