package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.OrderService;
import sg.com.brabera.wos.rests.v2.data.request.order.CheckoutOrderRequest;
import sg.com.brabera.wos.rests.v2.data.response.order.CheckoutOrderResponse;

/**
 * Places the order described by the request with the WOS server. The answer carries the order
 * number, the estimated delivery time, the totals and, for a cashless tender, what the payment
 * gateway answered.
 */
public class CheckoutOrderTask extends CallbackTask<CheckoutOrderRequest, Void, CheckoutOrderResponse> {

    public CheckoutOrderTask(TaskCallback<CheckoutOrderResponse> callback) {
        super(callback);
    }

    @Override
    protected CheckoutOrderResponse runTask(CheckoutOrderRequest... params) throws Exception {
        return OrderService.checkoutOrder(params[0]);
    }
}
