/* Stand-in for androidx.navigation's NavController: the destinations of a navigation graph XML, its back stack
   and destination listeners. Navigating keeps the start destination under the shown one (bottom-bar style) and lets the
   navigator (the host fragment) show the destination's fragment. */
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import kotlin.collections.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import org.xmlpull.v1.XmlPullParser;

public class NavController {
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, Destination destination);
    }

    public static final class Destination {
        public final int id;
        public final String className;
        public final CharSequence label;

        Destination(int id, String className, CharSequence label) {
            this.id = id;
            this.className = className;
            this.label = label;
        }
    }

    public static final class NavBackStackEntry {
        public final Destination destination;

        NavBackStackEntry(Destination destination) {
            this.destination = destination;
        }
    }

    public final List<OnDestinationChangedListener> onDestinationChangedListeners = new CopyOnWriteArrayList<>();
    public final ArrayDeque<NavBackStackEntry> backQueue = new ArrayDeque<>();
    public final Map<Integer, Destination> destinations = new LinkedHashMap<>();
    public int startId;
    public Consumer<Destination> navigator;

    /** Reads the graph: app:startDestination and each child's android:id, android:name, android:label. */
    public NavController(Context context, int graphRes) {
        try (XmlResourceParser parser = context.getResources().getXml(graphRes)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                int id = 0, start = 0;
                String name = null;
                CharSequence label = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    int res = parser.getAttributeResourceValue(i, 0);
                    switch (parser.getAttributeName(i)) {
                        case "startDestination": start = res; break;
                        case "id": id = res; break;
                        case "name": name = parser.getAttributeValue(i); break;
                        case "label": label = res != 0 ? context.getText(res) : parser.getAttributeValue(i); break;
                        default: break;
                    }
                }
                // Any tag carrying startDestination, nested graphs included, overwrites startId;
                // the library keeps a nested graph as its own destination with its own start.
                if (start != 0) startId = start;
                else if (name != null) destinations.put(id, new Destination(id, name, label));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphRes, e);
        }
    }

    public Destination getCurrentDestination() {
        return backQueue.isEmpty() ? null : backQueue.last().destination;
    }

    /** Shows the destination with the id above the start destination; false when there is none. */
    public boolean navigate(int id) {
        Destination destination = destinations.get(id);
        // An unknown id returns false; the library's navigate(int) returns nothing and throws
        // IllegalArgumentException for a destination it does not know.
        if (destination == null) return false;
        // Navigating to the shown destination changes nothing and tells no listener; the library
        // pushes another entry unless launchSingleTop is set.
        if (destination == getCurrentDestination()) return true;
        while (backQueue.size() > 1) backQueue.removeLast();
        if (destination != getCurrentDestination()) backQueue.addLast(new NavBackStackEntry(destination));
        navigator.accept(destination);
        for (OnDestinationChangedListener listener : onDestinationChangedListeners) listener.onDestinationChanged(this, destination);
        return true;
    }
}
