/* Stand-in for androidx.lifecycle.Lifecycle as the app's code calls it (obfuscated name i_2): the real Lifecycle
   plus a(observer) = addObserver. */
package androidx.lifecycle;

public abstract class i_2 extends Lifecycle {
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
