package sg.com.brabera.mcdonalds.api;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Date;
import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CashlessDetails;
import sg.com.brabera.wos.rests.v2.data.business.StoreLocationInfo;
import sg.com.brabera.wos.rests.v2.data.response.store.GetDeliveryStoreResponse;

/**
 * Store service of the WOS server: the store that delivers to an address, its cashless
 * set-up, and the locations of all stores.
 */
public class StoreService {

    private static final String SERVICE = "/store/";

    private StoreService() {
    }

    /**
     * POST /store/getDeliveryStores {address, deliveryTime, orderTiming} -> GetDeliveryStoreResponse:
     * the store delivering to the address at that time (orderTiming: CommonUtil.OrderTiming code,
     * 0 now, 1 advance), the address point id and the products that store cannot sell.
     * An address no store serves answers -4005 (ADDRESS_OUT_OF_BOUND).
     */
    public static GetDeliveryStoreResponse getDeliveryStores(AddressInfo address, Date deliveryTime, int orderTiming)
            throws ServiceException {
        return RestClient.post(SERVICE + "getDeliveryStores",
                RestClient.params("address", address, "deliveryTime", deliveryTime, "orderTiming", orderTiming),
                GetDeliveryStoreResponse.class);
    }

    /**
     * POST /store/getCashlessDetails {storeNumber} -> result: CashlessDetails of the store, or
     * null when the store takes no cashless payment.
     */
    public static CashlessDetails getCashlessDetails(String storeNumber) throws ServiceException {
        return RestClient.post(SERVICE + "getCashlessDetails", RestClient.params("storeNumber", storeNumber),
                CashlessDetails.class);
    }

    /**
     * POST /store/getStoreLocations {} -> result: List&lt;StoreLocationInfo&gt;, every store with its
     * position, address and opening-hour lines, telephone and services (the store locator's map).
     */
    public static List<StoreLocationInfo> getStoreLocations() throws ServiceException {
        return RestClient.post(SERVICE + "getStoreLocations", null, new TypeReference<List<StoreLocationInfo>>() {
        });
    }
}
