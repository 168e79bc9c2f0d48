package sg.com.brabera.wos.rests.v2.data.response.order;

import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 *
 * <b>UpdateCashlessResolutionResponse</b> is the class that contains 
 * confirmed delivery time, order number and order payment type.
 */
public class UpdateCashlessResolutionResponse extends GenericResponse {
	/**
	 * All three are plain strings that start null; nothing here checks the payment type against a
	 * fixed set of values.
	 */
	private String orderPaymentType;
	/**
	 * The time stays an unparsed string, so its format depends on whoever fills it.
	 */
	private String confirmedDeliveryTime;
	private String orderNumber;
	
	/**
	 * Gets the order number
	 * 
	 * @return order number
	 */
	public String getOrderNumber() {
		return orderNumber;
	}
	
	/**
	 * Sets the order number
	 * 
	 * @param orderNumber order number
	 */
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	
	/**
	 * Gets the confirmed delivery time
	 * 
	 * @return confirmed delivery time
	 */
	public String getConfirmedDeliveryTime() {
		return confirmedDeliveryTime;
	}
	
	/**
	 * Sets the confirmed delivery time
	 * 
	 * @param confirmedDeliveryTime confirmed delivery time
	 */
	public void setConfirmedDeliveryTime(String confirmedDeliveryTime) {
		this.confirmedDeliveryTime = confirmedDeliveryTime;
	}
	
	/**
	 * Gets the order payment type.
	 * 
	 * @return The order payment type consisting of cash, card or voucher.
	 */
	public String getOrderPaymentType() {
		return orderPaymentType;
	}

	/**
	 * Sets the order payment type.
	 * 
	 * @param orderPaymentType The order payment type including cash, card or voucher
	 */
	public void setOrderPaymentType(String orderPaymentType) {
		this.orderPaymentType = orderPaymentType;
	}
}
