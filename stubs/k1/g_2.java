/* Stand-in for Room's DatabaseConfiguration (obfuscated name k1.g_2): what the builder hands the database. */
package k1;

import android.content.Context;
import java.util.List;

public final class g_2 {
    public final o1.c_2.Factory a;
    public final Context b;
    public final String c;
    public final List<l1.b_2> migrations;
    public final List<q_2.b_2> callbacks;

    public g_2(o1.c_2.Factory factory, Context context, String name, List<l1.b_2> migrations,
            List<q_2.b_2> callbacks) {
        a = factory;
        b = context;
        c = name;
        this.migrations = migrations;
        this.callbacks = callbacks;
    }
}
