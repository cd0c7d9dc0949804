/*
 * Lazily creates one shared wrapper over the private preferences file and writes integers to it.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file, Sci7Preferences.
 */
public final class PreferencesHelper {
    public static PreferencesHelper instance;
    public final SharedPreferences prefs;

    private PreferencesHelper(Context context) {
        // The application context lets the singleton outlive any activity passed in.
        prefs = context.getApplicationContext().getSharedPreferences("Sci7Preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesHelper(context);
        }
        return instance;
    }

    public void putInt(String key, int value) {
        // apply writes in the background, so the call returns before the value reaches disk.
        prefs.edit().putInt(key, value).apply();
    }
}
