/* Stand-in for androidx.sqlite's SupportSQLiteDatabase: wraps android's SQLiteDatabase. */
package androidx.sqlite.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SupportSQLiteDatabase {
    public final SQLiteDatabase db;

    public SupportSQLiteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    /** Runs a query; arguments are bound as text (SQLite applies the column affinity). */
    public Cursor query(String sql, Object... args) {
        String[] s = new String[args == null ? 0 : args.length];
        for (int i = 0; i < s.length; i++) {
            s[i] = String.valueOf(args[i]);
        }
        return db.rawQuery(sql, s);
    }

    public long insert(String table, ContentValues values) {
        return db.insertOrThrow(table, null, values);
    }

}
