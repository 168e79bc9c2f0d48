// Stand-in for the YouTube player's com.google.android.youtube.player.YouTubePlayer, with its
// OnInitializedListener and Provider.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void setFullscreenControlFlags(int controlFlags);

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }
}
