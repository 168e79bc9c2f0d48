// Stand-in for the obfuscated YouTube player name of YouTubeBaseActivity
// (com.google.android.youtube.player.YouTubeBaseActivity), the activity a player view lives in.
package com.google.android.youtube.player;

import android.app.Activity;

public class b extends Activity {
}
