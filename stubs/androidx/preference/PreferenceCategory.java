/* Stand-in for androidx.preference.PreferenceCategory: a titled, not clickable header over its children. */
package androidx.preference;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View row(Context context) {
        TextView header = new TextView(context);
        int pad = dp(context, 16);
        header.setPadding(pad, pad, pad, pad / 4);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        // Only the title is shown; the library's category row also shows a summary.
        header.setText(title);
        return header;
    }
}
