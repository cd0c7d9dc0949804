/*
 * Shows the instructions screen by inflating the activity layout and placing an
 * InstructionsFragment into its container on first creation. On later recreations the fragment
 * manager's own restored state supplies the fragment.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui.instructions;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import instructions.InstructionsFragment;

import scientific7.minworkout.sevenminuteworkoutapp.R;
import scientific7.minworkout.sevenminuteworkoutapp.ui.BaseActivity;

/**
 * Activity that shows the app's instructions
 */
public class InstructionsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructions_activity);

        // A null bundle means a fresh start; after a configuration change the fragment manager
        // restores the fragment itself, so adding it again would stack a second copy.
        if(savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = new BackStackRecord(fragmentManager);
            // The transaction is never added to the back stack, so Back leaves the activity
            // instead of removing the fragment.
            fragmentTransaction.replace(R.id.container, new InstructionsFragment());
            // Commit the transaction
            fragmentTransaction.commit();
        }
    }
}
