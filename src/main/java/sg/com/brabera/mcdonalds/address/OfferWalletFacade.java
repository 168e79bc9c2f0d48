/*
 * Sends offer-wallet promo requests for the current order, taking every request parameter from
 * OrderState, the selected address in CustomerSession and the current store info. Both methods
 * gather the same inputs: applyOfferWalletPromo calls OfferApi.applyOfferWalletPromo and
 * applyOfferWalletPromoAlt calls OfferApi.removeOfferWalletPromo. A selected address, store info,
 * pickup time and cart must all be set before either is called.
 */
package sg.com.brabera.mcdonalds.address;

import java.util.List;

import sg.com.brabera.mcdonalds.api.OfferApi;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.DayPart;
import sg.com.brabera.mcdonalds.util.CommonUtil.OrderTiming;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.response.offer.ApplyOfferWalletPromoResponse;

public class OfferWalletFacade {

    private static OfferWalletFacade instance = new OfferWalletFacade();

    private OfferWalletFacade() {
    }

    public static OfferWalletFacade getInstance() {
        return instance;
    }

    public ApplyOfferWalletPromoResponse applyOfferWalletPromo(int promoId) throws Exception {
        // define common get
        OrderState orderState = OrderState.getInstance();
        StoreInfo storeInfo = orderState.getStoreInfo();

        // get params
        Long addressType = CustomerSession.getInstance().getSelectedAddress().getAddressType();
        String memberId = orderState.getAddressPointId();
        // Uses the store's basic day part code, mapped to the DayPart enum, rather than the store
        // day part that getFavourites sends.
        DayPart dayPart = CommonUtil.findEnumByCode(DayPart.class, storeInfo.getBasicDayPart());
        OrderTiming orderTiming = orderState.getOrderTiming();
        ShoppingCart shoppingCart = OrderState.getInstance().getCart();
        List<Integer> timeGroupIds = OrderState.getInstance().getActiveTimeGroupIds();

        return OfferApi.applyOfferWalletPromo(orderState.getPickupTime().getTime(), memberId, addressType, orderTiming, dayPart,
                storeInfo.getMenuVersions(), promoId, timeGroupIds, shoppingCart, storeInfo.getStoreNumber());
    }

    /**
     * Assembles exactly the same parameters as applyOfferWalletPromo but passes them to
     * OfferApi.removeOfferWalletPromo, so a change to the inputs of one must be made in both.
     */
    public ApplyOfferWalletPromoResponse applyOfferWalletPromoAlt(int promoId) throws Exception {
        // define common get
        OrderState orderState = OrderState.getInstance();
        StoreInfo storeInfo = orderState.getStoreInfo();

        // get params
        Long addressType = CustomerSession.getInstance().getSelectedAddress().getAddressType();
        String memberId = orderState.getAddressPointId();
        DayPart dayPart = CommonUtil.findEnumByCode(DayPart.class, storeInfo.getBasicDayPart());
        OrderTiming orderTiming = orderState.getOrderTiming();
        ShoppingCart shoppingCart = OrderState.getInstance().getCart();
        List<Integer> timeGroupIds = OrderState.getInstance().getActiveTimeGroupIds();

        return OfferApi.removeOfferWalletPromo(orderState.getPickupTime().getTime(), memberId, addressType, orderTiming, dayPart,
                storeInfo.getMenuVersions(), promoId, timeGroupIds, shoppingCart, storeInfo.getStoreNumber());
    }
}
