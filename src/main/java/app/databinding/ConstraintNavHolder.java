/*
 * Plain holder for a constraint layout and its bottom navigation view; both references are fixed
 * at construction and nothing checks them for null.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("all")
public final class ConstraintNavHolder {
    public final ConstraintLayout constraintLayout;

    public final BottomNavigationView bottomNavigation;

    public ConstraintNavHolder(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigation) {
        this.constraintLayout = constraintLayout;
        this.bottomNavigation = bottomNavigation;
    }
}
