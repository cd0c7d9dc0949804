/* Stand-in for androidx.navigation's NavController (obfuscated name i_2): the destinations of a
   navigation graph XML, back stack g_3 (entries hold their destination in t), destination listeners p.
   Navigating keeps the start destination under the shown one (bottom-bar style) and lets the
   navigator (the host fragment) show the destination's fragment. */
package d1;

import android.content.Context;
import android.content.res.XmlResourceParser;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import org.xmlpull.v1.XmlPullParser;

public class i_2 {
    /** OnDestinationChangedListener. */
    public interface b {
        void a(i_2 controller, Destination destination);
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

    /** NavBackStackEntry: t is its destination. */
    public static final class Entry {
        public final Destination t;

        Entry(Destination t) {
            this.t = t;
        }
    }

    public static final class BackStack extends ArrayDeque<Entry> {
        public Entry last() {
            return getLast();
        }
    }

    public final List<b> p = new CopyOnWriteArrayList<>();
    public final BackStack g_3 = new BackStack();
    public final Map<Integer, Destination> destinations = new LinkedHashMap<>();
    public int startId;
    public Consumer<Destination> navigator;

    /** Reads the graph: app:startDestination and each child's android:id, android:name, android:label. */
    public i_2(Context context, int graphRes) {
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
                if (start != 0) startId = start;
                else if (name != null) destinations.put(id, new Destination(id, name, label));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphRes, e);
        }
    }

    public Destination getCurrentDestination() {
        return g_3.isEmpty() ? null : g_3.last().t;
    }

    /** Shows the destination with the id above the start destination; false when there is none. */
    public boolean navigate(int id) {
        Destination destination = destinations.get(id);
        if (destination == null) return false;
        if (destination == getCurrentDestination()) return true;
        while (g_3.size() > 1) g_3.removeLast();
        if (destination != getCurrentDestination()) g_3.addLast(new Entry(destination));
        navigator.accept(destination);
        for (b listener : p) listener.a(this, destination);
        return true;
    }
}
