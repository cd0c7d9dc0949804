/*
 * Wraps the remote config instance, registers fallback values for four flags, and reads integers
 * and strings from it.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's remote config with its in-app defaults. MyApplication creates it once.
 */
public class RemoteConfigHelper {
    public static RemoteConfigHelper instance;

    public final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

    public RemoteConfigHelper() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("show_on_start_exercise_ad", false);
        defaults.put("show_main_banner_ad", true);
        defaults.put("show_workout_banner_ad", true);
        defaults.put("show_rate_app_dialog_on_start", true);
        // Reads of these four keys return these values until fetched ones are active.
        config.setDefaults(defaults);
    }

    public int getInt(String key) {
        // The stored long is narrowed to int, so only values within int range come back unchanged.
        return (int) config.getLong(key);
    }

    /**
     * The remote value, or defaultValue when the key has no non-empty value.
     */
    public String getString(String key, String defaultValue) {
        String value = config.getString(key);
        return value == null || value.isEmpty() ? defaultValue : value;
    }
}
