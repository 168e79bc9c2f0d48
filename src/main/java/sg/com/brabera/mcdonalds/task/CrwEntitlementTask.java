package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.OfferApi;
import sg.com.brabera.mcdonalds.session.OrderState;

/**
 * Asks whether the current order (its store and cart) takes part in the Click Ring Win
 * promotion.
 */
public class CrwEntitlementTask extends CallbackTask<Void, Void, Boolean> {

    public CrwEntitlementTask(TaskCallback<Boolean> callback) {
        super(callback);
    }

    @Override
    protected Boolean runTask(Void... params) throws Exception {
        OrderState state = OrderState.getInstance();
        Boolean entitled = OfferApi.getClickRingWinEntitlement(state.getStoreInfo().getStoreNumber(), state.getCart());
        return Boolean.TRUE.equals(entitled);
    }
}
