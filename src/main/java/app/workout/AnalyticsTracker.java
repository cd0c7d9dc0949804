/*
 * Sends named events to two analytics sinks: trackEvent logs the event to Firebase with only its
 * String-valued properties, then merges the properties with those cached by Indicative, adds the
 * stored unique id, and queues the result as a JSON string. trackRating turns a source and type
 * code into resource-named properties and goes through trackEvent. firebaseAnalytics and
 * appContext are static and must be assigned before either method is called, since both are used
 * without null checks.
 */
package app.workout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.indicative.client.android.Indicative;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import scientific7.minworkout.sevenminuteworkoutapp.R;

/**
 * Logs each event to Firebase and also builds a JSON copy that is handed to Indicative.addEventToSharedPrefs.
 */
public final class AnalyticsTracker {
    /**
     * Dereferenced on every trackEvent call, so it must be set first.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    /**
     * Used only by trackRating to resolve the event name and property keys from string resources.
     */
    public static Context appContext;

    public static void trackEvent(String eventName, HashMap properties) {
        // Stays null when properties is null, so Firebase receives the event with no parameters.
        Bundle firebaseParams = null;
        if (properties != null) {
            firebaseParams = new Bundle();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) properties).entrySet()) {
                Object value = entry.getValue();
                // Values of any other type are left out of the Firebase bundle but still reach the
                // JSON copy below.
                if (value instanceof String) {
                    firebaseParams.putString(entry.getKey(), (String) value);
                }
            }
        }
        firebaseAnalytics.logEvent(eventName, firebaseParams);

        // Merge the cached properties with the event's own ones
        Map cachedProperties;
        synchronized (Indicative.class) {
            if (Indicative.getInstance().context == null) {
                // Without an Indicative context, an empty map lets the event's own properties
                // still be sent.
                cachedProperties = new HashMap<>();
            } else {
                cachedProperties = Indicative.getInstance().context.getSharedPreferences("indicative_prop_cache", Context.MODE_PRIVATE).getAll();
            }
        }
        if (properties != null) {
            // Event values override cached ones on a key clash: a cached "plan"="free" and an
            // event "plan"="pro" give "pro".
            cachedProperties.putAll(properties);
        }

        String uniqueId = null;
        synchronized (Indicative.class) {
            if (Indicative.getInstance().context != null) {
                SharedPreferences preferences = Indicative.getInstance().context.getSharedPreferences("indicative_unique", Context.MODE_PRIVATE);
                String storedId = preferences.getString("indicative_unique", null);
                // Falls back to the "uuid" entry when "indicative_unique" is missing or empty;
                // with no context the id stays null, and org.json's put then leaves
                // "eventUniqueId" out.
                uniqueId = storedId != null && !storedId.isEmpty() ? storedId : preferences.getString("uuid", null);
            }
        }

        String apiKey = Indicative.getInstance().apiKey;
        long eventTime = System.currentTimeMillis();
        JSONObject event = new JSONObject();
        try {
            event.put("apiKey", apiKey);
            event.put("eventName", eventName);
            event.put("eventTime", eventTime);
            event.put("eventUniqueId", uniqueId);
            // The "properties" object is added only when at least one cached or event property
            // exists.
            if (cachedProperties != null && !cachedProperties.isEmpty()) {
                JSONObject eventProperties = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) cachedProperties.entrySet()) {
                    eventProperties.put((String) entry.getKey(), entry.getValue());
                }
                event.put("properties", eventProperties);
            }
        } catch (JSONException e) {
            e.getMessage();
            e.fillInStackTrace();
        }
        Indicative.addEventToSharedPrefs(event.toString());
    }

    /**
     * source and type go through RateSource.name and RateType.name before being stored as the
     * event's two properties.
     */
    public static void trackRating(int source, int type) {
        // Event name and both keys come from string resources, so editing those resources changes
        // what analytics receives.
        String eventName = appContext.getString(R.string.event_rate_us);

        HashMap<String, Object> properties = new HashMap<>();
        properties.put(appContext.getString(R.string.rate_source), RateSource.name(source));
        properties.put(appContext.getString(R.string.rate_type), RateType.name(type));

        trackEvent(eventName, properties);
    }
}
