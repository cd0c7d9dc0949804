/* Stand-in for androidx.fragment.app.FragmentTransaction: h = replace(containerViewId, fragment); e and f commit. */
package androidx.fragment.app;

public abstract class FragmentTransaction {
    public abstract FragmentTransaction h(int containerViewId, Fragment fragment);

    public abstract void e();

    public abstract void f();
}
