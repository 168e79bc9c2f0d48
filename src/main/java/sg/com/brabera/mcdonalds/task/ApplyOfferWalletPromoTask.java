package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.OfferWalletFacade;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.wos.rests.v2.data.response.offer.ApplyOfferWalletPromoResponse;

/**
 * Applies the wallet offer whose promo id is given to the order under way, or removes it, through
 * OfferWalletFacade, and puts the cart the server returns into OrderState.
 */
public class ApplyOfferWalletPromoTask extends CallbackTask<Integer, Void, ApplyOfferWalletPromoResponse> {

    private final boolean remove;

    public ApplyOfferWalletPromoTask(TaskCallback<ApplyOfferWalletPromoResponse> callback, boolean remove) {
        super(callback);
        this.remove = remove;
    }

    @Override
    protected ApplyOfferWalletPromoResponse runTask(Integer... promoIds) throws Exception {
        ApplyOfferWalletPromoResponse response = remove
                ? OfferWalletFacade.getInstance().applyOfferWalletPromoAlt(promoIds[0])
                : OfferWalletFacade.getInstance().applyOfferWalletPromo(promoIds[0]);
        OrderState.getInstance().setCart(response.getShoppingCart());
        return response;
    }
}
