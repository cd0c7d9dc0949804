/*
 * Step-1 IntProgression with value equality: every empty range equals every other and hashes to
 * -1, which keeps equals and hashCode consistent.
 */
package ranges;

public final class IntRange extends IntProgression {
    public final boolean equals(Object other) {

        if (other instanceof IntRange) {
            // IntRange(5, 3) equals IntRange(1, 0) because both are empty. Non-empty ranges need
            // the same first and last.
            return isEmpty() && ((IntRange)other).isEmpty() || first == ((IntRange)other).first && last == ((IntRange)other).last;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    public final boolean isEmpty() {
        return first > last;
    }

    public final String toString() {
        return first + ".." + last;
    }
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    static {
        new IntRange(1, 0);
    }
}
