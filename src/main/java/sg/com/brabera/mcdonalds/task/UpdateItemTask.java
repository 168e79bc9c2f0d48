package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.CustomerApi;

/**
 * Saves a card token issued by the payment platform as one of the customer's cards.
 */
public class UpdateItemTask extends CallbackTask<Void, Void, Void> {

    private final int platformId;

    private final String cardToken;

    private final String cardName;

    public UpdateItemTask(TaskCallback<Void> callback, int platformId, String cardToken, String cardName) {
        super(callback);
        this.platformId = platformId;
        this.cardToken = cardToken;
        this.cardName = cardName;
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        CustomerApi.addCustomerToken(platformId, cardToken, cardName);
        return null;
    }
}
