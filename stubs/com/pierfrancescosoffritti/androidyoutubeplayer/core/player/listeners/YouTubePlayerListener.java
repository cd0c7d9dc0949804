/* Stand-in for the YouTube player library's YouTubePlayerListener: h(player) = onReady. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YouTubePlayerListener {
    void h(YouTubePlayer player);
}
