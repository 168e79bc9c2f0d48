package sg.com.brabera.mcdonalds.activity.videos;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import sg.com.brabera.mcdonalds.util.DebugLog;

/**
 * Shared YouTube setup: reads the API key and handles initialization failure with one retry path.
 */
public abstract class BaseYouTubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
		// Recoverable errors get a dialog tied to request code 1, which onActivityResult listens
		// for.
		if (error.isUserRecoverableError()) { // If the error is recoverable, do the recovery.
			error.getErrorDialog(this, 1).show();
		} else { // If the error is a fatal one, just show the error.
			Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Must match the request code passed to the recovery dialog, or the retry never runs.
		if (requestCode == 1) { // recovery dialog request
			// Retry the initialization after the user performed a recovery action
			getPlayerView().initialize(getApiKey(), this);
		}
	}

	protected abstract YouTubePlayer.Provider getPlayerView();

	/**
	 * Returns null when the manifest entry or its metadata bundle is missing; the exception is
	 * logged, not thrown.
	 */
	protected String getApiKey() {
		String KEY;
		/* Load the API key from AndroidManifest metadata  */
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(
					getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			KEY = bundle.getString("com.google.android.youtube.API_KEY");
		} catch (Exception e) {
			KEY = null;
			DebugLog.logError(getClass(), "Youtube key not found");
		}
		return KEY;
	}

}
