/* Stand-in for AndroidX core's Pair (obfuscated name m0.c_2). */
package m0;

public class c_2<F, S> {
    public final F a;
    public final S b;

    public c_2(F first, S second) {
        a = first;
        b = second;
    }
}
