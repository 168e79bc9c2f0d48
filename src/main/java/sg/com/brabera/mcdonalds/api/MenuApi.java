package sg.com.brabera.mcdonalds.api;

import java.util.Date;

import sg.com.brabera.wos.rests.v2.data.response.menu.GetAdditionalDaypartsResponse;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetBrowseMenuResponse;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetOrderedCategoriesResponse;

/**
 * Menu service of the WOS server: the menu to browse without a store, the menu of a store, the
 * category order and the extra day parts.
 */
public class MenuApi {

    private static final String SERVICE = "/menu/";

    private MenuApi() {
    }

    /** POST /menu/getAdditionalDayparts {} -> GetAdditionalDaypartsResponse. */
    public static GetAdditionalDaypartsResponse getAdditionalDayparts() throws ServiceException {
        return RestClient.post(SERVICE + "getAdditionalDayparts", null, GetAdditionalDaypartsResponse.class);
    }

    /**
     * POST /menu/getBrowseMenu {deliveryTime, requestTime} -> GetBrowseMenuResponse: the menu
     * offered at deliveryTime (absent: now) by no particular store.
     */
    public static GetBrowseMenuResponse getBrowseMenu(Date deliveryTime, Date requestTime) throws ServiceException {
        return RestClient.post(SERVICE + "getBrowseMenu",
                RestClient.params("deliveryTime", deliveryTime, "requestTime", requestTime), GetBrowseMenuResponse.class);
    }

    /**
     * POST /menu/getStoreMenu {storeNumber, deliveryTime, requestTime} -> GetBrowseMenuResponse:
     * the menu the store sells at deliveryTime, in the same shape as the browse menu.
     */
    public static GetBrowseMenuResponse getStoreMenu(String storeNumber, Date deliveryTime, Date requestTime)
            throws ServiceException {
        return RestClient.post(SERVICE + "getStoreMenu", RestClient.params("storeNumber", storeNumber,
                "deliveryTime", deliveryTime, "requestTime", requestTime), GetBrowseMenuResponse.class);
    }

    /**
     * POST /menu/getOrderedCategories {storeNumber} -> GetOrderedCategoriesResponse: the display
     * order of the menu categories of the store (absent: of the browse menu).
     */
    public static GetOrderedCategoriesResponse getOrderedCategories(String storeNumber) throws ServiceException {
        return RestClient.post(SERVICE + "getOrderedCategories", RestClient.params("storeNumber", storeNumber),
                GetOrderedCategoriesResponse.class);
    }
}
