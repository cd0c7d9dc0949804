/* Stand-in for Room's AutoMigrationSpec (obfuscated name l1.a_2): marker for auto-migration specs. */
package l1;

public interface a_2 {
}
