package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerTokenURLResponse;

/**
 * Fetches the card-token pages of the payment platform: the page that registers a new card, and
 * the page that changes the given card (an empty token when there is none).
 */
public class FetchCustomerTokenUrlTask extends CallbackTask<Void, Void, GetCustomerTokenURLResponse> {

    private final CustomerInfo customerInfo;

    private final AddressInfo address;

    private final int platformId;

    private final String customerToken;

    private final String integrationType;

    public FetchCustomerTokenUrlTask(TaskCallback<GetCustomerTokenURLResponse> callback, CustomerInfo customerInfo,
            AddressInfo address, int platformId, String customerToken, String integrationType) {
        super(callback);
        this.customerInfo = customerInfo;
        this.address = address;
        this.platformId = platformId;
        this.customerToken = customerToken;
        this.integrationType = integrationType;
    }

    @Override
    protected GetCustomerTokenURLResponse runTask(Void... params) throws Exception {
        return CustomerApi.getCustomerTokenURL(customerInfo, address, platformId, customerToken, integrationType);
    }
}
