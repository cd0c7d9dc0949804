/* Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, with its Callback, Configuration and Factory. */
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();

    void close();

    /** The open helper's life-cycle hooks, with the schema version. */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** Context, file name (null = in memory) and callback. */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        /**
         * useNoBackupDirectory is ignored and not stored. In androidx.sqlite, a true value places
         * the database file in the no-backup directory.
         */
        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
