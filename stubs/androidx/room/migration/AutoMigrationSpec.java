/* Stand-in for Room's AutoMigrationSpec: marker for auto-migration specs. */
package androidx.room.migration;

public interface AutoMigrationSpec {
}
