package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.wos.rests.v2.data.business.CustomerTokenInfo;

/**
 * Deletes the given saved card of the customer.
 */
public class RemoveCustomerTokenTask extends CallbackTask<Void, Void, Void> {

    private final CustomerTokenInfo card;

    public RemoveCustomerTokenTask(TaskCallback<Void> callback, CustomerTokenInfo card) {
        super(callback);
        this.card = card;
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        CustomerApi.removeCustomerToken(card.getCustomerToken());
        return null;
    }
}
