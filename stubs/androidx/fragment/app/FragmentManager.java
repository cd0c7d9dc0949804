/* Stand-in for androidx.fragment.app.FragmentManager: the activity's fragments, their containers and back stack.
   execSingleAction runs a transaction now, enqueueAction pops later on the main looper; each fragment follows
   the activity's level (see Fragment.level). Saved with the activity's state. */
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentManager {
    final FragmentActivity host;
    final ArrayList<Fragment> active = new ArrayList<>();
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    final HashMap<String, ViewModelStore> stores = new HashMap<>();
    int level;
    boolean destroyed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** A pop request: back to the entry of this name or id (-1: none), inclusive when flags has 1. */
    public class PopBackStackState {
        final String name;
        final int id, flags;

        public PopBackStackState(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }
    }

    /**
     * allowStateLoss is ignored and nothing checks whether state was already saved; the library
     * throws IllegalStateException after onSaveInstanceState unless allowStateLoss is true.
     */
    public void enqueueAction(PopBackStackState state, boolean allowStateLoss) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) pop(state.name, state.id, state.flags);
        });
    }

    public void execSingleAction(BackStackRecord record, boolean allowStateLoss) {
        // A destroyed manager drops the record silently; the library does that only when
        // allowStateLoss is true and throws IllegalStateException otherwise.
        if (destroyed) return;
        record.run();
        if (record.mAddToBackStack) {
            record.index = backStack.size();
            backStack.add(record);
        }
        sync();
    }

    boolean pop(String name, int id, int flags) {
        int to = backStack.size() - 1;
        if (name == null && id < 0) {
            if ((flags & 1) != 0) to = 0;
        } else {
            while (to >= 0 && !(name != null ? name.equals(backStack.get(to).name) : backStack.get(to).index == id)) to--;
            if (to < 0) return false;
            if ((flags & 1) == 0) to++;
        }
        if (to < 0 || to >= backStack.size()) return false;
        while (backStack.size() > to) backStack.remove(backStack.size() - 1).reverse();
        sync();
        return true;
    }

    void attach(Fragment f, int containerId) {
        f.mFragmentManager = this;
        f.host = host;
        f.containerId = containerId;
        if (!active.contains(f)) active.add(f);
        if (!added.contains(f)) added.add(f);
    }

    Fragment findById(int containerId) {
        for (int i = added.size() - 1; i >= 0; i--) if (added.get(i).containerId == containerId) return added.get(i);
        return null;
    }

    void moveTo(int newLevel) {
        level = newLevel;
        destroyed = newLevel == 0;
        sync();
    }

    void sync() {
        // fragments leaving go first: a fragment kept by the back stack only loses its view
        for (Fragment f : new ArrayList<>(active)) if (!added.contains(f)) f.moveTo(kept(f) ? Math.min(level, 1) : 0);
        active.removeIf(f -> !added.contains(f) && !kept(f));
        for (Fragment f : new ArrayList<>(added)) f.moveTo(f.inLayout && level >= 1 ? Math.max(level, 2) : level);
    }

    private boolean kept(Fragment f) {
        for (BackStackRecord r : backStack) if (r.holds(f)) return true;
        return false;
    }

    Bundle save() {
        Bundle b = new Bundle();
        ArrayList<Bundle> fragments = new ArrayList<>();
        for (Fragment f : active) {
            // Only class, who, container id and arguments are kept; the library also saves each
            // fragment's own state, including its onSaveInstanceState bundle and view state, which
            // is lost here.
            Bundle s = new Bundle();
            s.putString("class", f.getClass().getName());
            s.putString("who", f.who);
            s.putInt("id", f.containerId);
            s.putBundle("args", f.mArguments);
            fragments.add(s);
        }
        b.putParcelableArrayList("active", fragments);
        int[] in = new int[added.size()];
        for (int i = 0; i < in.length; i++) in[i] = active.indexOf(added.get(i));
        b.putIntArray("added", in);
        ArrayList<Bundle> records = new ArrayList<>();
        for (BackStackRecord r : backStack) records.add(r.save(active));
        b.putParcelableArrayList("backStack", records);
        return b;
    }

    @SuppressWarnings("deprecation")
    void restore(Bundle b) {
        if (b == null) return;
        for (Bundle s : b.<Bundle>getParcelableArrayList("active")) {
            Fragment f = Fragment.instantiate(s.getString("class"));
            f.who = s.getString("who");
            f.mArguments = s.getBundle("args");
            f.mFragmentManager = this;
            f.host = host;
            f.containerId = s.getInt("id");
            active.add(f);
        }
        for (int i : b.getIntArray("added")) added.add(active.get(i));
        for (Bundle r : b.<Bundle>getParcelableArrayList("backStack")) backStack.add(new BackStackRecord(this, r));
    }
}
