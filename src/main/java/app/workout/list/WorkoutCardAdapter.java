/*
 * Shows one card per WorkoutType with its image, name and duration in minutes. Each bind attaches
 * a WorkoutCardClickListener that holds this adapter and the card's holder. That listener uses the
 * adapter's context to start the details screen and uses the holder's three views as shared
 * transition elements.
 */
package app.workout.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;

import workout.WorkoutType;

public final class WorkoutCardAdapter extends RecyclerView.Adapter {

    public final List<WorkoutType> items;
    /**
     * The click listener starts the details activity from this context and casts it to
     * HomeActivity.
     */
    public Context context;


    public WorkoutCardAdapter(FragmentActivity activity, ArrayList<WorkoutType> items) {
        this.context = activity;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.card_workout, parent, false);
        return  new WorkoutCardViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutCardViewHolder workoutCardViewHolder = (WorkoutCardViewHolder) holder;
        WorkoutType workout = items.get(position);

        workoutCardViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(workout.imageRes));
        workoutCardViewHolder.titleText.setText(workout.name);
        // toMinutes drops leftover seconds: 7 minutes 30 seconds shows as "7" plus a space and the
        // unit string, which comes from the application instance rather than from context.
        workoutCardViewHolder.durationText.setText(workout.duration.toMinutes() + " " + MyApplication.instance.getString(R.string.workout_duration_minutes));
        // The listener keeps this holder, so the transition starts from the views currently on
        // screen.
        workoutCardViewHolder.itemView.setOnClickListener(new WorkoutCardClickListener(this, workout, workoutCardViewHolder));
    }

    @Override
    public final int getItemCount() { return items.size(); }

    /**
     * Caches the three views that the card shows and that the click listener animates.
     */
    public final class WorkoutCardViewHolder extends RecyclerView.ViewHolder
    {

        public ImageView imageView;
        public TextView titleText;
        public TextView durationText;

        public WorkoutCardViewHolder(View view)
        {
            super(view);
            titleText = view.findViewById(R.id.text_workoutTypeName);
            imageView = view.findViewById(R.id.image_WorkoutType);
            durationText = view.findViewById(R.id.text_workoutTypeDuration);
        }
    }
}
