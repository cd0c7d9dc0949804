/* Stand-in for the iterator of Kotlin's filterNotNull sequence (obfuscated name c_2$a). */
package u8;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2$a<T> implements Iterator<T> {
    private final Iterator<T> source;
    private T nextItem;

    public c_2$a(c_2<T> sequence) {
        source = sequence.source.iterator();
    }

    public boolean hasNext() {
        while (nextItem == null && source.hasNext()) nextItem = source.next();
        return nextItem != null;
    }

    public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        T result = nextItem;
        nextItem = null;
        return result;
    }
}
