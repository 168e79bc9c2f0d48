package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.util.PrefsStore;

/**
 * Changes the password of the signed-in customer (the stored credentials authenticate the call)
 * and keeps the new password as the stored one. The parameter is the new password.
 */
public class PersistStringTask extends CallbackTask<String, Void, Void> {

    public PersistStringTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(String... params) throws Exception {
        String newPassword = params[0];
        CustomerFacade.getInstance().changePassword(newPassword);
        PrefsStore.setEncryptedPref(PrefsStore.PrefKey.password, newPassword);
        return null;
    }
}
