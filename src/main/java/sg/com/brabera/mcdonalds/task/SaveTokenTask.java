package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.CustomerApi;

/**
 * Sends the activation code of an account again. The parameter is the user name (e-mail) of the
 * account.
 */
public class SaveTokenTask extends CallbackTask<String, Void, Void> {

    public SaveTokenTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(String... params) throws Exception {
        CustomerApi.resendActivation(params[0]);
        return null;
    }
}
