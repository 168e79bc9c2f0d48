package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.wos.rests.v2.data.request.customer.RegisterCustomerRequest;

/**
 * Registers a new customer from the request given as parameter (profile, optional first address
 * and the captcha answer). The account still has to be activated.
 */
public class RegisterCustomerTask extends CallbackTask<RegisterCustomerRequest, Void, Void> {

    public RegisterCustomerTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(RegisterCustomerRequest... params) throws Exception {
        RegisterCustomerRequest request = params[0];
        if (request.getAddress() != null) {
            CustomerApi.registerCustomerWithAddress(request.getCustomerInfo(), request.getCaptchaCode(),
                    request.getCaptchaHash(), request.getAddress());
        } else {
            CustomerApi.registerCustomer(request.getCustomerInfo(), request.getCaptchaCode(),
                    request.getCaptchaHash());
        }
        return null;
    }
}
