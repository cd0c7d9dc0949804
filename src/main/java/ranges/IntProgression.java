/*
 * Arithmetic progression of ints from first to last by a non-zero step. The constructor moves the
 * given inclusive end back onto the values reachable from start, so IntProgressionIterator can
 * stop by plain equality. All three fields are final, so one progression can be iterated any
 * number of times.
 */
package ranges;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer>, r8.a_2 {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;

        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException(
                    "Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }

        // Move the last element back onto the grid of values reachable from start by step.
        int last = endInclusive;
        if (step >0) {
            if (start < endInclusive) {
                // Both ends are reduced to a remainder in [0, step), because Java's % keeps the
                // dividend's sign (-7 % 3 is -1, shifted to 2). The gap between the two remainders
                // is used instead of endInclusive - start, which could overflow. Example: start 0,
                // end 10, step 3 gives endMod 1, startMod 0, difference 1, so last is 9.
                int endRemainder = last % step;
                int endMod = endRemainder < 0 ? endRemainder + step : endRemainder;
                int startRemainder = start % step;
                int startMod = startRemainder < 0 ? startRemainder + step : startRemainder;
                int difference = (endMod - startMod) % step;
                last -= difference < 0 ? difference + step : difference;
            }
        } else {
            if (step < 0) {
                // This mirrors the positive case with start and end swapped and last moved up.
                // Example: start 10, end 0, step -3 gives difference 1, so last is 1.
                if (start > endInclusive) {
                    int start2 = start;
                    int absStep = -step;
                    int startRemainder = start2 % absStep;
                    int startMod = startRemainder < 0 ? startRemainder + absStep : startRemainder;
                    int endRemainder = last % absStep;
                    int endMod = endRemainder < 0 ? endRemainder + absStep : endRemainder;
                    int difference = (startMod - endMod) % absStep;
                    last += difference < 0 ? difference + absStep : difference;
                }
            } else {
                throw new IllegalArgumentException("Step is zero.");
            }
        }
        this.last = last;
        this.step = step;
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator (first, last, step);
    }
}
