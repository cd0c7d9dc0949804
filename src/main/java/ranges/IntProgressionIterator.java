/*
 * Walks an IntProgression by returning first and then adding step until the value equals the final
 * element, so it never steps past last and never overflows.
 */
package ranges;

import j8.n_2;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends n_2 {
    public final int step;
    public final int finalElement;
    public boolean nextAvailable;
    public int next;

    public IntProgressionIterator (int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        if (step > 0){
            nextAvailable = first <= last;
        } else nextAvailable = first >= last;
        next = nextAvailable ? first : last;
    }
    @Override
    public final boolean hasNext() {
        return nextAvailable;
    }
    @Override
    public final int nextInt() {
        int value = next;
        // Example: first 1, last 7, step 3 yields 1, 4, 7. On an empty progression next starts at
        // last with nextAvailable false, so the first call throws.
        if (value == finalElement) {
            if (!nextAvailable) throw new NoSuchElementException();
            nextAvailable = false;
        } else next += step;
        return value;
    }
}
