/* Stand-in for androidx.preference.Preference: one settings row (key, title, summary, XML default),
   click listener w (d_2), visibility N, change listener X (c_2, the list adapter). */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Preference {
    /** Click listener (OnPreferenceClickListener). */
    public interface d_2 {
        void a(Preference preference);
    }

    /** Told when a preference's value or visibility changed (the adapter rebinds). */
    public interface c_2 {
        void a(Preference preference);
    }

    public d_2 w;
    public c_2 X;
    public boolean N = true;
    public PreferenceManager manager;
    public String key;
    public CharSequence title, summary;
    public String defaultValue;

    public Preference(Context context, AttributeSet attrs) {
        key = text(context, attrs, "key");
        title = text(context, attrs, "title");
        summary = text(context, attrs, "summary");
        defaultValue = text(context, attrs, "defaultValue");
    }

    SharedPreferences prefs() {
        return manager.getSharedPreferences();
    }

    /** Writes the XML default when the key holds nothing yet. */
    void applyDefault(SharedPreferences prefs) {
        // Writes any kind's default as a string, even for a plain Preference; in the library each
        // kind parses its own default, and a plain Preference stores none.
        if (key != null && defaultValue != null && !prefs.contains(key)) {
            prefs.edit().putString(key, defaultValue).apply();
        }
    }

    void onClick(View row) {
        // Runs on every click with no enabled check; the library ignores clicks on a disabled or
        // unselectable preference.
        if (w != null) w.a(this);
    }

    void changed() {
        if (X != null) X.a(this);
    }

    /** The row: title and summary, then the kind's widget; a click runs onClick. */
    View row(Context context) {
        LinearLayout row = new LinearLayout(context);
        int pad = dp(context, 16);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(16);
        texts.addView(titleView);
        CharSequence text = summaryText();
        if (text != null) {
            TextView summaryView = new TextView(context);
            summaryView.setText(text);
            texts.addView(summaryView);
        }
        row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1));
        View widget = widget(context);
        if (widget != null) row.addView(widget);
        row.setOnClickListener(this::onClick);
        return row;
    }

    CharSequence summaryText() {
        return summary;
    }

    View widget(Context context) {
        return null;
    }

    static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    static int index(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }

    /** An attribute's text, whatever its namespace; references are resolved. */
    static String text(Context context, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        if (i < 0) return null;
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res == 0) return attrs.getAttributeValue(i);
        TypedValue value = new TypedValue();
        context.getResources().getValue(res, value, true);
        CharSequence s = value.coerceToString();
        return s == null ? null : s.toString();
    }

    static CharSequence[] array(Context context, AttributeSet attrs, String name) {
        int i = index(attrs, name);
        int res = i < 0 ? 0 : attrs.getAttributeResourceValue(i, 0);
        return res == 0 ? new CharSequence[0] : context.getResources().getTextArray(res);
    }
}
