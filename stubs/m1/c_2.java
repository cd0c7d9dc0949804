/* Stand-in for Room's DBUtil (obfuscated name m1.c_2): a(db) drops the FTS content-sync triggers. */
package m1;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static void a(p1.a_2 db) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        for (String n : names) {
            if (n.startsWith("room_fts_content_sync_")) {
                db.h("DROP TRIGGER IF EXISTS " + n);
            }
        }
    }
}
