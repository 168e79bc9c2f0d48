/*
 * Runs when the instance ID token is refreshed and restarts RegistrationIntentService, which
 * fetches the new token and registers it for the signed-in customer.
 */
package sg.com.brabera.mcdonalds.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

	@Override
	public void onTokenRefresh() {
		Intent intent = new Intent(this, RegistrationIntentService.class);
		startService(intent);
	}
}
