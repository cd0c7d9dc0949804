/* Stand-in for the YouTube player library's YouTubePlayerView: a placeholder that becomes ready once attached to a
   window (every added listener's onReady runs on the main looper) and shows the loaded video id as "Video: <id>". */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    public final LegacyYouTubePlayerView legacyTubePlayerView = new LegacyYouTubePlayerView();
    public final WebViewYouTubePlayer player = new WebViewYouTubePlayer();
    public final List<YouTubePlayerListener> listeners = new ArrayList<>();
    public boolean ready;
    private final TextView label;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!ready) {
            ready = true;
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                handler.post(() -> listener.onReady(player));
            }
        }
    }

    public final class LegacyYouTubePlayerView {
        public WebViewYouTubePlayer getWebViewYouTubePlayer$core_release() {
            return player;
        }
    }

    public final class WebViewYouTubePlayer implements YouTubePlayer {
        /** Adds a listener; one added after the view is ready is told at once (on the main looper). */
        public void addListener(YouTubePlayerListener listener) {
            listeners.add(listener);
            if (ready) {
                handler.post(() -> listener.onReady(this));
            }
        }

        @Override
        public void loadVideo(String id, float startSeconds) {
            // startSeconds is ignored and nothing plays, while the library loads the video into
            // its web player and starts it.
            label.setText("Video: " + id);
        }
    }
}
