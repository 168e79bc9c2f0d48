// Stand-in for androidx.core.app.NotificationCompat (not served here), as called with obfuscated member
// names; it hands on to the support library's android.support.v4.app.NotificationCompat.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public final class NotificationCompat {

    private NotificationCompat() {
    }

    public static class Builder extends android.support.v4.app.NotificationCompat.Builder {

        public Builder(Context context) {
            super(context);
        }

        /** setSmallIcon(int). */
        public Builder e(int icon) {
            setSmallIcon(icon);
            return this;
        }

        /** setContentTitle(CharSequence). */
        public Builder b(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        /** setContentText(CharSequence). */
        public Builder a(CharSequence text) {
            setContentText(text);
            return this;
        }

        /** setAutoCancel(boolean). */
        public Builder a(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        /** setContentIntent(PendingIntent). */
        public Builder a(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        /** build(). */
        public Notification a() {
            return build();
        }
    }

    public static class BigPictureStyle extends android.support.v4.app.NotificationCompat.BigPictureStyle {

        /** bigPicture(Bitmap). */
        public BigPictureStyle b(Bitmap picture) {
            bigPicture(picture);
            return this;
        }

        /** setSummaryText(CharSequence). */
        public BigPictureStyle a(CharSequence summary) {
            setSummaryText(summary);
            return this;
        }
    }

    public static class BigTextStyle extends android.support.v4.app.NotificationCompat.BigTextStyle {

        /** bigText(CharSequence). */
        public BigTextStyle a(CharSequence text) {
            bigText(text);
            return this;
        }
    }
}
