/*
 * A fixed version, 1.8.10, whose components are checked against a 0..255 upper bound and packed
 * one per byte into an int code. Ordering, equality and hashing all use only that code, so two
 * Versions are equal exactly when their packed codes match. CURRENT is a shared instance built by
 * the no-argument constructor.
 */
package app.util;

import checks.RuntimeChecks;
import ranges.IntBounds;

/**
 *  Version made of major, minor and patch components, ordered by a packed code.
 *
 */
@SuppressWarnings("all")
public final class Version implements Comparable<Object> {
    public static final Version CURRENT = new Version();

    /**
     * Example: 1.8.10 packs to 1 << 16 | 8 << 8 | 10 = 65536 + 2048 + 10 = 67594.
     */
    public final int code;

    public final int major;

    public final int minor;

    public final int patch;

    public Version() {
        this.major = 1;
        this.minor = 8;
        this.patch = 10;
        boolean majorInRange;
        boolean minorInRange;
        boolean patchInRange;

        boolean inRange;
        // Each component is compared only with the bound's last value.
        majorInRange = 1 <= new IntBounds(0, 255).last ? true : false;
        // Minor and patch are tested only after the earlier component has passed; the first
        // failure makes inRange false.
        if (majorInRange) {
            minorInRange = 8 <= new IntBounds(0, 255).last ? true : false;
            if (minorInRange) {
                patchInRange = 10 <= new IntBounds(0, 255).last ? true : false;
                inRange = patchInRange;
            } else {
                inRange = false;
            }
        } else {
            inRange = false;
        }
        // The message lists the dotted components, e.g. "1.8.10".
        if (!inRange) {
            String message = "Version components are out of range: " + major + '.' + minor + '.' + patch;

            throw new IllegalArgumentException(message.toString());
        }
        // one byte per component
        this.code = major << 16 | minor << 8 | patch;
    }

    @Override
    public int compareTo(Object o) {
        // A non-Version argument makes this cast throw ClassCastException; null passes the cast
        // and is rejected by the next check.
        Version other = (Version) o;
        RuntimeChecks.checkParameterNotNull(other, "other");
        // The sign of the difference gives the order: 1.8.10 against 1.9.0 gives 67594 - 67840 =
        // -246. Codes built from byte-sized components stay below 2^24, so the difference cannot
        // overflow.
        return code - other.code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and non-Version arguments both become null here and return false.
        Version other = o instanceof Version ?  (Version) o : ((Version) null);
        if (other == null) {
            return false;
        }
        return code == other.code;
    }

    @Override
    public int hashCode() {
        // Equal versions share a code, so the hash agrees with equals.
        return code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }


}
