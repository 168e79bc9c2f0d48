package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.CustomerApi;

/**
 * Has the server send the one-time password of the order to the mobile number given as
 * parameter; the customer types it in and the checkout carries it.
 */
public class SetDeviceTokenTask extends CallbackTask<String, Void, Void> {

    public SetDeviceTokenTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(String... params) throws Exception {
        CustomerApi.sendOrderOtp(params[0]);
        return null;
    }
}
