// Stand-in for the YouTube player's com.google.android.youtube.player.YouTubeBaseActivity, the activity a
// player view lives in.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Adds nothing to Activity, while the YouTube library's version manages its player views'
 * lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
