package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.wos.rests.v2.data.business.CustomerTokenInfo;

/**
 * Makes the given saved card the customer's default card (the edit-card screen runs it when
 * "default" is ticked).
 */
public class DeleteCustomerTokenTask extends CallbackTask<Void, Void, Void> {

    private final CustomerTokenInfo card;

    public DeleteCustomerTokenTask(TaskCallback<Void> callback, CustomerTokenInfo card) {
        super(callback);
        this.card = card;
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        CustomerApi.setDefaultCustomerToken(card.getCustomerToken());
        return null;
    }
}
