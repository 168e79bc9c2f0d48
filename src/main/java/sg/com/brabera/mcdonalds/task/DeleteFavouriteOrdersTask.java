package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.FavouriteOrderFacade;

/**
 * Deletes the favourite orders whose ids are given as parameters, on the server and in
 * FavouriteOrderStore.
 */
public class DeleteFavouriteOrdersTask extends CallbackTask<Long, Void, Void> {

    public DeleteFavouriteOrdersTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Long... favouriteOrderIds) throws Exception {
        FavouriteOrderFacade.deleteFavourites(favouriteOrderIds);
        return null;
    }
}
