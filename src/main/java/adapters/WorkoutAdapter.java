/*
 * Feeds a ListView with one row per workout from the held list, filling each row's start hour,
 * round count and not-finished mark. The list is stored, not copied, so changes to it show up on
 * the next layout.
 */
package adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import scientific7.minworkout.sevenminuteworkoutapp.R;

import workout.Workout;

/**
 * List rows of the older log screen: start time, rounds and the not-finished mark. The hour
 * labels take labelWidth when it is set, so that they line up.
 */
public class WorkoutAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Workout> workouts;
    /**
     * Width in pixels for the hour label; 0 or below leaves the inflated layout params untouched.
     */
    public int labelWidth;

    public WorkoutAdapter(Context context, ArrayList<Workout> workouts) {
        this.context = context;
        this.workouts = workouts;
    }

    @Override
    public int getCount() {
        return workouts.size();
    }

    @Override
    public Object getItem(int position) {
        return workouts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every field below is set on each call, or a row would show
        // a previous workout's values.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.workout_list_item, parent, false);
        // Rounds read "1 round" for exactly one and "N rounds" otherwise, 0 included; a finished
        // workout sets the mark to null, so a recycled row loses any old mark.
        Workout workout = workouts.get(position);
        TextView hourText = view.findViewById(R.id.workoutHour_text);
        // The pattern follows the device clock setting: a start at 14:05 shows as "14:05" on a
        // 24-hour device and as "2:05 PM" otherwise in an English locale.
        hourText.setText(new SimpleDateFormat(DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a")
                .format(workout.dateStarted.getTime()));
        if (labelWidth > 0) {
            hourText.setLayoutParams(new LinearLayout.LayoutParams(labelWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        ((TextView) view.findViewById(R.id.workoutRounds_text))
                .setText(workout.rounds + (workout.rounds == 1 ? " round" : " rounds"));
        ((TextView) view.findViewById(R.id.workoutFinished_text))
                .setText(workout.isFinished ? null : context.getString(R.string.workout_log_not_finished));
        return view;
    }
}
