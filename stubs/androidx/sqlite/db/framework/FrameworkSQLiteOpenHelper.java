/* Stand-in for androidx.sqlite's framework open helper and its factory: an android SQLiteOpenHelper whose hooks go
   to the SupportSQLiteOpenHelper callback (Room's open helper). Use FrameworkSQLiteOpenHelper::new as the factory. */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;
    private SupportSQLiteDatabase wrapped;

    public FrameworkSQLiteOpenHelper(SupportSQLiteOpenHelper.Configuration config) {
        SupportSQLiteOpenHelper.Callback cb = config.callback;
        // onDowngrade is not overridden, so a drop in version ends in the framework
        // SQLiteOpenHelper's exception. androidx.sqlite instead hands a downgrade to the
        // callback's onDowngrade.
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

    private synchronized SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.db != db) {
            wrapped = new SupportSQLiteDatabase(db);
        }
        return wrapped;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
