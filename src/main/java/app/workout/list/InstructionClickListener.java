/*
 * Expands or collapses one instructions row when it is tapped and keeps at most one row expanded
 * through the adapter's shared selectedPosition. The listener reads whether the row is expanded
 * from the visibility of its details container. Expanding hides the previously selected row if
 * that row still has a holder, records the new position and starts this row's video. Collapsing
 * only hides the details. A delayed transition on the adapter's RecyclerView then animates the
 * change.
 */
package app.workout.list;

import android.view.View;

import androidx.transition.TransitionManager;

import scientific7.minworkout.sevenminuteworkoutapp.R;

import workout.WorkoutConfig;

public final class InstructionClickListener implements View.OnClickListener
{

    public final InstructionsAdapter adapter;
    public final InstructionsAdapter.InstructionViewHolder holder;
    public final int position;
    public final WorkoutConfig item;


    public InstructionClickListener(InstructionsAdapter adapter, InstructionsAdapter.InstructionViewHolder holder, int position, WorkoutConfig item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v)
    {
        boolean isExpanded = holder.detailsContainer.getVisibility() == View.VISIBLE;
        if (!isExpanded) {
            holder.itemView.setActivated(true);
            holder.detailsContainer.setVisibility(View.VISIBLE);
            // selectedPosition is -1 when no row has been expanded yet.
            int selectedPosition = adapter.selectedPosition;
            // Collapse the item that was expanded before. Scrolled away it has no holder, and its
            // next bind shows it collapsed.
            if (selectedPosition != -1 && selectedPosition != position) {
                var holder = adapter.recyclerView.findViewHolderForPosition(selectedPosition, false);
                if (holder != null) {
                    holder.itemView.setActivated(false);
                    // selectedPosition is unchanged at this point, so this lookup finds the same
                    // row as the one above.
                    var holder1 = adapter.recyclerView.findViewHolderForPosition(adapter.selectedPosition, false);
                    holder1.itemView.findViewById(R.id.details_container).setVisibility(View.GONE);
                }
            }

            // Storing videoId before loadVideo covers both orders: if the player is not ready yet,
            // the holder's onReady callback loads this id later.
            adapter.selectedPosition = position;
            holder.videoId = item.label;
            if (holder.player != null) {
                holder.player.loadVideo(holder.videoId, 0f);
            }
        } else {
            // selectedPosition keeps pointing at this row after it collapses.
            holder.itemView.setActivated(false);
            holder.detailsContainer.setVisibility(View.GONE);
        }

        // Passing null uses the default transition for the RecyclerView.
        TransitionManager.beginDelayedTransition(adapter.recyclerView, null);
    }


}
