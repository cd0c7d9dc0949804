/* Stand-in for Firebase Crashlytics: keeps log lines and
   recorded exceptions in `logs` and `exceptions`; sends nothing. */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> exceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
        logs.add(message);
    }

    public void recordException(Throwable error) {
        exceptions.add(error);
    }
}
