/*
 * Turns incoming push messages into system notifications that open StartupActivity.
 * onMessageReceived URL-decodes the message and image URL and passes direct (non-topic) messages
 * to showNotification. Without an image, the notification is built and posted at once. With one,
 * the text is parked in contentText, a background thread downloads the picture and hands the
 * Bitmap to the main-thread handler, which builds the picture notification. Both paths post under
 * id 0, so each new notification replaces the one before, and on API 26+ both first register the
 * channel from GcmHelper.
 */
package sg.com.brabera.mcdonalds.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.home.StartupActivity;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class MyGcmListenerService extends GcmListenerService {

	/**
	 * Text for the next picture notification. showNotification writes it before the download
	 * starts and the handler reads it once the image arrives, so a second image message arriving
	 * in between changes the text shown with the first picture.
	 */
	private String contentText = "";
	Notification notification;

	/**
	 * Created on the service's main thread, so handleMessage runs there even though the Bitmap
	 * comes from the download thread.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg_) {
			Bitmap bitmap = (Bitmap) msg_.obj;

			Intent intent = new Intent(MyGcmListenerService.this.getApplicationContext(), StartupActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(MyGcmListenerService.this.getApplicationContext(), 0, intent,
					PendingIntent.FLAG_ONE_SHOT);

			Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

			NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

			// Creating a channel whose id already exists does not add a second one, so registering
			// it before every post is enough to have it on API 26+.
			if (android.os.Build.VERSION.SDK_INT >= 26){
				manager.createNotificationChannel(GcmHelper.createNotificationChannel());

				notification = new Notification.Builder(getApplicationContext(), GcmHelper.channelId)
						.setSmallIcon(AppResourceIds.Drawable2.ic_launcher)
						.setContentTitle(getString(AppResourceIds.StringIds.gcm_notification_title))
						.setContentText(contentText)
						.setAutoCancel(true)
						.setSound(defaultSoundUri)
						.setContentIntent(pendingIntent)
						.setStyle(new Notification.BigPictureStyle().bigPicture(bitmap).setSummaryText(contentText))
						.build();
			} else {
				notification = new NotificationCompat.Builder(getApplicationContext())
						.setContentTitle(getString(AppResourceIds.StringIds.gcm_notification_title))
						.setSmallIcon(AppResourceIds.Drawable2.ic_launcher)
						.setContentText(contentText)
						.setAutoCancel(true)
						.setSound(defaultSoundUri)
						.setContentIntent(pendingIntent)
						.setStyle(new NotificationCompat.BigPictureStyle()
								.bigPicture(bitmap)
								.setSummaryText(contentText)).build();
			}

			// Use notification ID to replace existing notification with new notification.
			manager.notify(0, notification);
		}
	};

	@Override
	public void onMessageReceived(String from_, Bundle data_) {
		String message = data_.getString("message");
		String imageUrl = data_.getString("imageUrl");
		try {
 			// If decoding throws, for example on a malformed escape, the exception is ignored and
 			// any value not yet decoded keeps its raw form; a failure on message leaves imageUrl
 			// undecoded too.
 			message = URLDecoder.decode(message, "UTF-8");
			imageUrl = URLDecoder.decode(imageUrl, "UTF-8");
		} catch (Exception e) {

		}


		DebugLog.logDebug(MyGcmListenerService.class, "From: " + from_);
		DebugLog.logDebug(MyGcmListenerService.class, "Message: " + message);

		// Topic messages stop here without any notification.
		if (from_.startsWith("/topics/")) {
			// message received from some topic.
		} else {
			// normal downstream message.
			this.showNotification(message, imageUrl);
		}

	}

	// Shows the message as a notification, with a downloaded picture when an image URL is given
	private void showNotification(String message, String imageUrl) {

		// The pending intent uses request code 0 with FLAG_ONE_SHOT, so it can be sent once;
		// CLEAR_TOP closes activities above an existing StartupActivity instead of stacking a new
		// one.
		Intent intent = new Intent(this, StartupActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


		// A non-blank image URL switches to the asynchronous picture path, and this call then
		// returns before anything is shown.
		if (!StringUtils.isBlankString(imageUrl)) {

			contentText = message;
			downloadImage(imageUrl);

		} else {

			NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

			if (android.os.Build.VERSION.SDK_INT >= 26) {
				manager.createNotificationChannel(GcmHelper.createNotificationChannel());

				notification = new Notification.Builder(this, GcmHelper.channelId)
						.setSmallIcon(AppResourceIds.Drawable2.ic_launcher)
						.setContentTitle(getString(AppResourceIds.StringIds.gcm_notification_title))
						.setContentText(message)
						.setAutoCancel(true)
						.setSound(defaultSoundUri)
						.setContentIntent(pendingIntent)
						.setStyle(new Notification.BigTextStyle().bigText(message))
						.build();

			} else {
				notification = new NotificationCompat.Builder(this)
						.setSmallIcon(AppResourceIds.Drawable2.ic_launcher)
						.setContentTitle(getString(AppResourceIds.StringIds.gcm_notification_title))
						.setContentText(message)
						.setAutoCancel(true)
						.setSound(defaultSoundUri)
						.setContentIntent(pendingIntent)
						.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
						.build();
			}

			// Use notification ID to replace existing notification with new
			// notification.
			manager.notify(0, notification);

		}
	}

	private void downloadImage(final String url) {
		new Thread() {
			public void run() {

				try {
					URL aURL = new URL(url);
					HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();
					conn.setRequestMethod("GET");

					int code = conn.getResponseCode();
					// Only an HTTP 200 response posts a Bitmap; other codes and I/O errors leave
					// the message with no notification at all.
					if (code == HttpURLConnection.HTTP_OK) {
						Bitmap bitmap = BitmapFactory.decodeStream(conn.getInputStream());

						Message msg = new Message();
						msg.obj = bitmap;
						handler.sendMessage(msg);
					}

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

}
