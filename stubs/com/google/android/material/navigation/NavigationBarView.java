/* Stand-in for Material's NavigationBarView: a row of tabs, one per item of the menu XML named by app:menu (tab
   view id = item id); clicking a tab tells the item-selected listener, and the tab is checked when the listener
   accepts it. */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.xmlpull.v1.XmlPullParser;

public class NavigationBarView extends LinearLayout {
    public interface OnItemSelectedListener {
        /**
         * Material passes the chosen MenuItem to this method, not the tab's View.
         */
        boolean onNavigationItemSelected(View item);
    }

    public OnItemSelectedListener listener;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) inflateMenu(attrs.getAttributeResourceValue(i, 0));
        }
    }

    void inflateMenu(int menuRes) {
        try (XmlResourceParser parser = getResources().getXml(menuRes)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "item".equals(parser.getName())) addTab(parser);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read menu " + menuRes, e);
        }
        if (getChildCount() > 0) check(getChildAt(0).getId());
    }

    void addTab(XmlResourceParser item) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        for (int i = 0; i < item.getAttributeCount(); i++) {
            int res = item.getAttributeResourceValue(i, 0);
            switch (item.getAttributeName(i)) {
                case "id": tab.setId(res); break;
                case "title": tab.setText(res != 0 ? getContext().getText(res) : item.getAttributeValue(i)); break;
                case "icon": {
                    // Material draws nav icons at 24dp, whatever the picture's own size.
                    android.graphics.drawable.Drawable icon = getContext().getDrawable(res);
                    int size = (int) (24 * getResources().getDisplayMetrics().density);
                    icon.setBounds(0, 0, size, size);
                    tab.setCompoundDrawables(null, icon, null, null);
                    break;
                }
                default: break;
            }
        }
        tab.setOnClickListener(v -> {
            // Every click reaches this listener, even on the tab already checked, while Material
            // sends such a click to its OnItemReselectedListener when one is set.
            if (listener != null && listener.onNavigationItemSelected(v)) check(v.getId());
        });
        addView(tab, new LayoutParams(0, -2, 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Marks the tab with the id as the selected one. */
    public void check(int itemId) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(tab.getId() == itemId);
            tab.setAlpha(tab.getId() == itemId ? 1f : 0.6f);
        }
    }
}
