/* Stand-in for AndroidX Toolbar: a row showing the title and each item of its XML menu (app:menu) as a
   TextView with the item's id and title; a click reports the item to the menu item click listener. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Extends LinearLayout and shows every menu item as a plain TextView in the row. The AndroidX
 * Toolbar instead shows items through an ActionMenuView, with icons, and moves items that don't
 * fit into an overflow menu.
 */
public class Toolbar extends LinearLayout {
    OnMenuItemClickListener listener;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int title = attr(attrs, "title");
        if (title >= 0) {
            int res = attrs.getAttributeResourceValue(title, 0);
            addText(res != 0 ? context.getText(res) : attrs.getAttributeValue(title));
        }
        int menuAttr = attr(attrs, "menu");
        int menuRes = menuAttr < 0 ? 0 : attrs.getAttributeResourceValue(menuAttr, 0);
        if (menuRes == 0) return;
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = addText(item.getTitle());
            view.setId(item.getItemId());
            view.setVisibility(item.isVisible() ? VISIBLE : GONE);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onMenuItemClick(item);
            });
        }
    }

    /** index of the attribute with this name (any namespace), or -1 */
    static int attr(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }

    TextView addText(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(16, 16, 16, 16);
        addView(view);
        return view;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
