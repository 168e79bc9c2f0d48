package sg.com.brabera.wos.rests.v2.data.response.order;

import java.math.BigDecimal;

import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * 
 * <b>GetDeliveryChargeResponse</b> is the class which contains
 * information of delivery charge.
 */
public class GetDeliveryChargeResponse extends GenericResponse {	
	/**
	 * The code and price are set independently, so one can be present while the other is null.
	 */
	private String deliveryChargeCode;
	/**
	 * BigDecimal keeps the charge exact; it is null until set, never defaulted to zero.
	 */
	private BigDecimal price;
	
	/**
	 * Gets Delivery charge code which identifies voice order or eCommerce order or delivery stores.
	 * 
	 * @return delivery charge code
	 */
	public String getDeliveryChargeCode() {
		return deliveryChargeCode;
	}
	
	/**
	 * Sets Delivery charge code which identifies voice order or eCommerce order or delivery stores.
	 * 
	 * @param deliveryChargeCode delivery charge code
	 */
	public void setDeliveryChargeCode(String deliveryChargeCode) {
		this.deliveryChargeCode = deliveryChargeCode;
	}
	
	/**
	 * Gets delivery charge price by the BigDecimal
	 * 
	 * @return delivery charge price
	 */
	public BigDecimal getPrice() {
		return price;
	}
	
	/**
	 * Sets delivery charge price by the BigDecimal
	 * 
	 * @param price delivery charge price
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
}
