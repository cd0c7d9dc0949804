/* Stand-in for androidx.lifecycle.LifecycleRegistry: keeps its owner's state and brings every observer to it event
   by event, through the real Lifecycling adapters (generated adapters included). */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class LifecycleRegistry extends Lifecycle {
    /**
     * Held strongly; the library's registry keeps its owner through a WeakReference.
     */
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static final class Entry {
        State state;
        final LifecycleEventObserver observer;

        Entry(State state, LifecycleEventObserver observer) {
            this.state = state;
            this.observer = observer;
        }
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        Entry e = new Entry(state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED,
                Lifecycling.lifecycleEventObserver(observer));
        observers.put(observer, e);
        sync(observer, e);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * There is no main-thread check and any event is accepted; the library's registry asserts the
     * main thread and rejects going from INITIALIZED straight to DESTROYED.
     */
    public void handleLifecycleEvent(Event event) {
        State old = state;
        state = event.getTargetState();
        ArrayList<LifecycleObserver> list = new ArrayList<>(observers.keySet());
        // going down, the last added observer hears it first
        if (state.compareTo(old) < 0) Collections.reverse(list);
        for (LifecycleObserver o : list) {
            Entry e = observers.get(o);
            if (e != null) sync(o, e);
        }
        if (state == State.DESTROYED) observers.clear();
    }

    private void sync(LifecycleObserver o, Entry e) {
        while (observers.get(o) == e && e.state != state) {
            Event ev = e.state.compareTo(state) < 0 ? Event.upFrom(e.state) : Event.downFrom(e.state);
            if (ev == null) {
                e.state = state;
                return;
            }
            e.state = ev.getTargetState();
            e.observer.onStateChanged(owner, ev);
        }
    }
}
