/* Stand-in for androidx.lifecycle.LiveData: holds a value and hands each new one to its observers while they are
   active (owner at least STARTED, or observing forever); an observer of a destroyed owner is removed.
   postValue sets the value later on the main looper. */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressWarnings("unchecked")
public class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final LinkedHashMap<Observer<? super T>, Wrapper> observers = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private Object pending = NOT_SET;
    private int version = -1;
    private int activeCount;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // An observer already added, even with another owner or forever, is silently ignored; the
        // library throws IllegalArgumentException when the existing registration has a different
        // owner.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) return;
        Wrapper w = new Wrapper(owner, observer);
        observers.put(observer, w);
        owner.getLifecycle().addObserver(w);
    }

    public void observeForever(Observer<? super T> observer) {
        if (observers.containsKey(observer)) return;
        Wrapper w = new Wrapper(null, observer);
        observers.put(observer, w);
        w.activate(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        Wrapper w = observers.remove(observer);
        if (w == null) return;
        if (w.owner != null) w.owner.getLifecycle().removeObserver(w);
        w.activate(false);
    }

    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    /**
     * There is no main-thread assertion; the library's setValue throws IllegalStateException when
     * called off the main thread.
     */
    protected void setValue(T value) {
        data = value;
        version++;
        for (Wrapper w : new ArrayList<>(observers.values())) w.notifyIfNew();
    }

    protected void postValue(T value) {
        boolean post;
        synchronized (this) {
            post = pending == NOT_SET;
            pending = value;
        }
        if (post) new Handler(Looper.getMainLooper()).post(() -> {
            Object v;
            synchronized (this) {
                v = pending;
                pending = NOT_SET;
            }
            setValue((T) v);
        });
    }

    private final class Wrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Wrapper(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State s = owner.getLifecycle().getCurrentState();
            if (s == Lifecycle.State.DESTROYED) removeObserver(observer);
            else activate(s.isAtLeast(Lifecycle.State.STARTED));
        }

        void activate(boolean on) {
            if (on == active) return;
            active = on;
            activeCount += on ? 1 : -1;
            if (on && activeCount == 1) onActive();
            if (!on && activeCount == 0) onInactive();
            if (on) notifyIfNew();
        }

        void notifyIfNew() {
            if (!active || observers.get(observer) != this || lastVersion >= version) return;
            lastVersion = version;
            observer.onChanged((T) data);
        }
    }
}
