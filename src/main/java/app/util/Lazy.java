/*
 * Holds a value that an Initializer computes on first use, at most once even when many threads
 * call getValue. The value starts as the UNINITIALIZED marker. Once it is set, getValue returns it
 * without locking; otherwise getValue locks, checks again, runs the initializer and then drops it.
 * toString never forces the computation.
 */
package app.util;

import java.io.Serializable;

import checks.RuntimeChecks;
import functional.Initializer;
import lazy.UninitializedValue;

@SuppressWarnings("all")
public final class Lazy<T> implements Serializable {

    public Initializer<? extends T> initializer;

    /**
     * Volatile, so a reader on the unlocked path sees the value written by the thread that ran the
     * initializer.
     */
    public volatile Object value;

    public final Object lock;

    public Lazy(Initializer initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.UNINITIALIZED;
        // Locks on this object, so outside code synchronizing on the same Lazy also waits during
        // initialization.
        this.lock = this;
    }

    public final T getValue() {
        T latest;
        T current;
        T result;
        current = (T) this.value;
        // Fast path: any stored value, null included, counts as already computed.
        if (current != UninitializedValue.UNINITIALIZED) {
            result = current;
        } else {
            synchronized (lock) {
                // Checks again under the lock, because another thread may have finished
                // initializing between the first read and taking the lock.
                latest = (T) this.value;
                if (latest == UninitializedValue.UNINITIALIZED) {
                    Initializer<? extends T> pending = this.initializer;
                    RuntimeChecks.checkNotNull(pending);
                    // If invoke throws, value stays the marker and the initializer is kept, so the
                    // next call retries.
                    latest = (T) pending.invoke();
                    this.value = latest;
                    // Cleared after use, releasing this object's reference to the initializer and
                    // whatever it holds.
                    this.initializer = null;
                }
                result = latest;

            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Calls getValue only when a value is already stored, so printing never triggers
        // initialization.
        return value != UninitializedValue.UNINITIALIZED? String.valueOf(getValue()):"Lazy value not initialized yet.";
    }
}
