/* Stand-in for Room's DatabaseConfiguration: what the builder hands the database. */
package androidx.room;

import android.content.Context;
import java.util.List;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Carries only these settings; the library's class also holds executors, journal mode and
 * migration rules.
 */
public final class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;
    public final List<Migration> migrations;
    public final List<RoomDatabase.Callback> callbacks;

    public DatabaseConfiguration(SupportSQLiteOpenHelper.Factory factory, Context context, String name, List<Migration> migrations,
            List<RoomDatabase.Callback> callbacks) {
        sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrations = migrations;
        this.callbacks = callbacks;
    }
}
