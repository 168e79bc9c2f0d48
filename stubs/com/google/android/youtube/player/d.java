// Stand-in for the obfuscated YouTube player name of YouTubePlayer (com.google.android.youtube.player.YouTubePlayer).
// a(String) is loadVideo(String), a(int) setFullscreenControlFlags(int); d.a_2 is OnInitializedListener
// and d.b is Provider (a(String, a_2) is initialize(String, OnInitializedListener)).
package com.google.android.youtube.player;

public interface d {

    /** loadVideo(String). */
    void a(String videoId);

    /** setFullscreenControlFlags(int). */
    void a(int controlFlags);

    /** YouTubePlayer.OnInitializedListener. */
    interface a_2 {

        /** onInitializationSuccess(Provider, YouTubePlayer, boolean). */
        void a(b provider, d player, boolean wasRestored);

        /** onInitializationFailure(Provider, YouTubeInitializationResult). */
        void a(b provider, c result);
    }

    /** YouTubePlayer.Provider. */
    interface b {

        /** initialize(String, OnInitializedListener). */
        void a(String developerKey, a_2 listener);
    }
}
