/* Stand-in for androidx.sqlite's framework open helper and its factory: an android SQLiteOpenHelper whose
   hooks go to the o1.c_2.a_2 callback (Room's open helper). Use FrameworkOpenHelper::new as the factory. */
package p1;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FrameworkOpenHelper implements o1.c_2 {
    private final SQLiteOpenHelper helper;
    private p1.a_2 wrapped;

    public FrameworkOpenHelper(o1.c_2.b_2 config) {
        o1.c_2.a_2 cb = config.callback;
        helper = new SQLiteOpenHelper(config.context, config.name, null, cb.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                cb.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                cb.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                cb.onOpen(wrap(db));
            }
        };
    }

    private synchronized p1.a_2 wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.db != db) {
            wrapped = new p1.a_2(db);
        }
        return wrapped;
    }

    @Override
    public p1.a_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
