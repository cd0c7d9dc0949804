/* Stand-in for androidx.preference.SwitchPreferenceCompat: a stored boolean toggled by clicking its row. */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class SwitchPreferenceCompat extends Preference {
    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return prefs().getBoolean(key, Boolean.parseBoolean(defaultValue));
    }

    public void setChecked(boolean checked) {
        prefs().edit().putBoolean(key, checked).apply();
        changed();
    }

    @Override
    void applyDefault(SharedPreferences prefs) {
        if (key != null && defaultValue != null && !prefs.contains(key)) {
            prefs.edit().putBoolean(key, Boolean.parseBoolean(defaultValue)).apply();
        }
    }

    @Override
    void onClick(View row) {
        // The click listener runs before the toggle; the library toggles first and calls the
        // listener afterwards.
        super.onClick(row);
        setChecked(!isChecked());
    }

    @Override
    View widget(Context context) {
        Switch toggle = new Switch(context);
        toggle.setChecked(isChecked());
        toggle.setClickable(false);
        toggle.setFocusable(false);
        return toggle;
    }
}
