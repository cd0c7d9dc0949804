/* Stand-in for Material's BottomNavigationView: the navigation bar (s5.g_2) shown at the bottom. */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import s5.g_2;

public class BottomNavigationView extends g_2 {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
