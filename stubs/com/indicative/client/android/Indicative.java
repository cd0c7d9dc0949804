/* Stand-in for the Indicative analytics client: keeps the context and API key, queues the JSON events it is
   handed, and its SendEventsTimerThread drains the queue into `sent` on the main looper every second, sending
   nothing. */
package com.indicative.client.android;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class Indicative {
    private static final Indicative instance = new Indicative();

    public Context context;
    public String apiKey;
    public final List<String> queue = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();

    public static Indicative getInstance() {
        return instance;
    }

    /** Queues one JSON event. */
    public static void addEventToSharedPrefs(String json) {
        synchronized (instance.queue) {
            instance.queue.add(json);
        }
    }

    /** Drains the queue, then posts itself again to drain it after the next interval. */
    public final class SendEventsTimerThread implements Runnable {
        public final Handler handler;

        public SendEventsTimerThread(Context context, Handler handler) {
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
