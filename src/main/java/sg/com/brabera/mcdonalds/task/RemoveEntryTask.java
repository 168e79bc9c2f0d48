package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.FavouriteOrderFacade;

/**
 * Renames a favourite order. Parameters: the favourite order id (Long) and the new name.
 */
public class RemoveEntryTask extends CallbackTask<Object, Void, Void> {

    public RemoveEntryTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Object... params) throws Exception {
        Long favouriteOrderId = (Long) params[0];
        String newName = (String) params[1];
        FavouriteOrderFacade.renameFavourite(favouriteOrderId, newName);
        return null;
    }
}
