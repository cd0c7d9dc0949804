/*
 * Tests the settings screen by driving it the way a user does. settingsTab() starts HomeActivity
 * and switches to its settings tab, and click() taps a row found by its visible title. Each test
 * then checks what the app did afterwards: the break length a new WorkoutActivity's view model
 * reads, the billing log lines and stored preferences after a purchase, and the intents or toast
 * for contacting and rating. The tests share state through the app's Sci7Preferences, the billing
 * log tags and the list of exceptions recorded by FirebaseCrashlytics.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import scientific7.minworkout.sevenminuteworkoutapp.ui.home.HomeActivity;
import scientific7.minworkout.sevenminuteworkoutapp.ui.settings.SettingsActivity;
import scientific7.minworkout.sevenminuteworkoutapp.ui.workout.WorkoutActivity;
import workout.ui.WorkoutViewModel;

public class SettingsTest extends AppTest {
    /** The settings tab of a started HomeActivity. */
    static HomeActivity settingsTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // run(0) before the click lets the activity's posted start-up work finish. The second
        // run(0) lets the tab switch complete, so the settings rows are in the window when the
        // tests search for them.
        run(0);
        home.findViewById(R.id.navigation_settings).performClick();
        run(0);
        return home;
    }

    /** Clicks the settings row showing the title. */
    static void click(Activity activity, String title) {
        // The title must be on screen: find returns null otherwise, and the loop below needs a
        // real view. Some ancestor must also have a click listener, or the climb leaves the view
        // tree.
        View row = find(activity.getWindow().getDecorView(), title);
        // The matched TextView has no listener of its own here, so the loop climbs to the first
        // ancestor that handles the tap, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /**
     * Searches depth first in child order and returns the first TextView whose characters equal
     * text. contentEquals lets a styled CharSequence match too. For a view that is not a ViewGroup
     * the loop condition fails at once, so a non-matching leaf gives null.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void breakLengthChosenInTheSettingsTabIsTheNextWorkoutsBreak() {
        HomeActivity home = settingsTab();
        click(home, home.getString(R.string.settings_break_length));
        // Picks the third entry of the break-length list; the settings screen must then show 15.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertTrue(texts(home.getWindow().getDecorView()).contains("15"));

        // A fresh WorkoutActivity with workoutType 0 reads the saved choice through its view
        // model.
        WorkoutActivity workout = Robolectric.buildActivity(WorkoutActivity.class,
                new Intent().putExtra("workoutType", 0)).setup().get();
        run(0);
        WorkoutViewModel model = new ViewModelProvider(workout).get(WorkoutViewModel.class);
        assertEquals(15, model.breakLength);
        // 15 seconds times 1000 gives the timer's 15000 ms break.
        assertEquals(15000L, model.timer.breakDuration);
    }

    @Test
    public void removeAdsBeforeTheStoreAnswersDoesNothingAfterItEndsUnpaid() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).create().start().resume().get();
        String removeAds = settings.getString(R.string.menu_remove_ads);
        // only up to the fragment's rows: the billing connection and SKU query stay queued
        while (find(settings.getWindow().getDecorView(), removeAds) == null) {
            // Runs one queued main-looper task at a time and stops as soon as the remove-ads row
            // exists, so later queued tasks have not run yet.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        click(settings, removeAds);
        // A click before the store answers only writes one line under the Billing tag.
        assertEquals(1, ShadowLog.getLogsForTag("Billing").size());
        run(0);
        // Even after the queue drains, that early click produced no purchase result.
        assertTrue(ShadowLog.getLogsForTag("BillingLifecycle").isEmpty());

        // Once billing has answered, a second click starts the purchase flow, and the store
        // answers it with code 1.
        click(settings, removeAds);
        run(0);
        ShadowLog.LogItem result = ShadowLog.getLogsForTag("BillingLifecycle").get(0);
        assertTrue(result.msg, result.msg.startsWith("onPurchasesUpdated: 1 ")); // USER_CANCELED
        // The row stays visible and nothing is written to Sci7Preferences, so ads stay on.
        assertTrue(texts(settings.getWindow().getDecorView()).contains(removeAds));
        assertTrue(settings.getSharedPreferences("Sci7Preferences", 0).getAll().isEmpty());
    }

    @Test
    public void contactUsMailsDeviceDetailsAndRateUsOpensTheStoreOrElseTheWebPage() {
        HomeActivity home = settingsTab();
        click(home, home.getString(R.string.menu_contact_us));
        // Contact us wraps the email in a chooser intent that carries the send intent as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals(home.getString(R.string.app_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(home.getString(R.string.contact_us_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        // The body must contain the fixed text 688 / 3.1.2 and the device model followed by its
        // product in parentheses.
        assertTrue(body, body.contains("688 / 3.1.2") && body.contains(Build.MODEL + " (" + Build.PRODUCT + ")"));

        click(home, home.getString(R.string.menu_rate_app));
        assertEquals("market://details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());

        // a device with a browser only: no app takes the email or the market URI
        shadowOf(home.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        click(home, home.getString(R.string.menu_contact_us));
        // The chooser cannot resolve, so nothing starts. The user sees the error toast, and the
        // ActivityNotFoundException is the last exception recorded.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.contact_us_error), ShadowToast.getTextOfLatestToast());
        java.util.List<Throwable> recorded = FirebaseCrashlytics.getInstance().exceptions;
        assertTrue(recorded.get(recorded.size() - 1) instanceof android.content.ActivityNotFoundException);
        click(home, home.getString(R.string.menu_rate_app));
        // The market URI now has no handler, so rating falls back to the https store page, which
        // the browser's filter accepts.
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());
    }
}
