package scientific7.minworkout.sevenminuteworkoutapp;

import dao.WorkoutDao;

import k1.q_2;

public abstract class Scientific7Database extends q_2 {
    /**
     * volatile makes a published instance visible to other threads.
     */
    public static volatile Scientific7Database INSTANCE;

    public static final l1.b_2 MIGRATION_1_2 = new l1.b_2(1,2) {
        @Override
        public void a(p1.a_2 database) {
            // The default of 0 lets existing rows meet NOT NULL and must match the type_id column
            // expected by the schema check.
            database.h("ALTER TABLE workout ADD COLUMN type_id INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Both hooks do nothing; present only to satisfy the callback type.
     */
    public static q_2.b_2 CALLBACK = new q_2.b_2() {

        @Override
        public void a() {
        }

        @Override
        public void b(p1.a_2 db) {
        }
    };
    public abstract WorkoutDao workoutDao();

}
