/*
 * Binds Workout log entries to rows that show the start time, the round count, the workout type
 * name and a not-finished marker. The time format is chosen once in the constructor from the
 * device's 12- or 24-hour setting. Each bind rebuilds a two-entry list of workout types and looks
 * up the log's workoutTypeId in it by id to get the name. Rows are recycled, so every bind writes
 * all four texts, including clearing the marker for finished workouts.
 */
package app.workout.list;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;

import workout.Workout;
import workout.WorkoutType;

final public class WorkoutLogAdapter extends RecyclerView.Adapter
{
    public final Context context;
    public final List<Workout> logs;
    /**
     * "H:mm" shows 14:05, while "h:mm a" shows 2:05 plus an AM or PM marker.
     */
    public SimpleDateFormat dateFormat;


    public WorkoutLogAdapter(FragmentActivity activity, ArrayList<Workout> logs)
    {
        this.context = activity;
        this.logs = logs;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dateFormat = new SimpleDateFormat(DateFormat.is24HourFormat(activity) ?"H:mm":"h:mm a");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.workout_list_item, parent, false);
        WorkoutLogViewHolder workoutLogViewHolder = new WorkoutLogViewHolder(view);
        return workoutLogViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String plural;
        Workout log = logs.get(position);

        Context ctx = MyApplication.instance;
        // The list is rebuilt on every bind and holds ids 0 and 1, with 7 and 8 minute durations.
        List<WorkoutType> workoutTypes = new ArrayList<WorkoutType>();
        workoutTypes.add(new WorkoutType(0, ctx.getString(R.string.sci7workout), Duration.ofMinutes(7), R.drawable.sci7img, ctx.getString(R.string.scientific_workout_short_summary)));
        workoutTypes.add(new WorkoutType(1, ctx.getString(R.string.short_total_workout), Duration.ofMinutes(8), R.drawable.total_body_img, ctx.getString(R.string.total_body_workout_short_summary)));

        WorkoutType type = null;
        int id = log.workoutTypeId;
        // This linear search by id leaves type null unless workoutTypeId is 0 or 1, and type.name
        // is read below.
        for(WorkoutType wc : workoutTypes) if(wc.id == id) { type = wc; break; }
        // 1 gives "1 round", while 0 and 3 give "0 rounds" and "3 rounds".
        if(log.rounds == 1) plural = " round";
        else plural = " rounds";

        // Only the time of day from dateStarted is shown, formatted with the pattern chosen in the
        // constructor.
        Calendar calendar = log.dateStarted;
        String time = dateFormat.format(calendar.getTime());

        WorkoutLogViewHolder viewHolder = (WorkoutLogViewHolder) holder;
        viewHolder.hourText.setText(time);
        ViewGroup.LayoutParams layoutParams = viewHolder.hourText.getLayoutParams();
        layoutParams.width = 0;
        viewHolder.hourText.setLayoutParams(layoutParams);
        viewHolder.roundsText.setText(log.rounds + plural);
        viewHolder.typeText.setText(type.name);

        // Setting null clears any marker left on a recycled row.
        if(log.isFinished) viewHolder.finishedText.setText(null);
        else viewHolder.finishedText.setText(R.string.workout_log_not_finished);
    }

    @Override
    public final int getItemCount() {
        return logs.size();
    }
    @Override
    public final long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }


    /**
     * Static, since it needs nothing from the adapter, and it caches the four text views of a row.
     */
    public static final class WorkoutLogViewHolder extends RecyclerView.ViewHolder
    {
        public TextView hourText;
        public TextView roundsText;
        public TextView typeText;
        public TextView finishedText;

        public WorkoutLogViewHolder(View view)
        {
            super(view);
            hourText = view.findViewById(R.id.workoutHour_text);
            roundsText = view.findViewById(R.id.workoutRounds_text);
            typeText = view.findViewById(R.id.workoutType_text);
            finishedText = view.findViewById(R.id.workoutFinished_text);
        }
    }
}
