/*
 * Abstract Room database exposing the workout DAO, with a manual migration from schema 1 to 2 and
 * a callback whose hooks do nothing.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import dao.WorkoutDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Scientific7Database extends RoomDatabase {
    public static volatile Scientific7Database INSTANCE;

    public static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only lets ADD COLUMN add a NOT NULL column that has a non-null default, so
            // existing rows get type_id 0.
            database.execSQL("ALTER TABLE workout ADD COLUMN type_id INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static RoomDatabase.Callback CALLBACK = new RoomDatabase.Callback() {

        @Override
        public void onCreate() {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
        }
    };
    public abstract WorkoutDao workoutDao();

}
