/*
 * Asks the cart order service for the status of the temporary order named by the first string
 * parameter and returns it as the task result. With no parameters it returns null without calling
 * the service.
 */
package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.wos.rests.v2.data.response.order.TemporaryOrderStatusResponse;

/**
 * Task which check for the current temporary order status with the backend
 * 
 * 
 */
public class TemporaryOrderStatusTask extends CallbackTask<String, Void, TemporaryOrderStatusResponse> {

    public TemporaryOrderStatusTask(TaskCallback<TemporaryOrderStatusResponse> callback) {
        super(callback);
    }

    @Override
    protected TemporaryOrderStatusResponse runTask(String... params) throws Exception {

        TemporaryOrderStatusResponse status = null;
        if (params.length > 0) {
            String tempOrderRef = params[0];
            status = CartOrderService.getInstance().getTemporaryOrderStatus(tempOrderRef);
        }
        return status;
    }
}
