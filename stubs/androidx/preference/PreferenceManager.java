/* Stand-in for androidx.preference.PreferenceManager: inflates a settings XML into
   preferences, writes their XML defaults when not yet set, and holds the shown root screen h. */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import java.util.ArrayDeque;
import org.xmlpull.v1.XmlPullParser;

public class PreferenceManager {
    public final Context mContext;
    /** Shared preferences file name, mode, and the opened file (null until needed). */
    public String f;
    public int g;
    public SharedPreferences c;
    /** The root screen shown by the fragment. */
    public PreferenceScreen h;

    public PreferenceManager(Context context) {
        mContext = context;
        f = defaultName(context);
    }

    static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(defaultName(context), Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        if (c == null) c = mContext.getSharedPreferences(f, g);
        return c;
    }

    public void setSharedPreferencesName(String name) {
        f = name;
        c = null;
    }

    public void setSharedPreferencesMode(int mode) {
        g = mode;
        c = null;
    }

    /** Inflates the app's settings XML (res/xml/settings_layout) and applies its defaults. */
    public PreferenceScreen c(Context context) {
        int res = context.getResources().getIdentifier("settings_layout", "xml", context.getPackageName());
        return inflateFromResource(context, res, null);
    }

    /** Parses the XML into preferences (into root when given) and writes defaults not yet set. */
    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen root) {
        ArrayDeque<Preference> open = new ArrayDeque<>();
        PreferenceScreen screen = root;
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    Preference p = create(context, parser.getName(), attrs);
                    p.manager = this;
                    if (open.isEmpty()) {
                        if (screen == null) screen = (PreferenceScreen) p;
                        p = screen;
                    } else if (open.peek() instanceof PreferenceGroup) {
                        ((PreferenceGroup) open.peek()).addPreference(p);
                    }
                    open.push(p);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate preferences " + resId, e);
        }
        screen.manager = this;
        screen.applyDefault(getSharedPreferences());
        return screen;
    }

    static Preference create(Context context, String tag, AttributeSet attrs) {
        switch (tag.substring(tag.lastIndexOf('.') + 1)) {
            case "PreferenceScreen": return new PreferenceScreen(context, attrs);
            case "PreferenceCategory": return new PreferenceCategory(context, attrs);
            case "ListPreference": return new ListPreference(context, attrs);
            case "SwitchPreferenceCompat":
            case "SwitchPreference":
            // Check boxes get a switch row here; the library keeps CheckBoxPreference as its own
            // class.
            case "CheckBoxPreference": return new SwitchPreferenceCompat(context, attrs);
            // Any other tag, such as EditTextPreference or a custom class, becomes a plain
            // Preference; the library instantiates the named class and fails on an unknown one.
            default: return new Preference(context, attrs);
        }
    }
}
