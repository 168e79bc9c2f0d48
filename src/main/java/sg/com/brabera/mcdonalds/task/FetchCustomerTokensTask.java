package sg.com.brabera.mcdonalds.task;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.wos.rests.v2.data.business.CustomerTokenInfo;

/**
 * Loads the customer's saved cards. The parameter is the integration type of the payment
 * platform (e.g. "SOP").
 */
public class FetchCustomerTokensTask extends CallbackTask<String, Void, List<CustomerTokenInfo>> {

    public FetchCustomerTokensTask(TaskCallback<List<CustomerTokenInfo>> callback) {
        super(callback);
    }

    @Override
    protected List<CustomerTokenInfo> runTask(String... params) throws Exception {
        List<CustomerTokenInfo> cards = CustomerApi.getCustomerTokens(params[0]);
        return cards != null ? cards : new ArrayList<CustomerTokenInfo>();
    }
}
