/* Stand-in for Room's RoomDatabase (obfuscated name k1.q_2), its Callback (b_2) and its Builder: the generated
   <Database>_Impl supplies the open helper (e) and tracker (d); DAOs query and insert here. */
package k1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class q_2 {
    /** The open database, set by the open helper's onOpen. */
    public volatile p1.a_2 a;
    /** Callbacks from the builder. */
    public List<b_2> g;
    private o1.c_2 openHelper;
    private m_2 tracker;

    /** createInvalidationTracker */
    public abstract m_2 d();

    /** createOpenHelper */
    public abstract o1.c_2 e(g_2 configuration);

    /** auto-migrations */
    public abstract List<l1.b_2> f();

    /** auto-migration spec classes */
    public abstract Set<Class<? extends l1.a_2>> g();

    /** type converters of each DAO */
    public abstract Map<Class<?>, List<Class<?>>> h();

    /** internalInitInvalidationTracker: nothing to set up, writes are reported through notifyTables. */
    public void j(p1.a_2 db) {
    }

    public void init(g_2 configuration) {
        configuration.migrations.addAll(f());
        g = configuration.callbacks;
        openHelper = e(configuration);
        tracker = d();
    }

    public m_2 getInvalidationTracker() {
        return tracker;
    }

    public Cursor query(String sql, Object... args) {
        return openHelper.getWritableDatabase().query(sql, args);
    }

    /** Inserts a row and reports the write to the invalidation tracker; returns the new row id. */
    public long insert(String table, ContentValues values) {
        long id = openHelper.getWritableDatabase().insert(table, values);
        tracker.notifyTables(table);
        return id;
    }

    public void close() {
        openHelper.close();
    }

    /** databaseBuilder(context, class, name); a null name keeps the database in memory. */
    public static <T extends q_2> Builder<T> a(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    /** Callback: a() after the tables are created, b(db) when the database is opened. */
    public abstract static class b_2 {
        public void a() {
        }

        public void b(p1.a_2 db) {
        }
    }

    public static final class Builder<T extends q_2> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<l1.b_2> migrations = new ArrayList<>();
        private final List<b_2> callbacks = new ArrayList<>();

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(l1.b_2... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        public Builder<T> addCallback(b_2 callback) {
            callbacks.add(callback);
            return this;
        }

        /** Instantiates <Database>_Impl (same package) and initialises it; the file opens on first use. */
        public T build() {
            T db;
            try {
                db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
            }
            db.init(new g_2(p1.FrameworkOpenHelper::new, context, name, migrations, callbacks));
            return db;
        }
    }
}
