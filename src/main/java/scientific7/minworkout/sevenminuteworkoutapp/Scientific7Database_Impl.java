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

import k1.g_2;
import k1.m_2;
import k1.r_2;

public final class Scientific7Database_Impl extends Scientific7Database {
    public volatile WorkoutDao_Impl workoutDaoImpl;

    @Override
    public final o1.c_2 e(g_2 configuration) {
        r_2 openCallback = new r_2(configuration,
                new r_2.a_2(2) {
            @Override
            public void a(final p1.a_2 db) {
                db.h("CREATE TABLE IF NOT EXISTS `workout` (`workout_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_started` INTEGER NOT NULL, `is_finished` INTEGER NOT NULL, `rounds` INTEGER NOT NULL, `type_id` INTEGER NOT NULL)");
                db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to r_2 below, or the stored schema is
                // treated as different.
                db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49f8db09c8673707a749c1adccf10314')");
            }

            @Override
            public void b(final p1.a_2 db) {
                // Drops the only table, so all workout data is lost on this path.
                db.h("DROP TABLE IF EXISTS `workout`");
                if (Scientific7Database_Impl.this.g != null) {
                    int _size = Scientific7Database_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Scientific7Database_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(final p1.a_2 db) {
                if (Scientific7Database_Impl.this.g != null) {
                    int _size = Scientific7Database_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Scientific7Database_Impl.this.g.get(_i).a();
                    }
                }
            }

            @Override
            public void d(final p1.a_2 db) {
                // Stored before j(db) and the listeners run, because they may use the open
                // database.
                Scientific7Database_Impl.this.a = db;
                Scientific7Database_Impl.this.j(db);
                if (Scientific7Database_Impl.this.g != null) {
                    int _size = Scientific7Database_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Scientific7Database_Impl.this.g.get(_i).b(db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(final p1.a_2 db) {
                m1.c_2.a(db);
            }

            @Override
            public r_2.b_2 g(final p1.a_2 db) {
                final HashMap<String, m1.d_2.a_2> _columnsWorkout = new HashMap<String, m1.d_2.a_2>(5);
                _columnsWorkout.put("workout_id", new m1.d_2.a_2(1, 1, "workout_id", "INTEGER", null, true));
                _columnsWorkout.put("date_started", new m1.d_2.a_2(0, 1, "date_started", "INTEGER", null, true));
                _columnsWorkout.put("is_finished", new m1.d_2.a_2(0, 1, "is_finished", "INTEGER", null, true));
                _columnsWorkout.put("rounds", new m1.d_2.a_2(0, 1, "rounds", "INTEGER", null, true));
                _columnsWorkout.put("type_id", new m1.d_2.a_2(0, 1, "type_id", "INTEGER", null, true));
                final HashSet _foreignKeysWorkout = new HashSet(0);
                final HashSet _indicesWorkout = new HashSet(0);
                final m1.d_2 _infoWorkout = new m1.d_2("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
                final m1.d_2 _existingWorkout = m1.d_2.a(db, "workout");
                // The live table is compared against the columns declared here, with no foreign
                // keys and no indices. A mismatch returns false together with both descriptions.
                if (!_infoWorkout.equals(_existingWorkout)) {
                    return new r_2.b_2("workout(scientific7.minworkout.sevenminuteworkoutapp.data.Workout).\n"
                            + " Expected:\n" + _infoWorkout + "\n"
                            + " Found:\n" + _existingWorkout, false);
                }
                return new r_2.b_2(null, true);
            }
        }, "49f8db09c8673707a749c1adccf10314", "c3f1d8357d49832dde6174ea9fd68f78");
        final Context context = configuration.b;
        final String name = configuration.c;
        // The context is required to open the database file.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final o1.c_2.b_2 _sqliteConfig = new o1.c_2.b_2(context, name, openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public final m_2 d() {
        HashMap foreignKeys = new HashMap(0);
        HashMap indices = new HashMap(0);
        // Invalidation is tracked for the workout table only.
        return new m_2(this, foreignKeys, indices, "workout");
    }

    @Override
    public final List<l1.b_2> f() {
        return Arrays.asList(new l1.b_2[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // WorkoutDao needs no type converters.
        _typeConvertersMap.put(WorkoutDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends l1.a_2>> g() {
        return new HashSet<Class<? extends l1.a_2>>();
    }

    @Override
    public final WorkoutDao workoutDao() {
        // The fast path reads the volatile field without locking. The lock below then makes sure
        // only one DAO is built.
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
