/* Stand-in for Room's InvalidationTracker: keeps the observed live queries and re-runs
   those that read a table when a write to it is reported (notifyTables). */
package androidx.room;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    /**
     * All arguments are ignored; each live query supplies its own table list.
     */
    public InvalidationTracker(RoomDatabase database, Map<?, ?> shadowTables, Map<?, ?> viewTables, String... tables) {
    }

    private record Observer(List<String> tables, Runnable refresh) {
    }

    /** A live query: while it has active observers it is computed (on the thread that activates it) and again
        after each reported write to its tables, each result posted to the main looper. */
    public <T> LiveData<T> createLiveData(String[] tables, Callable<T> query) {
        return new MutableLiveData<T>() {
            private final Observer observer = new Observer(Arrays.asList(tables), this::refresh);

            // One refresh at a time: a result computed before a write cannot be posted after the newer one.
            private synchronized void refresh() {
                try {
                    postValue(query.call());
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            }

            @Override
            protected void onActive() {
                observers.add(observer);
                // Runs the query on the main thread, where onActive is called; the library
                // computes it on its query executor.
                refresh();
            }

            @Override
            protected void onInactive() {
                observers.remove(observer);
            }
        };
    }

    /** Reports writes to these tables: re-runs the live queries that read any of them. */
    public void notifyTables(String... written) {
        for (Observer o : observers) {
            for (String t : written) {
                if (o.tables.stream().anyMatch(t::equalsIgnoreCase)) {
                    o.refresh.run();
                    break;
                }
            }
        }
    }
}
