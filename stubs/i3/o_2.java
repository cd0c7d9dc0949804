/* Stand-in for Mobile Ads' client singleton (obfuscated i3.o_2) as far as MyApplication reads it: o_2.d.c is the
   flags store; a flag not set answers false. */
package i3;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public static final o_2 d = new o_2();

    public final Flags c = new Flags();

    public static class Flags {
        public final Map<Object, Object> values = new HashMap<>();

        public Object a(Object flag) {
            // Unlike Mobile Ads, which falls back to each flag's own default.
            return values.getOrDefault(flag, Boolean.FALSE);
        }
    }
}
