/* Stand-in for Mobile Ads' logger (obfuscated j4.m80). */
package j4;

import android.util.Log;

public class m80 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
