/* Stand-in for the YouTube player library's AbstractYouTubePlayerListener (also called b8.a_2): h(player) = onReady. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void h(YouTubePlayer player) {
    }
}
