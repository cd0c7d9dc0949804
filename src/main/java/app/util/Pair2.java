package app.util;

import java.io.Serializable;

import checks.RuntimeChecks;

/**
 * Represents a generic pair of two values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * Pair exhibits value semantics, i.e. two pairs are equal if both components are equal.
 *
 * @param <A> type of the first value.
 * @param <B> type of the second value.
 */
public final class Pair2<A, B> implements Serializable {

    /**
     * A pair is serializable only if both components are.
     */
    public final A first;

    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type arguments are not compared, so pairs with different declared types but equal
        // components are equal.
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> otherPair = (Pair2<?, ?>) other;
        if (!(RuntimeChecks.areEqual(first, otherPair.first))) {
            return false;
        }
        if (!(RuntimeChecks.areEqual(second, otherPair.second))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null component contributes 0; for example, (null, null) hashes to 0.
        int result = first == null ? 0 : first.hashCode();
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}
