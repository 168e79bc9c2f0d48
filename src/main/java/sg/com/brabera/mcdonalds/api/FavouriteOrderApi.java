package sg.com.brabera.mcdonalds.api;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;

/**
 * Favourite order service of the WOS server: the customer's saved carts.
 */
public class FavouriteOrderApi {

    private static final String SERVICE = "/favourite/";

    private FavouriteOrderApi() {
    }

    /** POST /favourite/deleteFavouriteOrder {favouriteOrderId} -> deletes the customer's favourite. */
    public static void deleteFavouriteOrder(Long favouriteOrderId) throws ServiceException {
        RestClient.post(SERVICE + "deleteFavouriteOrder", RestClient.params("favouriteOrderId", favouriteOrderId));
    }

    /**
     * POST /favourite/addFavouriteOrder {storeNumber, favouriteOrder, privilegePurchaseToken} ->
     * saves the cart as a new favourite (the server gives it its favouriteOrderId).
     */
    public static void addFavouriteOrder(String storeNumber, FavouriteOrder favouriteOrder,
            String privilegePurchaseToken) throws ServiceException {
        RestClient.post(SERVICE + "addFavouriteOrder", RestClient.params("storeNumber", storeNumber,
                "favouriteOrder", favouriteOrder, "privilegePurchaseToken", privilegePurchaseToken));
    }

    /**
     * POST /favourite/getFavouriteOrders {storeNumber, dayPart, pickupTime} -> result:
     * List&lt;FavouriteOrder&gt; of the customer, priced for that store, day part and time.
     */
    public static List<FavouriteOrder> getFavouriteOrders2(String storeNumber, String dayPart, Date pickupTime)
            throws ServiceException {
        List<FavouriteOrder> orders = RestClient.post(SERVICE + "getFavouriteOrders",
                RestClient.params("storeNumber", storeNumber, "dayPart", dayPart, "pickupTime", pickupTime),
                new TypeReference<List<FavouriteOrder>>() {
                });
        return orders != null ? orders : new ArrayList<FavouriteOrder>();
    }

    /**
     * POST /favourite/updateFavouriteOrder {favouriteOrder} -> replaces the favourite with the
     * same favouriteOrderId (name, day part, cart).
     */
    public static void updateFavouriteOrder(FavouriteOrder favouriteOrder) throws ServiceException {
        RestClient.post(SERVICE + "updateFavouriteOrder", RestClient.params("favouriteOrder", favouriteOrder));
    }
}
