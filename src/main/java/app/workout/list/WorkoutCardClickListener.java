/*
 * Opens WorkoutDetailsActivity for the tapped workout card with a scene transition. The image,
 * title and duration views of the card are shared elements, each under its own transition name.
 * The workout is passed only by its id in the "workoutType" extra. The adapter's context must be a
 * HomeActivity, because the cast would otherwise throw a ClassCastException.
 */
package app.workout.list;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import scientific7.minworkout.sevenminuteworkoutapp.ui.home.HomeActivity;
import scientific7.minworkout.sevenminuteworkoutapp.ui.workout_details.WorkoutDetailsActivity;

import workout.WorkoutType;

public final class WorkoutCardClickListener implements View.OnClickListener {

    public final WorkoutCardAdapter adapter;
    public final WorkoutType workout;
    public final WorkoutCardAdapter.WorkoutCardViewHolder holder;

    public WorkoutCardClickListener(WorkoutCardAdapter adapter, WorkoutType workout, WorkoutCardAdapter.WorkoutCardViewHolder holder) {
        this.adapter = adapter;
        this.workout = workout;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent =
                new Intent(adapter.context, WorkoutDetailsActivity.class);
        // Only the id travels in the intent, not the WorkoutType object.
        intent.putExtra("workoutType", this.workout.id);

        // Shared elements of the scene transition, each with its transition name
        ImageView imageView = holder.imageView;
        TextView titleText = holder.titleText;
        TextView durationText = holder.durationText;
        // Each view is paired with the transition name it already carries.
        androidx.core.util.Pair[] sharedElements = new androidx.core.util.Pair[3];
        sharedElements[0] = new androidx.core.util.Pair<>(imageView, ViewCompat.getTransitionName(imageView));
        sharedElements[1] = new androidx.core.util.Pair<>(titleText, ViewCompat.getTransitionName(titleText));
        sharedElements[2] = new androidx.core.util.Pair<>(durationText, ViewCompat.getTransitionName(durationText));

        // The platform call takes android.util.Pair, so the androidx pairs are copied over; the
        // bound of 3 matches both arrays.
        Pair[] pairs = new Pair[3];
        for (int i = 0; i < 3; i++) {
            pairs[i] = Pair.create((View) sharedElements[i].first, (String) sharedElements[i].second);
        }

        ActivityOptions options =
                ActivityOptionsCompat.Api21Impl.makeSceneTransitionAnimation((HomeActivity) adapter.context, pairs);

        // The bundle carries the scene transition options to startActivity.
        adapter.context.startActivity(intent, options.toBundle());

    }
}
