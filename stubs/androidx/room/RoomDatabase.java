/* Stand-in for Room's RoomDatabase, its Callback and its Builder: the generated <Database>_Impl supplies the open
   helper and the invalidation tracker; DAOs query and insert here. */
package androidx.room;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public abstract class RoomDatabase {
    /** The open database, set by the open helper's onOpen. */
    public volatile SupportSQLiteDatabase mDatabase;
    /** Callbacks from the builder. */
    public List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker tracker;

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract List<Migration> getAutoMigrations();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    /** The type converters of each DAO. */
    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    /** Nothing to set up: writes are reported through notifyTables. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public void init(DatabaseConfiguration configuration) {
        configuration.migrations.addAll(getAutoMigrations());
        mCallbacks = configuration.callbacks;
        openHelper = createOpenHelper(configuration);
        tracker = createInvalidationTracker();
    }

    public InvalidationTracker getInvalidationTracker() {
        return tracker;
    }

    public Cursor query(String sql, Object... args) {
        // No main-thread check; the library throws here unless main-thread queries were allowed.
        return openHelper.getWritableDatabase().query(sql, args);
    }

    /** Inserts a row and reports the write to the invalidation tracker; returns the new row id. */
    public long insert(String table, ContentValues values) {
        long id = openHelper.getWritableDatabase().insert(table, values);
        // Writes are reported only through this call; the library's tracker also sees writes made
        // by raw SQL, through its triggers.
        tracker.notifyTables(table);
        return id;
    }

    public void close() {
        openHelper.close();
    }

    /** onCreate after the tables are created, onOpen when the database is opened. */
    public abstract static class Callback {
        /**
         * Takes no database, unlike the library's onCreate(db).
         */
        public void onCreate() {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** Instantiates <Database>_Impl (same package) and initialises it; the file opens on first use. */
        public T build() {
            T db;
            try {
                // For a nested class this looks up Outer$Inner_Impl; the library looks up
                // Outer_Inner_Impl.
                db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
            }
            db.init(new DatabaseConfiguration(FrameworkSQLiteOpenHelper::new, context, name, migrations, callbacks));
            return db;
        }
    }
}
