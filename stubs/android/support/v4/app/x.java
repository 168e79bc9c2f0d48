// Stand-in for the obfuscated support-library name of NavUtils (android.support.v4.app.NavUtils).
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class x {

    private x() {
    }

    /** shouldUpRecreateTask(Activity, Intent). */
    public static boolean a(Activity activity, Intent upIntent) {
        return NavUtils.shouldUpRecreateTask(activity, upIntent);
    }

    /** navigateUpTo(Activity, Intent). */
    public static void b(Activity activity, Intent upIntent) {
        NavUtils.navigateUpTo(activity, upIntent);
    }
}
