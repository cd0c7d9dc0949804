/*
 * Tests StartActivity's menu and launch behaviour: the rows that open screens, the rate and
 * contact intents, the remove-ads purchase, the start button's wait for an interstitial, and the
 * rate dialog after enough sessions. start() launches the activity by explicit intent and drains
 * the main looper. next() reduces the next started intent to a short class name, or to its action
 * and data, so assertions stay compact. Behaviour is steered through remote config values, stored
 * preferences, purchases reported by BillingClientImpl and the InterstitialAd.shown record.
 * startSession clears the once-per-process session flag and presets the stored counter, so each
 * call counts as a fresh launch.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import scientific7.minworkout.sevenminuteworkoutapp.ui.StartActivity;
import scientific7.minworkout.sevenminuteworkoutapp.ui.settings.SettingsActivity;

public class StartActivityTest extends AppTest {
    /** Starts StartActivity by an explicit intent, as the launcher command does. */
    static StartActivity start() {
        // An intent with only a component and no action, like an explicit launch.
        Intent intent = new Intent().setClassName(MyApplication.instance, StartActivity.class.getName());
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        run(0);
        return activity;
    }

    static String next(StartActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getShortClassName()
                : intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void menuRowsOpenTheirScreensAndIntents() {
        StartActivity start = start();
        start.findViewById(R.id.instructions).performClick();
        assertEquals(".ui.instructions.InstructionsActivity", next(start));
        start.findViewById(R.id.workout_log).performClick();
        assertEquals(".workoutlog.WorkoutLogActivity", next(start));
        start.findViewById(R.id.settings).performClick();
        Intent settings = shadowOf(start).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // the user visits the settings and comes back: the shared billing connection stays up
        Robolectric.buildActivity(SettingsActivity.class, settings).setup().pause().stop().destroy();
        run(0);
        start.findViewById(R.id.rate_app).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + start.getPackageName(), next(start));

        start.findViewById(R.id.contact_us).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(start.getString(R.string.app_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(Build.MODEL));
        // The selector's mailto: data limits the chooser to mail apps, while the send intent
        // carries the address and body.
        assertEquals("mailto:", email.getSelector().getDataString());

        start.findViewById(R.id.remove_ads).performClick();
        run(0);
        // Remove ads must start no screen and log result code 1 with a cancel message. The
        // purchases live data must hold an empty list, not null, and remove_ads must stay false.
        assertNull("no purchase screen: the flow ends unpaid", next(start));
        assertTrue(ShadowLog.getLogsForTag("BillingLifecycle").stream()
                .anyMatch(log -> log.msg.equals("onPurchasesUpdated: 1 Purchase cancelled (billing stand-in)")));
        assertEquals(Collections.emptyList(), start.billingClient.purchases.getValue());
        assertFalse(start.getSharedPreferences("Sci7Preferences", Context.MODE_PRIVATE).getBoolean("remove_ads", false));
    }

    @Test
    public void withoutAStoreAppRateOpensTheWebPageAndWithoutMailContactShowsAnError() {
        StartActivity start = start();
        // With activity checking on, only intents that have a registered resolver can start. Here
        // that is just the https store page, so the market URI and mail do not resolve.
        shadowOf(MyApplication.instance).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + start.getPackageName()));
        // Registers a resolver for exactly this web intent, action and data alike.
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        start.findViewById(R.id.rate_app).performClick();
        assertEquals(web.getAction() + " " + web.getDataString(), next(start));
        start.findViewById(R.id.contact_us).performClick();
        assertEquals(start.getString(R.string.contact_us_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startButtonStartsTheWorkoutAfterTheAdOrAtOnce() {
        // no ad loads (remote config default): the button waits 3 s for one, then starts the workout
        StartActivity start = start();
        start.findViewById(R.id.start_btn).performClick();
        assertEquals(View.VISIBLE, start.findViewById(R.id.progressBar).getVisibility());
        // After 2900 ms nothing has started. The next 100 ms reach the 3 s limit: the workout
        // opens and the progress bar is hidden.
        run(2900);
        assertNull(next(start));
        run(100);
        assertEquals(".ui.workout.WorkoutActivity", next(start));
        assertEquals(View.GONE, start.findViewById(R.id.progressBar).getVisibility());

        // the remote config asks for the ad: it is shown and the workout starts when it closes
        FirebaseRemoteConfig.getInstance().setValue("show_on_start_exercise_ad", true);
        start = start();
        start.findViewById(R.id.start_btn).performClick();
        // Only the before-exercise unit was shown, and the workout intent is already recorded
        // after the click with no run in between.
        assertEquals(Collections.singletonList(start.getString(R.string.before_exesize_interstitial_ad_id)),
                InterstitialAd.shown);
        assertEquals(".ui.workout.WorkoutActivity", next(start));

        // ads removed by a purchase billing reports: no ad, the workout starts at once
        InterstitialAd.shown.clear();
        start = start();
        // Adds a remove_ads purchase with purchaseState 1 and reports it. run(0) delivers it, and
        // the app treats it as bought, as the hidden remove-ads row shows.
        com.android.billingclient.api.BillingClientImpl.addPurchase("{\"productId\":\"remove_ads\",\"purchaseState\":1}");
        com.android.billingclient.api.BillingClientImpl.reportPurchases();
        run(0);
        assertEquals(View.GONE, start.findViewById(R.id.remove_ads).getVisibility());
        start.findViewById(R.id.start_btn).performClick();
        assertEquals(".ui.workout.WorkoutActivity", next(start));
        assertTrue(InterstitialAd.shown.isEmpty());
    }

    /** A new process: the session is counted again on the next start. */
    static StartActivity startSession(int storedSessions) {
        // Setting the flag to false lets the next start count a session again. ShadowDialog.reset
        // makes getLatestDialog see only this start's dialog.
        MyApplication.rateSessionCounted = false;
        helpers.PreferencesHelper.getInstance(MyApplication.instance).putInt("sessions_counter_for_rate", storedSessions);
        ShadowDialog.reset();
        return start();
    }

    @Test
    public void rateDialogShowsAfterEnoughSessionsWhenAllowed() {
        Context app = MyApplication.instance;
        // 98 stored: this start counts to 99, still below the threshold, so no dialog shows.
        startSession(98);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(99, helpers.PreferencesHelper.getInstance(app).prefs.getInt("sessions_counter_for_rate", -1));

        // the 100th session shows it; cancel asks again later
        startSession(99);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The count reaching 100 shows the dialog and resets the stored counter to 0.
        assertEquals(0, helpers.PreferencesHelper.getInstance(app).prefs.getInt("sessions_counter_for_rate", -1));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        run(0);
        assertFalse(dialog.isShowing());
        // Cancel stores an earliest date for asking again.
        assertTrue(app.getSharedPreferences("Sci7Preferences", 0).contains("earliest_Date_To_Show_Rate"));

        // the remote config's minimum is used; OK rates and opens the store page
        FirebaseRemoteConfig.getInstance().setValue("min_number_of_sessions_before_rate", 3);
        // With a remote minimum of 3, a stored 2 counts to 3 on this start and shows the dialog.
        StartActivity start = startSession(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(0);
        // OK stores rated=true in the default preferences and opens the market page.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("rated", false));
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + app.getPackageName(), next(start));

        // rated, or turned off remotely: no dialog
        startSession(2);
        // rated is set, so no dialog shows even at the threshold.
        assertNull(ShadowDialog.getLatestDialog());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("rated", false).commit();
        // rated is cleared again, but the remote switch turned off also keeps the dialog hidden.
        FirebaseRemoteConfig.getInstance().setValue("show_rate_app_dialog_on_start", false);
        startSession(2);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
