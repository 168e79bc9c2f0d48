package sg.com.brabera.mcdonalds.session;

import java.util.Iterator;
import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;

/**
 * Holds the current user's favourite orders in one shared object. createInstance drops the list.
 */
public class FavouriteOrderStore {

    /**
     * Instance for this object
     */
    static FavouriteOrderStore instance = new FavouriteOrderStore();

    /**
     * Get an instance of this object
     * @return FavouriteOrderStore
     */
    public static FavouriteOrderStore getInstance() {
        return instance;
    }

    /**
     * Get an initialised instance. Should not be used in normal
     * circumstances
     * @return FavouriteOrderStore
     */
    public static FavouriteOrderStore createInstance() {
        instance = new FavouriteOrderStore();
        return instance;
    }

    /**
     * List of favourite orders of this user. To be set
     */
    private List<FavouriteOrder> favouriteOrders;

    /**
     * Returns a list of favourite orders
     */
    public List<FavouriteOrder> getFavouriteOrders() {
        return favouriteOrders;
    }

    /**
     * Set favourite orders for this user
     * @param favouriteOrders favouriteOrders
     */
    public void setFavouriteOrders(List<sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder> favouriteOrders) {
        this.favouriteOrders = favouriteOrders;
    }

    /**
     * Return the favourite order based as per its id
     * @param favouriteOrderId favourite order id
     * @return FavouriteOrder
     */
    public FavouriteOrder getFavouriteOrder(Long favouriteOrderId) {
        // Throws NullPointerException when no list is set, or when an order's id is null. Returns
        // the first match.
        for (final FavouriteOrder favouriteOrder : favouriteOrders) {
            if (favouriteOrder.getFavouriteOrderId().equals(favouriteOrderId)) {
                return favouriteOrder;
            }
        }
        return null;
    }

    /**
     * Removes a favourite order based on its id
     * @param favouriteOrderId favourite order id
     */
    public void removeFavouriteOrder(Long favouriteOrderId) {
        // Goes through the iterator, so the list must allow removal. All orders with the id are
        // removed, not only the first.
        final Iterator<FavouriteOrder> fav = favouriteOrders.iterator();
        while (fav.hasNext()) {
            final FavouriteOrder favouriteOrder = fav.next();
            if (favouriteOrder.getFavouriteOrderId().equals(favouriteOrderId)) {
                fav.remove();
            }
        }
    }
}
