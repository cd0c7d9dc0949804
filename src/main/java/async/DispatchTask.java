/*
 * Runnable keyed by an integer kind that carries a target and an argument, each cast per kind.
 * Kind 0 builds a Handler on the main looper and posts a kind-0 DelayedTask with the Context after
 * a randomized delay. Kind 2, and any unmatched kind, tells every listener of the controller's
 * owner about a video id.
 */
package async;

import player.VideoPlayerController;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import listeners.VideoListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import tasks.EmptyTaskHolder;

public final class DispatchTask implements Runnable {


    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    var executor = (ProfileInstallerInitializer) this.target;
                    var context = (Context) this.argument;

                    Handler handler;
                    // From SDK 28 the Handler comes from b_2.a; below that, a plain Handler is
                    // bound to the main looper.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                    } else {
                        handler = new Handler(Looper.getMainLooper());
                    }

                    final int sleepDurationBound = 1000;
                    // Random.nextInt throws for a non-positive bound, so Math.max keeps the bound
                    // at least 1.
                    int maxDuration = Math.max(sleepDurationBound, 1);

                    Random random = new Random();
                    // nextInt(1000) yields 0 to 999, so the delay falls between 5000 and 5999 ms;
                    // for example, a draw of 42 gives 5042 ms.
                    int finalDelay = 5000 + random.nextInt(maxDuration);

                    // The delayed task runs on the main thread and then moves its own work onto a
                    // background executor.
                    handler.postDelayed(new DelayedTask(0, context), finalDelay);
                    return;
                }

            case 1:
                {
                    var emptyList = (EmptyTaskHolder) this.target;

                    List<Object> listen = Collections.emptyList();

                    throw null;
                }

            
            case 2:
            default:
                {
                    VideoPlayerController controller = (VideoPlayerController) this.target;
                    String videoId = (String) this.argument;
               
                    // Each listener is called in iteration order with the owner's instance and the
                    // same videoId.
                    final Iterator<VideoListener> iterator = controller.owner.getListeners().iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onVideoId(controller.owner.getInstance(), videoId);
                    }

                    return;
                }

        }
    }
}
