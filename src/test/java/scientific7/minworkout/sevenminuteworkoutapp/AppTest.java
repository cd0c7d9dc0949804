/*
 * Shared base for the Robolectric tests: newProcess resets static state after each test, and the
 * static helpers drive time and read the screen. run is the clock every test uses. It alternates
 * between waiting for the background executor, reporting sound loads and idling the main looper,
 * in 250 ms slices. layOut sizes the window, while withText and texts read a view tree and only
 * see views that are visible.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Base of the app's tests: Robolectric starts MyApplication from the manifest; the process-wide state that the
 * app and its stand-ins keep in static fields is dropped after each test, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void newProcess() {
        // The database is closed before its static reference is dropped, so the file is not left
        // open when a later test creates a new instance.
        if (Scientific7Database.INSTANCE != null) {
            Scientific7Database.INSTANCE.close();
            Scientific7Database.INSTANCE = null;
        }
        scientific7.minworkout.sevenminuteworkoutapp.util.Scientific7BillingClient.instance = null;
        app.workout.SoundPlayer.soundPool = null;
        app.workout.SoundPlayer.instance = null;
        ads.InterstitialAdManager.instance = null;
        remoteconfig.RemoteConfigHelper.instance = null;
        helpers.PreferencesHelper.instance = null;
        MyApplication.rateSessionCounted = false;
        // Restored to true rather than cleared, because PhaseObserver treats true as the normal,
        // sound-playing state.
        workout.ui.WorkoutFragment.isExercisePhase = true;
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().values.clear();
        com.android.billingclient.api.BillingClientImpl.purchases.clear();
        com.google.android.gms.ads.interstitial.InterstitialAd.shown.clear();
        com.google.android.play.core.review.ReviewManager.launches = 0;
    }

    /** Runs the main looper for the given time, reporting the app's sound loads as done and letting the app's
        background tasks finish on the way, as that much real time would. */
    public static void run(long millis) {
        // Works in 250 ms slices with both ends included. For example, millis 600 idles 250, 250
        // and 100 ms, while millis 0 still makes one pass with no time advance, which only runs
        // work that is already due.
        for (long t = 0; t <= millis; t += 250) {
            // The serial executor runs tasks one after another, so once this empty task has run,
            // every background task queued before it has finished. get blocks until then and turns
            // any failure into a test error.
            FutureTask<Void> backgroundDone = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(backgroundDone);
            try {
                backgroundDone.get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Reported on every slice, so sounds requested during the previous slice count as
            // loaded before time moves on.
            AppLauncher.completeSoundLoads();
            // Math.min shortens the final slice so the total advance equals millis.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(250, millis - t)));
        }
    }

    /** Lays the activity's window out on a 360x640dp xhdpi phone's screen (720x1280 px); gives its decor view. */
    public static View layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs force the full 720x1280 size. Measuring comes before layout so that layout
        // and any later drawing use real sizes.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        return decor;
    }

    /** The first visible text view under the view that shows this text, or null. */
    public static TextView withText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree. The search is depth-first, so the
        // first match in layout order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The visible texts under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            // Empty texts are skipped, and a view is checked for its own text before its children
            // are walked, giving layout order.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
