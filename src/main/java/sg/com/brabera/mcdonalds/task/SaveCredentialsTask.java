package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.PrefsStore;

/**
 * Activates an account with the code the customer received. Parameters: the user name (e-mail)
 * and the activation code. When the app holds the credentials of that account (saved at
 * registration), the activated customer becomes the session's customer.
 */
public class SaveCredentialsTask extends CallbackTask<String, Void, Void> {

    public SaveCredentialsTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(String... params) throws Exception {
        String userName = params[0];
        String activationCode = params[1];
        CustomerApi.activateCustomer(userName, activationCode);

        String storedUserName = PrefsStore.getPref(PrefsStore.PrefKey.username);
        if (CustomerFacade.getInstance().hasCredentials() && userName.equalsIgnoreCase(storedUserName)) {
            CustomerSession session = CustomerSession.getInstance();
            session.setCustomerInfo(CustomerFacade.getInstance().getCustomerInfo());
            session.createSessionHash();
            DebugLog.logDebug(getClass(), "Activated customer signed in");
        }
        return null;
    }
}
