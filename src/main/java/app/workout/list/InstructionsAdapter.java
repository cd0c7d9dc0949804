/*
 * Backs a RecyclerView of exercise instructions. Each row shows an image, a title and an
 * instruction text, and has a details section with a YouTube player that opens when the row is
 * tapped. Each holder registers its player view with the given lifecycle and keeps the player once
 * the library reports it ready. onBindViewHolder resets every reused holder to collapsed and
 * attaches an InstructionClickListener. That listener uses selectedPosition and recyclerView to
 * collapse the previously expanded row and to animate the change.
 */
package app.workout.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

import scientific7.minworkout.sevenminuteworkoutapp.R;

import workout.WorkoutConfig;

public final class InstructionsAdapter extends RecyclerView.Adapter {

    public final List<WorkoutConfig> items;
    public Context context;
    /**
     * Each holder adds its player view as an observer, so the players receive this lifecycle's
     * events.
     */
    public Lifecycle lifecycle;

    public InstructionsAdapter(Context context, ArrayList<WorkoutConfig> items, LifecycleRegistry lifecycle) {
        this.context = context;
        this.items = items;
        this.lifecycle = lifecycle;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.exercise_instructions_list_item, parent, false);
        InstructionViewHolder viewHolder = new InstructionViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WorkoutConfig item = items.get(position);
        InstructionViewHolder instructionViewHolder = (InstructionViewHolder) holder;
        // roundCount is used as a drawable resource id, and workoutTypeId and restSeconds are used
        // as string resource ids for the title and the instructions.
        instructionViewHolder.image.setImageDrawable(context.getResources().getDrawable(item.roundCount));
        instructionViewHolder.title.setText(item.workoutTypeId);
        instructionViewHolder.instructions.setText(item.restSeconds);
        // A reused holder starts collapsed, without the video of the row it showed before.
        instructionViewHolder.itemView.setActivated(false);
        instructionViewHolder.detailsContainer.setVisibility(View.GONE);
        instructionViewHolder.videoId = null;
        // A new listener on each bind captures the current position and item, so a recycled holder
        // never acts for its old row.
        instructionViewHolder.itemView.setOnClickListener(new InstructionClickListener(this, instructionViewHolder, position, item));
    }

    /**
     * -1 means no row is expanded; only the click listener changes it.
     */
    public int selectedPosition = -1;
    /**
     * Stays null until the adapter is attached, and the click listener depends on it.
     */
    public RecyclerView recyclerView = null;
    // Keeps the RecyclerView passed in by the library
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static so that the constructor can reach the adapter's lifecycle.
     */
    public final class InstructionViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public LinearLayout detailsContainer;
        public TextView instructions;
        public YouTubePlayerView playerView;
        public YouTubePlayer player;
        public String videoId;

        public InstructionViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.exerciseImg_img);
            title = (TextView) itemView.findViewById(R.id.exerciseName_text);
            detailsContainer = itemView.findViewById(R.id.details_container);
            instructions = (TextView) itemView.findViewById(R.id.exerciseInstructions_text);
            playerView = itemView.findViewById(R.id.youtube_player_view);
            lifecycle.addObserver(playerView);
            // onReady can fire before or after the row is tapped; if the tap came first, videoId
            // is already set and is loaded here.
            playerView.legacyTubePlayerView.getWebViewYouTubePlayer$core_release().addListener(new AbstractYouTubePlayerListener()
            {
                @Override
                public final void onReady(YouTubePlayer youTubePlayer) {
                    player = youTubePlayer;
                    if (videoId != null) {
                        youTubePlayer.loadVideo(videoId, 0f);
                    }
                }
            });
            // Holders start collapsed, matching the state that every bind sets.
            detailsContainer.setVisibility(View.GONE);
        }
    }

}
