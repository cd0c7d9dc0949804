/* Stand-in for the Play Billing library's bundle and log helper (obfuscated name d4.b_2). */
package d4;

import android.os.Bundle;
import android.util.Log;

public final class b_2 {
    /** The bundle's "RESPONSE_CODE" (0 when absent), or 6 (ERROR) when there is no bundle. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    /** The bundle's "DEBUG_MESSAGE", "" when absent. */
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }
}
