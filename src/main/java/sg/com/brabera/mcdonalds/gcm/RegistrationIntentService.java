/*
 * Background service that fetches the push token for the app's sender id and registers it with the
 * server for the signed-in customer. It keeps the last registered token and the set of user names
 * already registered in PrefsStore. It calls the server only when the token changed or the current
 * user is not yet in that set. Any exception while handling the intent is swallowed.
 */
package sg.com.brabera.mcdonalds.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;

public class RegistrationIntentService extends IntentService {

	/**
	 * User names whose registration succeeded; loaded in onHandleIntent, then added to and saved
	 * by registerToken.
	 */
	private Set savedEmails;

	public RegistrationIntentService() {
		super("RegIntentService");
		System.out.println("GCM-RegistrationIntentService Instantiate");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String token = null;
		try {
			System.out.println("GCM-RegistrationIntentService Handling");

			InstanceID instanceID = InstanceID.getInstance(this);
			token = instanceID.getToken(getString(AppResourceIds.StringIds.gcm_sender_id), "GCM", null);

			String savedToken = PrefsStore.getPref(PrefsStore.PrefKey.gcm_token);
			savedEmails = PrefsStore.getStringSetPref(PrefsStore.PrefKey.saved_emails);

			// True here means the current user's name is not yet in savedEmails, or there is no
			// set or no signed-in customer to check.
			Boolean sent = true;
			System.out.println("GCM-RegistrationIntentService Saved Emails " + savedEmails);
			if (savedEmails.size() > 0 && CustomerFacade.getInstance().hasCredentials()) {
				Iterator it = savedEmails.iterator();
				while (it.hasNext()) {
					String email = (String) it.next();
					if (email.equals(CustomerFacade.getInstance().getCurrentCustomer().getUserName())) {
						System.out.println("GCM-RegistrationIntentService User's email has already been registered");
						sent = false;
						break;
					}
				}
			} else {
				sent = true;
				savedEmails = new HashSet();
			}

			// For example: saved token A, new token A and user in the set means the call is
			// skipped; new token B means it registers even though the user is listed; a user not
			// in the set registers with either token.
			if (savedToken == null || !savedToken.equals(token) || sent) {
				registerToken(token);
			}
		} catch (Exception e) {

		}
	}

	private void registerToken(String token) {
		if (CustomerFacade.getInstance().hasCredentials()) {
			try {

				CustomerInfo customer = CustomerFacade.getInstance().getCurrentCustomer();
				if (customer != null) {
					if (CustomerApi.registerDeviceToken(customer.getUserName(), token).getReturnCode() > 0) {
						PrefsStore.setEncryptedPref(PrefsStore.PrefKey.gcm_token, token);
						savedEmails.add(customer.getUserName());
						PrefsStore.setStringSetPref(PrefsStore.PrefKey.saved_emails, savedEmails);
						System.out.println("GCM-RegistrationIntentService Save " + savedEmails);
					}
				}

			} catch (ServiceException e) {
				// Clearing the saved token makes the next run see a mismatch and try again.
				PrefsStore.setEncryptedPref(PrefsStore.PrefKey.gcm_token, "");
			}
		}
	}
}
