/*
 * Records the rating in the default shared preferences, not in Sci7Preferences, then opens the
 * app's store page.
 */
package helpers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import app.workout.PlayStoreIntents;

/**
 * The user agreed to rate: remembered as rated, and the store page opens.
 */
public final class RateDialogOkListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;

    public RateDialogOkListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saved first, so the flag is set whatever the store start does.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("rated", true).apply();
        try {
            // The market scheme needs an installed store app; without one the start throws
            // ActivityNotFoundException and the web page address is opened instead.
            activity.startActivity(PlayStoreIntents.buildPlayStoreIntent(activity, "market://details"));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(PlayStoreIntents.buildPlayStoreIntent(activity, "https://play.google.com/store/apps/details"));
        }
    }
}
