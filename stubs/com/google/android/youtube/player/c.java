// Stand-in for the obfuscated YouTube player name of YouTubeInitializationResult
// (com.google.android.youtube.player.YouTubeInitializationResult). a() is isUserRecoverableError()
// and a(Activity, int) is getErrorDialog(Activity, int). The stand-in player always initializes, so
// no result is ever reported.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum c {
    SERVICE_MISSING;

    /** isUserRecoverableError(). */
    public boolean a() {
        return false;
    }

    /** getErrorDialog(Activity, int). */
    public Dialog a(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage(toString())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
