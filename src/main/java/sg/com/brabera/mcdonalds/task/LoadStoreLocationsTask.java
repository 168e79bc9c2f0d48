package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.StoreService;
import sg.com.brabera.mcdonalds.session.StoreLocationState;

/**
 * Loads the locations of the server's stores into StoreLocationState.
 */
public class LoadStoreLocationsTask extends CallbackTask<Void, Void, Void> {

    public LoadStoreLocationsTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        StoreLocationState.getInstance().setLocations(StoreService.getStoreLocations());
        return null;
    }
}
