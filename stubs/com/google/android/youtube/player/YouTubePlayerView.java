// Stand-in for the YouTube player's com.google.android.youtube.player.YouTubePlayerView. It is an empty
// frame; initializing it succeeds at once with a player that remembers the video it was given and
// plays nothing (no network).
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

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

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Calls back at once and never checks the key, while the YouTube library calls back later
        // and needs a YouTubeBaseActivity host.
        listener.onInitializationSuccess(this, player, false);
    }

    /** The id of the video the player was last given, or null. */
    public String getVideoId() {
        return player.videoId;
    }

    private static final class Player implements YouTubePlayer {

        private String videoId;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void setFullscreenControlFlags(int controlFlags) {
        }
    }
}
