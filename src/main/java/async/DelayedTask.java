/*
 * Runnable that does one of several jobs, chosen by an integer kind, and casts its single stored
 * argument to the type that job needs. Kind 0 takes a Context and hands it to a one-thread
 * background executor. Kind 2, and every kind not otherwise matched, calls onReady on a
 * controller's owner.
 */
package async;

import player.VideoPlayerController;

import android.content.Context;

import androidx.appcompat.widget.h2_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.EmptyTaskHolder;

public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object argument;

    public DelayedTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The kind fixes what the argument must be, so an argument of the wrong type fails here
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.argument;

                    // Core size 0, a maximum of 1 and zero keep-alive mean at most one worker
                    // runs; it exits as soon as it is idle, and extra work waits in the unbounded
                    // queue.
                    final ExecutorService executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                    executor.execute(new h2_2(1, context));
                    return;
                }

            case 1:
                {
                    EmptyTaskHolder emptyTaskHolder = (EmptyTaskHolder) this.argument;

                    List<Object> whisper = Collections.emptyList();

                    throw null;
                }


           
            // Any kind other than 0 or 1 falls through to this branch, so an unknown kind is
            // treated as 2.
            case 2:
            default:
                {
                    VideoPlayerController videoPlayerController = (VideoPlayerController) this.argument;

                    videoPlayerController.owner.onReady();

                    return;
                }

        }
    }
}
