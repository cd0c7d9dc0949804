/* Stand-in for androidx.fragment.app.FragmentTransaction. */
package androidx.fragment.app;

/**
 * Declares only replace and commit of the library's many transaction operations.
 */
public abstract class FragmentTransaction {
    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment);

    public abstract void commit();
}
