package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.response.customer.MandatoryDetailEnforcementResponse;

/**
 * Asks the server whether the customer given as parameter misses a mandatory profile field.
 */
public class MandatoryDetailsTask extends CallbackTask<CustomerInfo, Void, MandatoryDetailEnforcementResponse> {

    public MandatoryDetailsTask(TaskCallback<MandatoryDetailEnforcementResponse> callback) {
        super(callback);
    }

    @Override
    protected MandatoryDetailEnforcementResponse runTask(CustomerInfo... params) throws Exception {
        return CustomerFacade.getInstance().getMandatoryDetails(params[0]);
    }
}
