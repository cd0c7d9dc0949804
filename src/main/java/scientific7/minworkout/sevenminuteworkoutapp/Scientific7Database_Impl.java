/*
 * Concrete Room database for the single workout table. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates, drops and validates the schema at version 2 and forwards create and open
 * events to registered callbacks. The helper checks the stored identity hash against the hashes
 * passed after the delegate. The other overrides name the tracked table and report no
 * auto-migrations or type converters, and workoutDao lazily builds one shared DAO.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import android.content.Context;

import dao.WorkoutDao;
import dao.WorkoutDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class Scientific7Database_Impl extends Scientific7Database {
    /**
     * volatile lets the unlocked read in workoutDao see a fully built DAO published by another
     * thread.
     */
    public volatile WorkoutDao_Impl workoutDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // These columns must match the map in onValidateSchema, or a freshly created table
                // would fail validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `workout` (`workout_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_started` INTEGER NOT NULL, `is_finished` INTEGER NOT NULL, `rounds` INTEGER NOT NULL, `type_id` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below, or the stored schema is
                // treated as different.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49f8db09c8673707a749c1adccf10314')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `workout`");
                if (Scientific7Database_Impl.this.mCallbacks != null) {
                    int _size = Scientific7Database_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Scientific7Database_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Runs each registered callback's onCreate, with no database argument, after the
                // tables are created.
                if (Scientific7Database_Impl.this.mCallbacks != null) {
                    int _size = Scientific7Database_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Scientific7Database_Impl.this.mCallbacks.get(_i).onCreate();
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Stored before internalInitInvalidationTracker(db) and the listeners run, because they may use the open
                // database.
                Scientific7Database_Impl.this.mDatabase = db;
                Scientific7Database_Impl.this.internalInitInvalidationTracker(db);
                if (Scientific7Database_Impl.this.mCallbacks != null) {
                    int _size = Scientific7Database_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Scientific7Database_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate() {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Expected shape of workout: five columns, no foreign keys and no indices,
                // compared as a whole against TableInfo.read of the live table.
                final HashMap<String, TableInfo.Column> _columnsWorkout = new HashMap<String, TableInfo.Column>(5);
                _columnsWorkout.put("workout_id", new TableInfo.Column(1, 1, "workout_id", "INTEGER", null, true));
                _columnsWorkout.put("date_started", new TableInfo.Column(0, 1, "date_started", "INTEGER", null, true));
                _columnsWorkout.put("is_finished", new TableInfo.Column(0, 1, "is_finished", "INTEGER", null, true));
                _columnsWorkout.put("rounds", new TableInfo.Column(0, 1, "rounds", "INTEGER", null, true));
                _columnsWorkout.put("type_id", new TableInfo.Column(0, 1, "type_id", "INTEGER", null, true));
                final HashSet _foreignKeysWorkout = new HashSet(0);
                final HashSet _indicesWorkout = new HashSet(0);
                final TableInfo _infoWorkout = new TableInfo("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
                final TableInfo _existingWorkout = TableInfo.read(db, "workout");
                // Example: a version-1 table opened without migration has four columns against the
                // expected five, so the result is invalid and its message carries both
                // descriptions.
                if (!_infoWorkout.equals(_existingWorkout)) {
                    return new RoomOpenHelper.ValidationResult("workout(scientific7.minworkout.sevenminuteworkoutapp.data.Workout).\n"
                            + " Expected:\n" + _infoWorkout + "\n"
                            + " Found:\n" + _existingWorkout, false);
                }
                return new RoomOpenHelper.ValidationResult(null, true);
            }
        }, "49f8db09c8673707a749c1adccf10314", "c3f1d8357d49832dde6174ea9fd68f78");
        final Context context = configuration.context;
        final String name = configuration.name;
        // A missing context fails here, before the open helper factory is asked for a helper.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openCallback, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap foreignKeys = new HashMap(0);
        HashMap indices = new HashMap(0);
        // Only the workout table is observed for changes. The empty maps mean no shadow tables and
        // no views.
        return new InvalidationTracker(this, foreignKeys, indices, "workout");
    }

    @Override
    public final List<Migration> getAutoMigrations() {
        // Empty, so Room adds no auto-migrations to whatever manual migrations are configured.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WorkoutDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are required, matching the empty auto-migration list.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final WorkoutDao workoutDao() {
        // Double-checked creation: the volatile fast path skips locking after the first call, and
        // the check under this object's monitor keeps two threads from building two DAOs.
        if (workoutDaoImpl != null) {
            return workoutDaoImpl;
        } else {
            synchronized(this) {
                if(workoutDaoImpl == null) {
                    workoutDaoImpl = new WorkoutDao_Impl(this);
                }
                return workoutDaoImpl;
            }
        }
    }
}
