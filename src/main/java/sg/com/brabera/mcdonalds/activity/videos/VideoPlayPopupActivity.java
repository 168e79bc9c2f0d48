package sg.com.brabera.mcdonalds.activity.videos;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.d;

import sg.com.brabera.mcdonalds.AppResourceIds;

/**
 * Plays the video whose ID arrives in the "video" intent extra, in a YouTube player view.
 */
public class VideoPlayPopupActivity extends BaseYouTubeActivity {
	
	
	public static String videoExtra = "video";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(AppResourceIds.LayoutIds.activity_video_play_popup);
	
		YouTubePlayerView view = (YouTubePlayerView) findViewById(AppResourceIds.ViewIds.youtube_view);
		view.a(getApiKey(), this);
	}
	

	@Override
	public void a(d.b provider, d player,
			boolean wasRestored) {
		// Only a fresh player is loaded; a restored one keeps its own video and position.
		if (!wasRestored) {
			player.a(getIntent().getStringExtra(videoExtra));
		 	player.a(7);
		}

	}
	

	@Override
	protected d.b getPlayerView() {
		return (YouTubePlayerView) findViewById(AppResourceIds.ViewIds.youtube_view);
	}
}
