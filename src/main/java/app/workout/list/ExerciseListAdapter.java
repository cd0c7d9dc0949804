/*
 * Shows a list of WorkoutConfig rows, each with a thumbnail and a name, and marks the first
 * completedCount rows as done. Each item's roundCount value is passed as the thumbnail's drawable
 * resource id, and its workoutTypeId is passed as the name text. getView reuses recycled rows
 * through an ExerciseViewHolder kept in the view tag. Because a row can change between done and
 * not done, both branches of getView set the done icon, the text color and the thumbnail filter.
 */
package app.workout.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import scientific7.minworkout.sevenminuteworkoutapp.R;

import workout.WorkoutConfig;

final public class ExerciseListAdapter extends ArrayAdapter
{
    public final Context context;
    public final List<WorkoutConfig> items;
    /**
     * Static, so all instances share one inflater, and each constructor call replaces it with one
     * from its own context.
     */
    public static LayoutInflater inflater;
    /**
     * Rows whose position is below this count are drawn as done; with 3, positions 0, 1 and 2 are
     * faded.
     */
    public final int completedCount;

    public ExerciseListAdapter(FragmentActivity context, ArrayList<WorkoutConfig> items, int completed)
    {
        // The -1 resource id is never inflated because getView builds every row itself.
        super(context,-1, items);

        this.context = context;
        this.items = items;
        this.completedCount = completed;
        inflater = (LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view;
        ExerciseViewHolder holder;
        final WorkoutConfig item = items.get(position);
        // A new row is inflated and its child views are looked up once; a recycled row gets them
        // back from its tag.
        if(convertView == null) {
            holder = new ExerciseViewHolder();
            view = inflater.inflate(R.layout.exercise_list_item, parent,false);
            holder.thumbnail = view.findViewById(R.id.exerciseImg_img);
            holder.nameText = view.findViewById(R.id.exerciseName_text);
            holder.doneIcon = view.findViewById(R.id.done_img);
            // The colors are taken right after inflation, before any fading, so the not-done
            // branch can restore the layout's own colors.
            holder.nameColors = holder.nameText.getTextColors();
            view.setTag(holder);
        }
        else
        {
            view = convertView;
            holder = (ExerciseViewHolder)view.getTag();
        }

        holder.thumbnail.setImageDrawable(context.getResources().getDrawable(item.roundCount));
        holder.nameText.setText(item.workoutTypeId);

        if(position < completedCount)
        {
            holder.doneIcon.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.colorFadedGray));
            // SRC_IN paints the thumbnail gray wherever it is not transparent, keeping its shape.
            holder.thumbnail.setColorFilter(context.getResources().getColor(R.color.colorFadedGray), PorterDuff.Mode.SRC_IN);
        }
        else
        {
            // A reused row may have shown a done exercise before.
            holder.doneIcon.setVisibility(View.GONE);
            holder.nameText.setTextColor(holder.nameColors);
            holder.thumbnail.clearColorFilter();
        }

        return view;
    }

    /**
     * Holds child lookups and the original name colors for one row view.
     */
    public static final class ExerciseViewHolder
    {
        public ImageView thumbnail;
        public TextView nameText;
        public ImageView doneIcon;
        public ColorStateList nameColors;
    }
}
