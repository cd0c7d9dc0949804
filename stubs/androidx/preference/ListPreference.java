/* Stand-in for androidx.preference.ListPreference: a string value chosen from entries in a dialog. */
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ListPreference extends Preference {
    public final CharSequence[] entries, entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = array(context, attrs, "entries");
        entryValues = array(context, attrs, "entryValues");
    }

    public String getValue() {
        return prefs().getString(key, defaultValue);
    }

    public void setValue(String value) {
        prefs().edit().putString(key, value).apply();
        changed();
    }

    int valueIndex() {
        String value = getValue();
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) return i;
        }
        return -1;
    }

    public CharSequence getEntry() {
        int i = valueIndex();
        return i < 0 || i >= entries.length ? null : entries[i];
    }

    @Override
    CharSequence summaryText() {
        CharSequence entry = getEntry();
        String shown = entry == null ? "" : entry.toString();
        if (summary == null) return shown;
        String s = summary.toString();
        // With no %s the library shows the summary unchanged; this stub adds ": " and the entry
        // instead.
        return s.contains("%s") ? s.replace("%s", shown) : s + ": " + shown;
    }

    @Override
    void onClick(View row) {
        super.onClick(row);
        new AlertDialog.Builder(row.getContext())
                .setTitle(title)
                .setSingleChoiceItems(entries, valueIndex(), (dialog, which) -> {
                    dialog.dismiss();
                    // Stores the choice directly; the library first asks the change listener,
                    // which can refuse the value.
                    setValue(entryValues[which].toString());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
