/* Stand-in for Kotlin's filterNotNull sequence (obfuscated name c_2): the source without its nulls. */
package u8;

import java.util.Iterator;

public final class c_2<T> implements e_2<T> {
    public final e_2<T> source;

    public c_2(e_2<T> source) {
        this.source = source;
    }

    public Iterator<T> iterator() {
        return new c_2$a<>(this);
    }
}
