/*
 * Always reports the install as part of the ads test group, whatever context is passed.
 */
package abtest;

import android.content.Context;

/**
 * Whether this install takes part in the ads test group. No split is configured, so every install does.
 */
public final class AbTestHelper {
    public static boolean isIncludedInABTest(Context context) {
        return true;
    }
}
