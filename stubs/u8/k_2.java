/* Stand-in for Kotlin's TransformingSequence (obfuscated name k_2): a sequence mapped item by item. */
package u8;

import java.util.Iterator;
import java.util.function.Function;

public final class k_2<T, R> implements e_2<R> {
    public final e_2<T> source;
    public final Function<T, R> transform;

    public k_2(e_2<T> source, Function<T, R> transform) {
        this.source = source;
        this.transform = transform;
    }

    public Iterator<R> iterator() {
        Iterator<T> it = source.iterator();
        return new Iterator<R>() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public R next() {
                return transform.apply(it.next());
            }
        };
    }
}
