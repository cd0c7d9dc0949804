package scientific7.minworkout.sevenminuteworkoutapp.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import f.h_2;

public class SettingsActivity extends h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create the fragment and add it as our sole content.
        FragmentManager fragmentManager = this.z();
        FragmentTransaction fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.h(android.R.id.content, new SettingsFragment());
        // Commit the transaction
        fragmentTransaction.e();
    }
}
