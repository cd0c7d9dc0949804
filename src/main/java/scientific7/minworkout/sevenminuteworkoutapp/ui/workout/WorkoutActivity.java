/*
 * Hosts the workout screen. It reads the workout type from the intent (0 when absent), hands it to
 * a new WorkoutFragment placed in the frame, and keeps the screen on unless the "screen"
 * preference is false. The fragment is created only on a first start, because after recreation the
 * fragment manager restores the existing one with its arguments.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui.workout;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.databinding.FrameBinding;

import workout.ui.WorkoutFragment;

import scientific7.minworkout.sevenminuteworkoutapp.R;
import scientific7.minworkout.sevenminuteworkoutapp.ui.BaseActivity;

public class WorkoutActivity extends BaseActivity {

    public int workoutType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in the field as well as in the fragment arguments; WorkoutDetailsActivity sends it
        // under this same key.
        workoutType = getIntent().getIntExtra("workoutType", 0);

        DataBinderMapperImpl mapper = DataBindingUtil.a;
        setContentView(R.layout.workout_activity);
        FrameBinding binding = (FrameBinding) DataBindingUtil.b(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.workout_activity);

        if (savedInstanceState == null) {
            WorkoutFragment workoutFragment = new WorkoutFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("workoutType", workoutType);
            workoutFragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The transaction is built and run directly rather than committed: back-stack use is
            // forbidden and execSingleAction runs it synchronously, so the fragment is in place
            // before onCreate continues.
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.replace(R.id.workout_frame, workoutFragment);
            // The transaction must not be on the back stack; it is executed right away.
            if (transaction.mAddToBackStack) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            transaction.mAllowAddToBackStack = false;
            transaction.mManager.execSingleAction(transaction, false);
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(WorkoutActivity.this);
        // Read from the default shared preferences, not the Sci7Preferences file; a missing key
        // counts as true, so the screen stays on by default.
        boolean keepScreenOn = sharedPrefs.getBoolean("screen", true);
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
