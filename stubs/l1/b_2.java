/* Stand-in for Room's Migration (obfuscated name l1.b_2): moves a database from version start to end. */
package l1;

public abstract class b_2 {
    public final int startVersion;
    public final int endVersion;

    public b_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** migrate(db) */
    public abstract void a(p1.a_2 db);
}
