/* Stand-in for androidx.sqlite's SupportSQLiteDatabase (obfuscated name p1.a_2): wraps android's SQLiteDatabase. */
package p1;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public void h(String sql) {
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
