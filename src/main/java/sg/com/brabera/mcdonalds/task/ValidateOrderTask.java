package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.OrderService;
import sg.com.brabera.wos.rests.v2.data.request.order.ValidateOrderRequest;
import sg.com.brabera.wos.rests.v2.data.response.order.ValidateOrderResponse;

/**
 * Has the WOS server check and price the order described by the request without placing it. The
 * answer carries the order's amounts, its delivery item and the condiment limits.
 */
public class ValidateOrderTask extends CallbackTask<ValidateOrderRequest, Void, ValidateOrderResponse> {

    public ValidateOrderTask(TaskCallback<ValidateOrderResponse> callback) {
        super(callback);
    }

    @Override
    protected ValidateOrderResponse runTask(ValidateOrderRequest... params) throws Exception {
        return OrderService.validateOrder(params[0]);
    }
}
