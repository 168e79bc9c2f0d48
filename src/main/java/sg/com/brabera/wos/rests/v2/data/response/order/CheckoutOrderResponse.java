package sg.com.brabera.wos.rests.v2.data.response.order;

import java.math.BigDecimal;

import sg.com.brabera.wos.rests.v2.data.business.MenuVersions;
import sg.com.brabera.wos.rests.v2.data.business.OrderPaymentInfo;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * 
 * <b>CheckoutOrderResponse</b> is the class which contains
 * information of checkout order including order payment info,order number,pay method and url.
 */
public class CheckoutOrderResponse extends GenericResponse {
	/**
	 * Amounts use BigDecimal to keep exact decimal values; both totals start null until they are
	 * set.
	 */
	private String couponLinkedPaymentType;
	private String orderNumber;
	private String estimatedDeliveryTime;
	private BigDecimal totalTax;
	/**
	 * Separate from totalTax; nothing here checks how the two amounts relate.
	 */
	private BigDecimal totalOrder;
	private MenuVersions menuVersions;
	/**
	 * The payment URL, method and parameters are three independent strings; nothing here keeps
	 * them consistent with each other.
	 */
	private String payURL;
	private String payMethod;
	private String payParameters;
	/**
	 * Starts null and is set independently of the pay URL fields.
	 */
	private OrderPaymentInfo orderPaymentInfo;
	
	/**
	 * Gets order payment type for the coupon used
	 * 
	 * @return order payment type which can be cash, card or voucher
	 */
	public String getCouponLinkedPaymentType() {
		return couponLinkedPaymentType;
	}

	/**
	 * Sets order payment type for the coupon used
	 * 
	 * @param couponLinkedPaymentType order payment type which can be cash, card or voucher
	 */
	public void setCouponLinkedPaymentType(String couponLinkedPaymentType) {
		this.couponLinkedPaymentType = couponLinkedPaymentType;
	}

	/**
	 * Gets order number
	 * 
	 * @return order number
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Sets order number
	 * 
	 * @param orderNumber order number
	 */
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	/**
	 * Gets estimated delivery time
	 * 
	 * @return estimated delivery time
	 */
	public String getEstimatedDeliveryTime() {
		return estimatedDeliveryTime;
	}

	/**
	 * Sets estimated delivery time
	 * 
	 * @param estimatedDeliveryTime estimated delivery time
	 */
	public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
		this.estimatedDeliveryTime = estimatedDeliveryTime;
	}

	/**
	 * Gets total tax value for the order
	 * 
	 * @return total tax value for the order
	 */
	public BigDecimal getTotalTax() {
		return totalTax;
	}

	/**
	 * Sets total tax value for the order
	 * 
	 * @param totalTax total tax value for the order
	 */
	public void setTotalTax(BigDecimal totalTax) {
		this.totalTax = totalTax;
	}

	/**
	 * Gets total payable by the customer
	 * 
	 * @return total payable by the customer
	 */
	public BigDecimal getTotalOrder() {
		return totalOrder;
	}

	/**
	 * Sets total payable by the customer
	 * 
	 * @param totalOrder total payable by the customer
	 */
	public void setTotalOrder(BigDecimal totalOrder) {
		this.totalOrder = totalOrder;
	}

	/**
	 * Gets menu versions
	 * 
	 * @return menu versions
	 */
	public MenuVersions getMenuVersions() {
		return menuVersions;
	}

	/**
	 * Sets menu versions
	 * 
	 * @param menuVersions menu versions
	 */
	public void setMenuVersions(MenuVersions menuVersions) {
		this.menuVersions = menuVersions;
	}

	/**
	 * Gets payment url
	 * 
	 * @return the url of pay method
	 */
	public String getPayURL() {
		return payURL;
	}

	/**
	 * Sets payment url required for payment method
	 * 
	 * @param payURL the url of pay method
	 */
	public void setPayURL(String payURL) {
		this.payURL = payURL;
	}

	/**
	 * Gets payment method which is used for payment method
	 * 
	 * @return pay method name
	 */
	public String getPayMethod() {
		return payMethod;
	}

	/**
	 * Sets payment method which is used for payment method
	 * 
	 * @param payMethod pay method name
	 */
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	/**
	 * Gets only parameters for identifying order
	 * 
	 * @return pay parameters
	 */
	public String getPayParameters() {
		return payParameters;
	}

	/**
	 * Sets only parameters for identifying order required for payment method
	 * 
	 * @param payParameters pay parameters
	 */
	public void setPayParameters(String payParameters) {
		this.payParameters = payParameters;
	}

	/**
	 * Returns the stored payment info as set, or null when none was set.
	 */
	public OrderPaymentInfo getOrderPaymentInfo() {
		return orderPaymentInfo;
	}

	/**
	 * Keeps the given reference without copying it.
	 */
	public void setOrderPaymentInfo(OrderPaymentInfo orderPaymentInfo) {
		this.orderPaymentInfo = orderPaymentInfo;
	}
}
