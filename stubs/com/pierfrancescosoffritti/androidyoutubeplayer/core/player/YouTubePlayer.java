/* Stand-in for the YouTube player library's YouTubePlayer (also called a8.e_2): e(videoId, startSeconds) cues a video. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    void e(String videoId, float startSeconds);
}
