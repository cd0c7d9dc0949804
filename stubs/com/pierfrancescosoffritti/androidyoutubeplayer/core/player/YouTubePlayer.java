/* Stand-in for the YouTube player library's YouTubePlayer. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);
}
