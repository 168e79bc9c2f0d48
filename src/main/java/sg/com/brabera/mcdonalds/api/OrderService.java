package sg.com.brabera.mcdonalds.api;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Date;
import java.util.List;

import sg.com.brabera.wos.rests.v2.data.request.order.CheckoutOrderRequest;
import sg.com.brabera.wos.rests.v2.data.request.order.ValidateOrderRequest;
import sg.com.brabera.wos.rests.v2.data.response.order.CheckoutOrderResponse;
import sg.com.brabera.wos.rests.v2.data.response.order.TemporaryOrderStatusResponse;
import sg.com.brabera.wos.rests.v2.data.response.order.ValidateOrderResponse;

/**
 * Order service of the WOS server: validation, checkout, orders held while a payment is confirmed, and the
 * products suggested for an order.
 */
public class OrderService {

    private static final String SERVICE = "/order/";

    private OrderService() {
    }

    /**
     * POST /order/checkoutOrder CheckoutOrderRequest -> CheckoutOrderResponse: the order is priced,
     * placed and numbered; a cashless tender answers with the payment page (payURL, payMethod,
     * payParameters) of the gateway.
     */
    public static CheckoutOrderResponse checkoutOrder(CheckoutOrderRequest request) throws ServiceException {
        return RestClient.post(SERVICE + "checkoutOrder", request, CheckoutOrderResponse.class);
    }

    /**
     * POST /order/validateOrder ValidateOrderRequest -> ValidateOrderResponse: the order is checked
     * and priced as checkout would (cart lines, sub total, delivery item, tax, total, condiment
     * limits) without being placed.
     */
    public static ValidateOrderResponse validateOrder(ValidateOrderRequest request) throws ServiceException {
        return RestClient.post(SERVICE + "validateOrder", request, ValidateOrderResponse.class);
    }

    /**
     * POST /order/getTemporaryOrderStatus {temporaryOrderReference} -> TemporaryOrderStatusResponse:
     * the state of an order held until its payment is confirmed.
     */
    public static TemporaryOrderStatusResponse getTemporaryOrderStatus(String temporaryOrderReference)
            throws ServiceException {
        return RestClient.post(SERVICE + "getTemporaryOrderStatus",
                RestClient.params("temporaryOrderReference", temporaryOrderReference), TemporaryOrderStatusResponse.class);
    }

    /**
     * POST /order/getSuggestedProducts {storeNumber, productCodes, deliveryTime} -> result:
     * List&lt;String&gt; of the product codes the store suggests adding to an order of those products.
     */
    public static List<String> getSuggestedProducts(String storeNumber, List<String> productCodes, Date deliveryTime)
            throws ServiceException {
        return RestClient.post(SERVICE + "getSuggestedProducts", RestClient.params("storeNumber", storeNumber,
                "productCodes", productCodes, "deliveryTime", deliveryTime), new TypeReference<List<String>>() {
                });
    }
}
