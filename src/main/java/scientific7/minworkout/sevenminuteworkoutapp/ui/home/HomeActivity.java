/*
 * Sets up the home screen by inflating a layout with a bottom navigation bar and a navigation
 * host, applying preference defaults once behind a stored flag, and connecting the bar to the
 * NavController. The steps in onCreate depend on their order: the binding is built before
 * setContentView, and the controller is looked up only after the content view is attached. Bar
 * taps go to the controller, and destination changes are reported back to a listener that holds
 * the bar.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationBarDestinationListener;
import androidx.navigation.ui.NavigationBarItemListener;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import app.databinding.ConstraintNavHolder;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import scientific7.minworkout.sevenminuteworkoutapp.R;

public class HomeActivity extends AppCompatActivity {

    public ConstraintNavHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and the bottom navigation bar is required; if
        // it is missing, onCreate stops with a NullPointerException naming that view's resource.
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.nav_view);
        if (bottomNavigation == null) {
            String resourceName = root.getResources().getResourceName(R.id.nav_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ConstraintNavHolder(rootLayout, bottomNavigation);
        String appDefaultPreferencesName = getPackageName() + "_preferences";

        // The once-only flag is kept in its own private preferences file, separate from the
        // default preferences it guards.
        SharedPreferences defaultPreferences = getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE);
        // Only reset values to defaults the very first time Preferences are accessed
        if (!defaultPreferences.getBoolean("_has_set_default_values", false)) {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            preferenceManager.f = appDefaultPreferencesName;
            preferenceManager.g = 0;
            preferenceManager.c = null;
            preferenceManager.c(this);
            defaultPreferences.edit().putBoolean("_has_set_default_values", true).apply(); // Already set defaults
        }

        setContentView(binding.constraintLayout);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        Set<Integer> topLevelDestinations = new HashSet<>();
        for (int topLevelDestinationId : new int[] {R.id.navigation_home, R.id.navigation_workoutlog, R.id.navigation_settings}) {
            topLevelDestinations.add(topLevelDestinationId);
        }

        // Look up the NavController attached to the nav host view or one of its parents
        View navHostView;
        // Both branches fail fast when the nav host view is absent: API 28 and later through
        // requireViewById, and older versions through the explicit null check.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostView = ActivityCompat.Api28Impl.requireViewById(this, R.id.nav_host_fragment_activity_home);
        } else {
            navHostView = findViewById(R.id.nav_host_fragment_activity_home);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // The sequences are lazy. Views are walked from the nav host up through its parents, each
        // view is mapped to its NavController, nulls are dropped, and the walk stops at the first
        // controller found.
        Sequence<View> viewChain = SequencesKt.generateSequence(navHostView, Navigation.PARENT_VIEW);
        TransformingSequence<View, NavController> controllers = new TransformingSequence<>(viewChain, Navigation.VIEW_NAV_CONTROLLER);
        Sequence<NavController> nonNullControllers = SequencesKt.filterNotNull(controllers);
        Iterator<NavController> controllerIterator = nonNullControllers.iterator();
        NavController navController = controllerIterator.hasNext() ? controllerIterator.next() : null;
        // No view on that chain carries a controller, so the activity cannot navigate and creation
        // stops here.
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296610");
        }

        NavigationBarView navigationBarView = binding.bottomNavigation;
        navigationBarView.setOnItemSelectedListener(new NavigationBarItemListener(navController));
        // The destination listener holds the bar only weakly, so the controller's listener list
        // does not keep the bar view alive.
        WeakReference<NavigationBarView> navigationBarReference = new WeakReference<>(navigationBarView);
        NavigationBarDestinationListener destinationListener = new NavigationBarDestinationListener(navigationBarReference, navController);
        navController.onDestinationChangedListeners.add(destinationListener);
        // Adding to the listener list directly reports nothing, so the current destination (the
        // last back-stack entry) is delivered once by hand; with an empty back stack there is
        // nothing to report yet.
        if (!navController.backQueue.isEmpty()) {
            destinationListener.onDestinationChanged(navController, navController.backQueue.last().destination);
        }
    }
}
