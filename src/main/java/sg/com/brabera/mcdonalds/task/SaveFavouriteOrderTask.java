package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.FavouriteOrderFacade;

/**
 * Saves the cart of the order just placed (OrderState's pending cart) as a favourite order under
 * the name given as the first parameter. An optional second parameter is the privilege purchase
 * token sent with it.
 */
public class SaveFavouriteOrderTask extends CallbackTask<String, Void, Void> {

    public SaveFavouriteOrderTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(String... params) throws Exception {
        String name = params[0];
        String privilegePurchaseToken = params.length > 1 ? params[1] : null;
        FavouriteOrderFacade.saveFavourite(name, privilegePurchaseToken);
        return null;
    }
}
