/* Stand-in for Play Core's TaskCompletionSource (obfuscated j.r_2): f is its task. */
package j;

import v5.k_2;

public final class r_2 {
    public final k_2<Object> f = new k_2<>();

    public r_2(int id) {
    }

    public void setResult(Object value) {
        f.setResult(value);
    }
}
