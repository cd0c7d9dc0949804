/* Stand-in for Room's entry point. */
package androidx.room;

import android.content.Context;

public class Room {
    /** A null name keeps the database in memory. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // The library rejects a null name.
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
