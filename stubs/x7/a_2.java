/* Stand-in for the Indicative analytics client (obfuscated x7.a_2): keeps the context (a) and API key (b), queues the
   JSON events it is handed, and its b_2 runnable drains the queue into `sent` on the main looper every second,
   sending nothing. */
package x7;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static final a_2 instance = new a_2();

    public Context a;
    public String b;
    public final List<String> queue = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();

    public static a_2 b() {
        return instance;
    }

    /** Queues one JSON event. */
    public static void a(String json) {
        synchronized (instance.queue) {
            instance.queue.add(json);
        }
    }

    /** Drains the queue, then posts itself again to drain it after the next interval. */
    public final class b_2 implements Runnable {
        public final Handler handler;

        public b_2(Context context, Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            synchronized (queue) {
                sent.addAll(queue);
                queue.clear();
            }
            handler.postDelayed(this, 1000);
        }
    }
}
