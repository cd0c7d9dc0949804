/* Stand-in for Firebase Remote Config, offline: a key answers the value set by the app or a test (setValue), else its
   default (setDefaults), else the type's default (false, 0, ""). */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    public final Map<String, Object> values = new HashMap<>();
    public final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public synchronized void setValue(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void setDefaults(Map<String, Object> newDefaults) {
        defaults.clear();
        defaults.putAll(newDefaults);
    }

    private synchronized Object raw(String key) {
        return values.containsKey(key) ? values.get(key) : defaults.get(key);
    }

    public String getString(String key) {
        Object value = raw(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        Object value = raw(key);
        // Only "true" and "1" count as true here, while Firebase also takes t, yes, y and on, in
        // any case.
        return value instanceof Boolean ? (Boolean) value : "true".equals(getString(key)) || "1".equals(getString(key));
    }

    public long getLong(String key) {
        Object value = raw(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
