package sg.com.brabera.mcdonalds.api;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Date;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.util.CommonUtil.DayPart;
import sg.com.brabera.mcdonalds.util.CommonUtil.OrderTiming;
import sg.com.brabera.wos.rests.v2.data.OfferList;
import sg.com.brabera.wos.rests.v2.data.OfferWallet;
import sg.com.brabera.wos.rests.v2.data.business.MenuVersions;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.response.offer.ApplyOfferWalletPromoResponse;

/**
 * Offer service of the WOS server: the public offers, the customer's offer wallet and the
 * promotions applied to a cart.
 */
public class OfferApi {

    private static final String SERVICE = "/offer/";

    private OfferApi() {
    }

    /** POST /offer/getOffers {} -> result: List&lt;OfferList&gt; (the offers page). */
    public static List<OfferList> getOffers() throws ServiceException {
        return RestClient.post(SERVICE + "getOffers", null, new TypeReference<List<OfferList>>() {
        });
    }

    /** POST /offer/getOfferWallets {} -> result: List&lt;OfferWallet&gt; of the customer. */
    public static List<OfferWallet> getOfferWallets() throws ServiceException {
        return RestClient.post(SERVICE + "getOfferWallets", null, new TypeReference<List<OfferWallet>>() {
        });
    }

    /**
     * POST /offer/applyOfferWalletPromo {pickupTime, memberId, addressType, orderTiming, dayPart,
     * menuVersions, promoId, timeGroupIds, shoppingCart, storeNumber} -> ApplyOfferWalletPromoResponse:
     * the cart with the wallet offer promoId applied and the ids of the applied offers.
     */
    public static ApplyOfferWalletPromoResponse applyOfferWalletPromo(Date pickupTime, String memberId,
            Long addressType, OrderTiming orderTiming, DayPart dayPart, MenuVersions menuVersions, int promoId,
            List<Integer> timeGroupIds, ShoppingCart shoppingCart, String storeNumber) throws ServiceException {
        return RestClient.post(SERVICE + "applyOfferWalletPromo", promoParams(pickupTime, memberId, addressType,
                orderTiming, dayPart, menuVersions, promoId, timeGroupIds, shoppingCart, storeNumber),
                ApplyOfferWalletPromoResponse.class);
    }

    /**
     * POST /offer/removeOfferWalletPromo {same fields as applyOfferWalletPromo} ->
     * ApplyOfferWalletPromoResponse: the cart without the wallet offer promoId.
     */
    public static ApplyOfferWalletPromoResponse removeOfferWalletPromo(Date pickupTime, String memberId,
            Long addressType, OrderTiming orderTiming, DayPart dayPart, MenuVersions menuVersions, int promoId,
            List<Integer> timeGroupIds, ShoppingCart shoppingCart, String storeNumber) throws ServiceException {
        return RestClient.post(SERVICE + "removeOfferWalletPromo", promoParams(pickupTime, memberId, addressType,
                orderTiming, dayPart, menuVersions, promoId, timeGroupIds, shoppingCart, storeNumber),
                ApplyOfferWalletPromoResponse.class);
    }

    /**
     * POST /offer/getClickRingWinEntitlement {storeNumber, shoppingCart} -> result: boolean,
     * whether the order takes part in the Click Ring Win promotion.
     */
    public static Boolean getClickRingWinEntitlement(String storeNumber, ShoppingCart shoppingCart)
            throws ServiceException {
        return RestClient.post(SERVICE + "getClickRingWinEntitlement",
                RestClient.params("storeNumber", storeNumber, "shoppingCart", shoppingCart), Boolean.class);
    }

    private static Map<String, Object> promoParams(Date pickupTime, String memberId, Long addressType,
            OrderTiming orderTiming, DayPart dayPart, MenuVersions menuVersions, int promoId,
            List<Integer> timeGroupIds, ShoppingCart shoppingCart, String storeNumber) {
        return RestClient.params("pickupTime", pickupTime, "memberId", memberId, "addressType", addressType,
                "orderTiming", orderTiming, "dayPart", dayPart, "menuVersions", menuVersions, "promoId", promoId,
                "timeGroupIds", timeGroupIds, "shoppingCart", shoppingCart, "storeNumber", storeNumber);
    }
}
