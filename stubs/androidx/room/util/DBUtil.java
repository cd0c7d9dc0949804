/* Stand-in for Room's DBUtil. */
package androidx.room.util;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DBUtil {
    private DBUtil() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        for (String n : names) {
            if (n.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + n);
            }
        }
    }
}
