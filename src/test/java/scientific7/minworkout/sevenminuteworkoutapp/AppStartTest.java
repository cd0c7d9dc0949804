/*
 * Checks the app's start-up in one pass: the unique id kept in shared preferences, the delivery of
 * one tracked event to both analytics receivers, and the first screen. The event is sent through
 * AnalyticsTracker and then read back from the last entry each receiver recorded.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.workout.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.indicative.client.android.Indicative;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import scientific7.minworkout.sevenminuteworkoutapp.ui.home.HomeActivity;

public class AppStartTest extends AppTest {
    @Test
    public void appStartsOnTheHomeTabAndTracksEventsToFirebaseAndIndicative() throws Exception {
        MyApplication app = MyApplication.instance;
        SharedPreferences ids = app.getSharedPreferences("indicative_unique", 0);
        String uuid = ids.getString("uuid", null);
        // Start-up has already created the id, so it must exist before the test does anything.
        assertNotNull(uuid);
        // Running onCreate a second time shows the stored id is not replaced.
        app.onCreate();
        assertEquals("the id is stored once", uuid, ids.getString("uuid", null));

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("source", "home");
        // An Integer alongside a String shows how each receiver handles values that are not
        // strings.
        properties.put("count", 3);
        AnalyticsTracker.trackEvent("workout_start", properties);
        FirebaseAnalytics.Event event = FirebaseAnalytics.getInstance(app).events.get(FirebaseAnalytics.getInstance(app).events.size() - 1);
        assertEquals("workout_start", event.name());
        Bundle params = event.params();
        assertEquals("home", params.getString("source"));
        // Firebase gets the string property but not the integer, while Indicative's JSON keeps
        // count as 3 and carries the stored id as eventUniqueId.
        assertTrue("only strings reach Firebase", !params.containsKey("count"));
        JSONObject json = new JSONObject(Indicative.getInstance().queue.get(Indicative.getInstance().queue.size() - 1));
        assertEquals(app.getString(R.string.indicative_api_key), json.getString("apiKey"));
        assertEquals(uuid, json.getString("eventUniqueId"));
        assertEquals(3, json.getJSONObject("properties").getInt("count"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // run(0) lets already-posted work finish without moving the clock.
        run(0);
        assertTrue("the home tab shows its workout cards",
                texts(home.getWindow().getDecorView()).contains(app.getString(R.string.sci7workout)));
    }
}
