/*
 * Plays one video in a popup YouTube player: onCreate inflates the layout and starts player
 * initialization with the API key the base class reads from manifest metadata, and
 * onInitializationSuccess loads the video named in the launching intent.
 */
package sg.com.brabera.mcdonalds.activity.videos;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubePlayer;

import sg.com.brabera.mcdonalds.AppResourceIds;

public class VideoPlayPopupActivity extends BaseYouTubeActivity {
	
	
	/**
	 * Intent extra key under which the caller passes the video id to load.
	 */
	public static String videoExtra = "video";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(AppResourceIds.LayoutIds.activity_video_play_popup);
	
		YouTubePlayerView view = (YouTubePlayerView) findViewById(AppResourceIds.ViewIds.youtube_view);
		view.initialize(getApiKey(), this);
	}
	

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
			boolean wasRestored) {
		if (!wasRestored) {
			player.loadVideo(getIntent().getStringExtra(videoExtra));
		 	player.setFullscreenControlFlags(7);
		}

	}
	

	@Override
	protected YouTubePlayer.Provider getPlayerView() {
		return (YouTubePlayerView) findViewById(AppResourceIds.ViewIds.youtube_view);
	}
}
