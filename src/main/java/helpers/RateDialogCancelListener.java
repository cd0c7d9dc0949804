/*
 * Pushes the next rating prompt a week forward by storing a formatted date string in
 * Sci7Preferences, then closes the dialog.
 */
package helpers;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

import app.workout.PlayStoreIntents;

/**
 * The user chose later: no rating request before a week has passed.
 */
public final class RateDialogCancelListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RateDialogCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Calendar later = Calendar.getInstance();
        // Calendar carries over month ends: day 27 of a 30-day month becomes day 4 of the next.
        later.add(Calendar.DAY_OF_MONTH, 7);
        context.getSharedPreferences("Sci7Preferences", Context.MODE_PRIVATE).edit()
                .putString("earliest_Date_To_Show_Rate", PlayStoreIntents.SIMPLE_DATE_FORMAT.format(later.getTime())).apply();
        dialog.dismiss();
    }
}
