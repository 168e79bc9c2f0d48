// Stand-in for the YouTube player's com.google.android.youtube.player.YouTubePlayerView. It is an empty
// frame; initializing it succeeds at once with a player that remembers the video it was given and
// plays nothing (no network).
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements d.b {

    private final Player player = new Player();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** initialize(String, OnInitializedListener). */
    @Override
    public void a(String developerKey, d.a_2 listener) {
        listener.a(this, player, false);
    }

    /** The id of the video the player was last given, or null. */
    public String getVideoId() {
        return player.videoId;
    }

    private static final class Player implements d {

        private String videoId;

        @Override
        public void a(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void a(int controlFlags) {
        }
    }
}
