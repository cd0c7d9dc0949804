/* Stand-in for AndroidX ContextCompat (obfuscated name c0.a_2); b_2 is its drawable helper. */
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static class b_2 {
        /** getDrawable */
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
