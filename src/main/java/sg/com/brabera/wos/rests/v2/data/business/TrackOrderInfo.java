/*
 * Holds three properties with getter and setter pairs: an order number, an unparsed expected
 * delivery time string and a boxed status code.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * An order as listed by order tracking. orderStatus is a code of CommonUtil.OrderStatus; the
 * expected delivery time is a date string as the server formats it.
 */
public class TrackOrderInfo {

	private String orderNumber;

	private String expectedDeliveryTime;

	/**
	 * An Integer, so an unset status is null and must be checked before unboxing. Compare it with
	 * equals, because == on two Integer objects compares references.
	 */
	private Integer orderStatus;

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getExpectedDeliveryTime() {
		return expectedDeliveryTime;
	}

	public void setExpectedDeliveryTime(String expectedDeliveryTime) {
		this.expectedDeliveryTime = expectedDeliveryTime;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}
}
