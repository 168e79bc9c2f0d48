package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;

/**
 * Saves the profile given as parameter for the signed-in customer, then refreshes the session's
 * customer from the server.
 */
public class SaveCustomerTask extends CallbackTask<CustomerInfo, Void, Void> {

    public SaveCustomerTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(CustomerInfo... params) throws Exception {
        CustomerApi.updateCustomerInfo(params[0]);
        CustomerSession.getInstance().setCustomerInfo(CustomerFacade.getInstance().getCustomerInfo());
        return null;
    }
}
