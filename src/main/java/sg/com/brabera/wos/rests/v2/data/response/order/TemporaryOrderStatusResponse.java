package sg.com.brabera.wos.rests.v2.data.response.order;

import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * <b>TemporaryOrderStatusResponse</b> is the response to a temporary order status check.
 * The status is its return code (for example CommonUtil.ResponseCode
 * CREDIT_CARD_BACKEND_TEMP_ORDER_CREATED); it adds no fields.
 */
public class TemporaryOrderStatusResponse extends GenericResponse {
}
