/*
 * Static helpers for push messaging: one checks that Google Play services can be used from an
 * activity, one starts RegistrationIntentService to fetch and register a device token, and one
 * builds the high-importance, vibrating notification channel that MyGcmListenerService registers
 * before posting on API 26 and above. The shared channelId ties the channel built here to the id
 * the notification builders post to.
 */
package sg.com.brabera.mcdonalds.gcm;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GcmHelper {

	public static String channelId = "channel_01";

	public static boolean isPlayServicesAvailable(Activity activity) {

		System.out.println("GCM-from real");

		// A null activity gives false without querying Play services, and any status other than
		// SUCCESS also gives false.
		return activity != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;

	}

	public static void startRegistrationService(Activity activity) {
		Intent intent = new Intent(activity, RegistrationIntentService.class);
		System.out.println("GCM-start RegistrationIntentService");

		activity.startService(intent);
	}

	@TargetApi(Build.VERSION_CODES.O)
	public static NotificationChannel createNotificationChannel() {
		CharSequence name = "channel_01";
		String description = "channel_01";
		int importance = NotificationManager.IMPORTANCE_HIGH;
		NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
		mChannel.setDescription(description);
		// Configure the notification channel.
		mChannel.enableVibration(true);
		mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
		return mChannel;
	}

}
