/* Stand-in for Kotlin's sequences helpers (obfuscated name f_2): Q = generateSequence(seed, next). */
package u8;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

public final class f_2 {
    /** The seed, then next(previous) until next gives null. */
    public static <T> e_2<T> Q(T seed, Function<T, T> next) {
        return () -> new Iterator<T>() {
            T item = seed;

            public boolean hasNext() {
                return item != null;
            }

            public T next() {
                if (item == null) throw new NoSuchElementException();
                T result = item;
                item = next.apply(result);
                return result;
            }
        };
    }
}
