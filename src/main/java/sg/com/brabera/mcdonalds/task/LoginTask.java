/*
 * Logs a customer in by running two nested tasks one after the other and blocking on each. The
 * first fetches customer info and stores the username. The second loads the address list, and its
 * failure is logged as a failed login. For guests, the credentials are stored before the second
 * step and cleared after it. On success the customer info goes into the session and a session hash
 * is created, then push registration starts when an activity is present.
 */
package sg.com.brabera.mcdonalds.task;

import android.app.Activity;

import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.gcm.GcmHelper;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;

public class LoginTask extends CallbackTask<Void, Void, Void> {

	private Activity activity;

	public LoginTask(TaskCallback<Void> callback) {
		super(callback);
	}

	public LoginTask(TaskCallback<Void> callback, Activity activity) {
		super(callback);
		this.activity = activity;
	}

	@Override
	protected Void runTask(Void... params) throws Exception {

		FetchCustomerInfoTask fetchCustomerInfoTask = new FetchCustomerInfoTask();
		LoginUserTask loginUserTask = new LoginUserTask();

		TaskExecutor.executeAdaptiveRetry(fetchCustomerInfoTask, new Void[0]);
		// get() blocks until the fetch ends. The nested task has no callback, so its error comes
		// out only through getCustomerInfo, which rethrows it as a ServiceException.
		fetchCustomerInfoTask.get();
		CustomerInfo customerInfo = fetchCustomerInfoTask.getCustomerInfo();

		// Preload User Credentials for Guest Only
		if (customerInfo != null && customerInfo.getIsGuest()) {
			PrefsStore.setEncryptedPref(PrefsStore.PrefKey.username, customerInfo.getUserName());
			PrefsStore.setEncryptedPref(PrefsStore.PrefKey.password, customerInfo.getPassword());
		}
		// This runs only after any guest credentials above are stored. If it fails, rethrowError
		// throws before the clearing step below, so that step runs only after a successful login.
		TaskExecutor.executeAdaptiveRetry(loginUserTask, new Void[0]);
		loginUserTask.get();
		// Errors inside LoginUserTask are logged and rethrown here, so a failed login aborts.
		loginUserTask.rethrowError();

		// Remove User Credentials (for Guest Only)
		if (customerInfo != null && customerInfo.getIsGuest()) {
			PrefsStore.setEncryptedPref(PrefsStore.PrefKey.username, null);
			PrefsStore.setEncryptedPref(PrefsStore.PrefKey.password, null);
		}

		CustomerSession.getInstance().setCustomerInfo(customerInfo);
		CustomerSession.getInstance().createSessionHash();
		DebugLog.logDebug(getClass(), "Session hash created");
		// send GCM token
		if (GcmHelper.isPlayServicesAvailable(activity) && activity != null)
			GcmHelper.startRegistrationService(activity);

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// without a callback, refresh the options menu of the current activity
		if (getCallback() == null && BaseApplication.getCurrentActivity() != null) {
			BaseApplication.getCurrentActivity().invalidateOptionsMenu();
		}
		// super still sends the result or error to the callback when one is set.
		super.onPostExecute(result);
	}

	private class FetchCustomerInfoTask extends CallbackTask<Void, Void, Void> {

		private CustomerInfo customerInfo;

		public FetchCustomerInfoTask() {
			// Nested tasks pass a null callback, so CallbackTask skips the show and finish calls.
			// Results are read straight from the task objects after get().
			super(null);
		}

		@Override
		protected Void runTask(Void... params) throws Exception {
			// If this returns null, the next line throws, and CallbackTask stores that as this
			// task's error.
			customerInfo = CustomerFacade.getInstance().getCustomerInfo();
			// Preload Username Only
			PrefsStore.setEncryptedPref(PrefsStore.PrefKey.username, customerInfo.getUserName());

			return null;
		}

		protected CustomerInfo getCustomerInfo() throws ServiceException {
			if (getError() != null) {
				throw (ServiceException) getError();
			}
			return customerInfo;
		}
	}

	private class LoginUserTask extends CallbackTask<Void, Void, Void> {

		public LoginUserTask() {
			super(null);
		}

		@Override
		protected Void runTask(Void... params) throws Exception {

			try {
				CustomerFacade.getInstance().getAddressList();
			} catch (Exception e) {
				DebugLog.logInfo(getClass(), "User could not be logged in");
				throw e;
			}
			return null;
		}

		protected void rethrowError() throws ServiceException {
			if (getError() != null) {
				throw (ServiceException) getError();
			}
		}
	}
}
