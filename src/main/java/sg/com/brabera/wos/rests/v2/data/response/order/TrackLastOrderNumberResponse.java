/*
 * Response bean that adds the last order's number to the inherited return code. The number is a
 * String, so leading zeros or letters are kept as sent, and it is null until set.
 */
package sg.com.brabera.wos.rests.v2.data.response.order;

import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * <b>TrackLastOrderNumberResponse</b> is the class that contains the number of the last
 * order of the customer.
 */
public class TrackLastOrderNumberResponse extends GenericResponse {

	private String orderNumber;

	/**
	 * Gets the number of the last order
	 * 
	 * @return the number of the last order
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Sets the number of the last order
	 * 
	 * @param orderNumber the number of the last order
	 */
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
}
