/* Stand-in for Mobile Ads' flag definitions (obfuscated j4.oq): Y7 is the "initialise off the calling thread" flag. */
package j4;

import android.content.Context;

public class oq {
    public static final Object Y7 = "gads:init:init_on_bg_thread";

    /** Loads the flags; offline there are none to load. */
    public static void b(Context context) {
    }
}
