/* Stand-in for Kotlin's kotlin.sequences.Sequence (obfuscated name e_2): a lazily iterated series. */
package u8;

import java.util.Iterator;

public interface e_2<T> {
    Iterator<T> iterator();
}
