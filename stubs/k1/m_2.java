/* Stand-in for Room's InvalidationTracker (obfuscated name k1.m_2): keeps the live queries and re-runs those
   that read a table when a write to it is reported (notifyTables). */
package k1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class m_2 {
    public final q_2 database;
    public final List<String> tables;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public m_2(q_2 database, Map<?, ?> shadowTables, Map<?, ?> viewTables, String... tables) {
        this.database = database;
        this.tables = Arrays.asList(tables);
    }

    private record Observer(List<String> tables, Runnable refresh) {
    }

    /** A live query: computed now on the calling thread, then again after each reported write to its tables,
        each result posted to the main looper. */
    public <T> LiveData<T> createLiveData(String[] tables, Callable<T> query) {
        MutableLiveData<T> data = new MutableLiveData<>();
        Runnable refresh = () -> {
            try {
                data.i(query.call());
            } catch (Exception e) {
                throw new RuntimeException("Exception while computing database live data.", e);
            }
        };
        observers.add(new Observer(Arrays.asList(tables), refresh));
        refresh.run();
        return data;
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
