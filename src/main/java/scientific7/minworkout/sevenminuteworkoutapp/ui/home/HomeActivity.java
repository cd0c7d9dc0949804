package scientific7.minworkout.sevenminuteworkoutapp.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.databinding.ConstraintNavHolder;

import d1.a0_2;
import d1.f0_2;
import d1.i_2;
import d1.z_2;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import s5.g_2;

import scientific7.minworkout.sevenminuteworkoutapp.R;

import u8.c_2$a;
import u8.f_2;
import u8.k_2;

public class HomeActivity extends AppCompatActivity {

    public ConstraintNavHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root is cast directly and must be a ConstraintLayout
        // in the layout file.
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        BottomNavigationView bottomNavigation = (BottomNavigationView) f0_2.b(root, R.id.nav_view);
        if (bottomNavigation == null) {
            String resourceName = root.getResources().getResourceName(R.id.nav_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ConstraintNavHolder(rootLayout, bottomNavigation);
        // The name is the package name plus a suffix, e.g. package "a.b" gives "a.b_preferences".
        String appDefaultPreferencesName = getPackageName() + "_preferences";

        // The flag lives in its own private file, so clearing the app's main preferences does not
        // make the defaults run again.
        SharedPreferences defaultPreferences = getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE);
        // Only reset values to defaults the very first time Preferences are accessed
        if (!defaultPreferences.getBoolean("_has_set_default_values", false)) {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            preferenceManager.f = appDefaultPreferencesName;
            preferenceManager.g = 0;
            preferenceManager.c = null;
            preferenceManager.c(this);
            // Once stored as true, nothing here sets it back, so defaults are applied at most once
            // per install.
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
        // On older versions the lookup is done by hand, and a missing view fails with
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostView = (View) b0.b_2.b_3.a(this, R.id.nav_host_fragment_activity_home);
        } else {
            navHostView = findViewById(R.id.nav_host_fragment_activity_home);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        u8.e_2 viewChain = f_2.Q(navHostView, z_2.s);
        k_2 controllers = new k_2<>(viewChain, a0_2.s);
        u8.c_2 nonNullControllers = new u8.c_2<>(controllers);
        c_2$a controllerIterator = new c_2$a(nonNullControllers);
        // Only the first non-null controller found is used; if none is found, the activity fails
        // to start.
        i_2 navController = (i_2) (controllerIterator.hasNext() ? controllerIterator.next() : null);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296610");
        }

        g_2 navigationBarView = binding.bottomNavigation;
        navigationBarView.setOnItemSelectedListener(new g1.a_2(navController));
        // Held weakly so the listener kept by the controller does not keep the bar view alive
        // after the activity is gone.
        WeakReference<g_2> navigationBarReference = new WeakReference<>(navigationBarView);
        g1.b_2 destinationListener = new g1.b_2(navigationBarReference, navController);
        navController.p.add(destinationListener);
        // If an entry already exists, the listener is called once with the last entry so the bar
        // matches the screen already shown.
        if (!navController.g_3.isEmpty()) {
            destinationListener.a(navController, navController.g_3.last().t);
        }
    }
}
