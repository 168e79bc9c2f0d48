// Stand-in for the obfuscated support-library name of NotificationCompat (android.support.v4.app.NotificationCompat);
// ac.d is its Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class ac {

    private ac() {
    }

    /** NotificationCompat.Builder. */
    public static class d extends NotificationCompat.Builder {

        public d(Context context) {
            super(context);
        }

        /** setSmallIcon(int). */
        public d a(int icon) {
            setSmallIcon(icon);
            return this;
        }

        /** setContentTitle(CharSequence). */
        public d a(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        /** setContentText(CharSequence). */
        public d b(CharSequence text) {
            setContentText(text);
            return this;
        }

        /** setTicker(CharSequence). */
        public d c(CharSequence tickerText) {
            setTicker(tickerText);
            return this;
        }

        /** setAutoCancel(boolean). */
        public d a(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        /** setShowWhen(boolean). */
        public d b(boolean show) {
            setShowWhen(show);
            return this;
        }

        /** setContentIntent(PendingIntent). */
        public d a(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        /** build(). */
        public Notification a() {
            return build();
        }
    }
}
