package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.OfferApi;
import sg.com.brabera.mcdonalds.session.AppDataStore;

/**
 * Loads the customer's offer wallet into AppDataStore.
 */
public class LoadOfferWalletTask extends CallbackTask<Void, Void, Void> {

    public LoadOfferWalletTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        AppDataStore.getInstance().setOfferWallets(OfferApi.getOfferWallets());
        return null;
    }
}
