// Stand-in for the obfuscated support-library name of TaskStackBuilder (android.support.v4.app.TaskStackBuilder).
package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class ar {

    private final TaskStackBuilder real;

    private ar(TaskStackBuilder real) {
        this.real = real;
    }

    /** create(Context). */
    public static ar a(Context context) {
        return new ar(TaskStackBuilder.create(context));
    }

    /** addNextIntentWithParentStack(Intent). */
    public ar b(Intent nextIntent) {
        real.addNextIntentWithParentStack(nextIntent);
        return this;
    }

    /** startActivities(). */
    public void a() {
        real.startActivities();
    }

    /** getPendingIntent(int, int). */
    public PendingIntent a(int requestCode, int flags) {
        return real.getPendingIntent(requestCode, flags);
    }
}
