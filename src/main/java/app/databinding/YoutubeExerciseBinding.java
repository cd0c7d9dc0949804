/*
 * Abstract base for an exercise card with an image, a name text, an instructions text and a
 * YouTube player view, all final and set once. ExerciseDetailBindingImpl fills it from its own
 * slots, and IncludeHolderBindingImpl holds one as its included child.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

@SuppressWarnings("all")
public abstract class YoutubeExerciseBinding extends ViewDataBinding {
    public final ImageView exerciseImage;

    public final TextView exerciseName;

    public final TextView exerciseInstructions;

    /**
     * Comes last in the constructor, after both texts.
     */
    public final YouTubePlayerView youtubePlayer;

    public YoutubeExerciseBinding(Object _bindingComponent, View _root, ImageView exerciseImage,
        TextView exerciseName, TextView exerciseInstructions, YouTubePlayerView youtubePlayer) {
        super(0, _root, _bindingComponent);
        this.exerciseImage = exerciseImage;
        this.exerciseName = exerciseName;
        this.exerciseInstructions = exerciseInstructions;
        this.youtubePlayer = youtubePlayer;
    }
}
