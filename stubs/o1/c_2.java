/* Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (obfuscated name o1.c_2), with its Callback (a_2),
   Configuration (b_2) and Factory. */
package o1;

import android.content.Context;

public interface c_2 {
    p1.a_2 getWritableDatabase();

    void close();

    /** Callback: the open helper's life-cycle hooks, with the schema version. */
    abstract class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(p1.a_2 db);

        public abstract void onUpgrade(p1.a_2 db, int oldVersion, int newVersion);

        public void onOpen(p1.a_2 db) {
        }
    }

    /** Configuration: context, file name (null = in memory) and callback. */
    final class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;

        public b_2(Context context, String name, a_2 callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    interface Factory {
        c_2 a(b_2 configuration);
    }
}
