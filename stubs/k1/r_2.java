/* Stand-in for Room's RoomOpenHelper (obfuscated name k1.r_2), its Delegate (a_2) and ValidationResult (b_2):
   creates the schema, runs the configured migrations in order and validates the result, checks the identity
   hash in room_master_table on open. */
package k1;

import android.database.Cursor;

public class r_2 extends o1.c_2.a_2 {
    private final g_2 config;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public r_2(g_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(p1.a_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(p1.a_2 db, int oldVersion, int newVersion) {
        delegate.e();
        int v = oldVersion;
        while (v != newVersion) {
            l1.b_2 step = null;
            for (l1.b_2 m : config.migrations) {
                if (m.startVersion == v && m.endVersion > v && m.endVersion <= newVersion
                        && (step == null || m.endVersion > step.endVersion)) {
                    step = m;
                }
            }
            if (step == null) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                        + " was required but not found.");
            }
            step.a(db);
            v = step.endVersion;
        }
        validate(db, "Migration didn't properly handle: ");
        delegate.f(db);
        writeIdentity(db);
    }

    /** The schema's creation and each migration write room_master_table, so it is there on every open. */
    @Override
    public void onOpen(p1.a_2 db) {
        String found = null;
        try (Cursor c = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
            if (c.moveToFirst()) {
                found = c.getString(0);
            }
        }
        if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed"
                    + " schema but forgot to update the version number. Expected identity hash: "
                    + identityHash + ", found: " + found);
        }
        delegate.d(db);
    }

    private void validate(p1.a_2 db, String prefix) {
        b_2 result = delegate.g(db);
        if (!result.isValid) {
            throw new IllegalStateException(prefix + result.expectedFoundMsg);
        }
    }

    private void writeIdentity(p1.a_2 db) {
        db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
    }

    /** Delegate: the generated schema code. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** createAllTables */
        public abstract void a(p1.a_2 db);

        /** dropAllTables */
        public abstract void b(p1.a_2 db);

        /** onCreate */
        public abstract void c(p1.a_2 db);

        /** onOpen */
        public abstract void d(p1.a_2 db);

        /** onPreMigrate */
        public abstract void e();

        /** onPostMigrate */
        public abstract void f(p1.a_2 db);

        /** onValidateSchema */
        public abstract b_2 g(p1.a_2 db);
    }

    /** ValidationResult */
    public static final class b_2 {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public b_2(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }
}
