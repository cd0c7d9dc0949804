/*
 * Hosts the settings screen by putting a SettingsFragment straight into the window's content view,
 * with no layout file of its own.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create the fragment and add it as our sole content.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = new BackStackRecord(fragmentManager);
        // replace removes any fragment already held in android.R.id.content before adding the new
        // one, and this runs on every onCreate, including recreations.
        fragmentTransaction.replace(android.R.id.content, new SettingsFragment());
        // Commit the transaction
        fragmentTransaction.commit();
    }
}
