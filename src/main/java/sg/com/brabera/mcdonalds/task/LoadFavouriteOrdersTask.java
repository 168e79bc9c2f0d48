package sg.com.brabera.mcdonalds.task;

import java.util.List;

import sg.com.brabera.mcdonalds.address.FavouriteOrderFacade;
import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;

/**
 * Loads the customer's favourite orders, priced for the store, day part and pickup time of the
 * current order. With the parameter true the list kept in FavouriteOrderStore is dropped first, so
 * the server is asked again.
 */
public class LoadFavouriteOrdersTask extends CallbackTask<Boolean, Void, List<FavouriteOrder>> {

    public LoadFavouriteOrdersTask(TaskCallback<List<FavouriteOrder>> callback) {
        super(callback);
    }

    @Override
    protected List<FavouriteOrder> runTask(Boolean... params) throws Exception {
        if (params.length > 0 && params[0] != null && params[0].booleanValue()) {
            FavouriteOrderStore.getInstance().setFavouriteOrders(null);
        }
        return FavouriteOrderFacade.getFavourites();
    }
}
