/* Stand-in for androidx.fragment.app.BackStackRecord: a fragment transaction of replace operations; a shared
   element runs no transition, and commit runs the transaction on the main looper. */
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord extends FragmentTransaction {
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;
    public final FragmentManager mManager;
    public String name;
    public int index = -1;
    private final ArrayList<Op> ops = new ArrayList<>();
    private boolean committed;

    private static final class Op {
        final Fragment fragment;
        final int containerId;
        final ArrayList<Fragment> replaced = new ArrayList<>();

        Op(Fragment fragment, int containerId) {
            this.fragment = fragment;
            this.containerId = containerId;
        }
    }

    public BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    BackStackRecord(FragmentManager manager, Bundle saved) {
        this(manager);
        name = saved.getString("name");
        index = saved.getInt("index");
        mAddToBackStack = true;
        int[] fragments = saved.getIntArray("f"), ids = saved.getIntArray("id");
        for (int k = 0; k < fragments.length; k++) {
            Op op = new Op(mManager.active.get(fragments[k]), ids[k]);
            for (int i : saved.getIntArray("r" + k)) op.replaced.add(mManager.active.get(i));
            ops.add(op);
        }
    }

    public BackStackRecord addSharedElement(View sharedElement, String name) {
        // Drops the view and the name, unlike AndroidX, which records the shared element for the
        // fragment transition.
        return this;
    }

    public BackStackRecord addToBackStack(String name) {
        if (!mAllowAddToBackStack) throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        mAddToBackStack = true;
        this.name = name;
        return this;
    }

    @Override
    public BackStackRecord replace(int containerViewId, Fragment fragment) {
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        ops.add(new Op(fragment, containerViewId));
        return this;
    }

    @Override
    public void commit() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        new Handler(Looper.getMainLooper()).post(() -> mManager.execSingleAction(this, true));
    }

    void run() {
        for (Op op : ops) {
            op.replaced.clear();
            for (Fragment f : new ArrayList<>(mManager.added)) {
                if (f.containerId == op.containerId && f != op.fragment) {
                    mManager.added.remove(f);
                    op.replaced.add(f);
                }
            }
            mManager.attach(op.fragment, op.containerId);
        }
    }

    void reverse() {
        for (int k = ops.size() - 1; k >= 0; k--) {
            Op op = ops.get(k);
            mManager.added.remove(op.fragment);
            for (Fragment f : op.replaced) mManager.attach(f, op.containerId);
        }
    }

    boolean holds(Fragment f) {
        for (Op op : ops) if (op.fragment == f || op.replaced.contains(f)) return true;
        return false;
    }

    Bundle save(List<Fragment> active) {
        Bundle b = new Bundle();
        b.putString("name", name);
        b.putInt("index", index);
        int[] fragments = new int[ops.size()], ids = new int[ops.size()];
        for (int k = 0; k < ops.size(); k++) {
            Op op = ops.get(k);
            fragments[k] = active.indexOf(op.fragment);
            ids[k] = op.containerId;
            int[] replaced = new int[op.replaced.size()];
            for (int i = 0; i < replaced.length; i++) replaced[i] = active.indexOf(op.replaced.get(i));
            b.putIntArray("r" + k, replaced);
        }
        b.putIntArray("f", fragments);
        b.putIntArray("id", ids);
        return b;
    }
}
