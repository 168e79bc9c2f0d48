/*
 * Receives push messages from Firebase Cloud Messaging and turns direct downstream data messages
 * into system notifications that open StartupActivity. The message text and an optional image URL
 * are read from the data map and URL-decoded. Without an image, a big-text notification is posted
 * at once. With an image, the text is kept in messageText, a worker thread downloads the bitmap
 * and passes it to imageHandler, and the handler posts a big-picture notification. Both paths post
 * with notification id 0, so each new notification replaces the one before it; new registration
 * tokens are stored encrypted and then registered.
 */
package fcm.sg.com.brabera.mcdonalds.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

import sg.com.brabera.mcdonalds.AppResourceIds.Drawable2;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.activity.home.StartupActivity;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * FCM message handling service
 */
public class McDFirebaseMsgService extends FirebaseMessagingService {
    /**
     * Carries the text of an image notification from showNotification to imageHandler; it is
     * written before the download starts and read only when the bitmap arrives.
     */
    private String messageText="";
    /**
     * Last notification built, written by both the text path and the image path.
     */
    Notification notification;
    /**
     * Built with the no-argument Handler constructor, so handleMessage runs on the looper of the
     * thread that created this service, not on the download thread that sends the message.
     */
    private Handler imageHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The bitmap returned by decodeStream, which is null when the downloaded bytes cannot
            // be decoded as an image.
            Bitmap image=(Bitmap)msg.obj;
            Intent myIntent = new Intent(getApplicationContext(), StartupActivity.class);
            // CLEAR_TOP: if StartupActivity is already in the task, the activities above it are
            // closed rather than a second copy being stacked.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets this pending intent be sent only once; request code 0 is the same
            // one showNotification uses.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                    myIntent, PendingIntent.FLAG_ONE_SHOT);

            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager manager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Android O and later require a channel before posting. Re-creating an existing
            // channel id on every post does not add a duplicate channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannels.createChannel());

                notification=new Notification.Builder(getApplicationContext(), NotificationChannels.CHANNEL_ID)
                        .setSmallIcon(Drawable2.ic_launcher)
                        .setContentTitle(getString(StringIds.gcm_notification_title))
                        .setContentText(messageText)
                        .setAutoCancel(true)
                        .setSound(notificationSound)
                        .setContentIntent(pendingIntent)
                        .setStyle(new Notification.BigPictureStyle()
                                .bigPicture(image)
                                .setSummaryText(messageText))
                        .build();
            }else {
                // Before O there are no channels, so the compat builder is used with the same
                // title, icon, sound, tap action and picture style.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                notificationBuilder.setContentTitle(getString(StringIds.gcm_notification_title));
                notificationBuilder.setSmallIcon(Drawable2.ic_launcher);
                notificationBuilder.setContentText((CharSequence) messageText);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(notificationSound);
                notificationBuilder.setContentIntent(pendingIntent);
                NotificationCompat.BigPictureStyle s=new NotificationCompat.BigPictureStyle();
                s.bigPicture(image);
                s.setSummaryText(messageText);
                notificationBuilder.setStyle(s);
                notification=notificationBuilder.build();
            }
            // The fixed id 0 overwrites any notification already shown with that id.
            manager.notify(0,notification);

        }
    };

    /**
     * Called when message is received.
     *
     * @param message Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        if (message.getData() != null) {
            Log.d("FCM", "msg is " + message.getData().toString());
            String from = message.getFrom();
            // The "message" and "imageUrl" keys may be absent, in which case these values are
            // null.
            String msg = message.getData().get("message");
            String imageUrl = message.getData().get("imageUrl");

            // Undoes percent-encoding, for example "50%25+off" becomes "50% off". A failure in
            // either call is swallowed, and values not yet decoded stay as received. If msg is
            // null, the first call throws, so imageUrl is left undecoded too.
            try {
                msg = URLDecoder.decode(msg, "UTF-8");
                imageUrl = URLDecoder.decode(imageUrl, "UTF-8");
            } catch (Exception e) {
                //nothing will be done
            }
            DebugLog.logDebug(McDFirebaseMsgService.class, "From: " + from);
            DebugLog.logDebug(McDFirebaseMsgService.class, "Message: " + msg + " " + imageUrl);

            // Topic messages are logged only; only messages from a direct sender reach
            // showNotification.
            if (from.startsWith("/topics/")) {
                // message received from some topic.
            } else {
                // normal downstream message.
                showNotification(msg, imageUrl);

            }
        }
    }

    /**
     * Empty tokens are ignored; a valid token is saved encrypted first and then passed on for
     * registration.
     */
    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        Log.d("FCM", "new token " + newToken);
        if (!TextUtils.isEmpty(newToken)) {
            PrefsStore.setEncryptedPref(PrefsStore.PrefKey.gcm_token, newToken);
            NotificationChannels.getInstance().registerToken(newToken);
        }
    }

    /**
     * Called when the server dropped pending messages for this device; this override only logs it.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Log.d("FCM", "fcm msg deleted");
    }

    private void showNotification(String message,String imageUrl) {
        Intent myIntent = new Intent(this, StartupActivity.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                myIntent, PendingIntent.FLAG_ONE_SHOT);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A non-blank image URL sends the text through the download path, and the notification is
        // posted later by imageHandler, not here.
        if(!StringUtils.isBlankString(imageUrl)){
            messageText=message;
            downloadImage(imageUrl);
        }else {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannels.createChannel());

                // BigTextStyle lets a long message expand beyond the single collapsed line.
                notification = new Notification.Builder(this, NotificationChannels.CHANNEL_ID)
                        .setSmallIcon(Drawable2.ic_launcher)
                        .setContentTitle(getString(StringIds.gcm_notification_title))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(notificationSound)
                        .setContentIntent(pendingIntent)
                        .setStyle(new Notification.BigTextStyle()
                                .bigText(message))
                        .build();
            } else {

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
                notificationBuilder.setSmallIcon(Drawable2.ic_launcher);
                notificationBuilder.setContentTitle(getString(StringIds.gcm_notification_title));
                notificationBuilder.setContentText((CharSequence) message);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(notificationSound);
                notificationBuilder.setContentIntent(pendingIntent);
                NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
                s.bigText(message);
                notificationBuilder.setStyle(s);
                notification = notificationBuilder.build();
            }

            manager.notify(0, notification);
        }
    }

    /**
     * Runs the fetch on a new thread per call, because network access on the main thread is
     * refused by Android.
     */
    private void downloadImage(String urlString){
        new Thread(){
            public void run(){
                InputStream in = null;
                Bitmap bmp = null;
                try{
                    URL url = new URL(urlString);
                    HttpURLConnection con = (HttpURLConnection)url.openConnection();
                    con.setDoInput(true);
                    con.connect();
                    in = con.getInputStream();
                    // decodeStream returns null for data that is not an image, and the message is
                    // sent to imageHandler even then.
                    bmp = BitmapFactory.decodeStream(in);
                    Message msg=new Message();
                    msg.obj=bmp;
                    imageHandler.sendMessage(msg);
                    if (in != null) {
                        in.close();
                    }
                }catch(IOException e1){
                    e1.printStackTrace();
                }
            }

        }.start();
    }
}
