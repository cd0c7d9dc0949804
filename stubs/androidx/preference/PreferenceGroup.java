/* Stand-in for androidx.preference.PreferenceGroup: a preference holding child preferences. */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPreference(Preference preference) {
        // Only appends; the library also attaches the child to the group's manager and orders it.
        children.add(preference);
    }

    /** This group or the first descendant with the key, or null. */
    public Preference findPreference(CharSequence key) {
        if (key.toString().equals(this.key)) return this;
        for (Preference child : children) {
            if (key.toString().equals(child.key)) return child;
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Detached from its manager (onDetached): nothing to release here. */
    public void o() {
    }

    @Override
    void applyDefault(SharedPreferences prefs) {
        for (Preference child : children) child.applyDefault(prefs);
    }
}
