package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.OfferApi;
import sg.com.brabera.mcdonalds.session.AppDataStore;

/**
 * Loads the offers into AppDataStore.
 */
public class LoadOffersTask extends CallbackTask<Void, Void, Void> {

    public LoadOffersTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        AppDataStore.getInstance().setOffers(OfferApi.getOffers());
        return null;
    }
}
