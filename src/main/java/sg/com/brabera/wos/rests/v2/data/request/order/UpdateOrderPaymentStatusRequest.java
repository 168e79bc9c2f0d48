package sg.com.brabera.wos.rests.v2.data.request.order;

import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.request.GenericRequest;

/**
 * Payment result payload for an existing order; every value, including the timestamp and delivery
 * time, is held as an unparsed string.
 */
public class UpdateOrderPaymentStatusRequest extends GenericRequest {
	private  String orderNumber;
	private  String storeId;
	private  String approvalCode;
	private  String transactionMessage;
	private  String estimatedDeliveryTime;
	/**
	 * Only the first and last four card digits are carried; the class does not check their length.
	 */
	private  String creditCardNumFirst4Digits;
	private  String creditCardNumLast4Digits;
	/**
	 * Expiry month and year are strings, so leading zeros are kept as given.
	 */
	private  String creditCardExpiryMonth;
	private  String creditCardExpiryYear;
	private  String timestamp;
	/**
	 * The cart is stored by reference, not copied.
	 */
	private ShoppingCart shoppingCart;

	
	/**
	 * @return the shoppingCart
	 */
	public ShoppingCart getShoppingCart() {
		return shoppingCart;
	}

	/**
	 * @param shoppingCart the shoppingCart to set
	 */
	public void setShoppingCart(ShoppingCart shoppingCart) {
		this.shoppingCart = shoppingCart;
	}

	public String getApprovalCode() {
		return approvalCode;
	}

	public void setApprovalCode(String approvalCode) {
		this.approvalCode = approvalCode;
	}

	/**
	 * @return the orderNumber
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * @param orderNumber the orderNumber to set
	 */
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	
	/**
	 * @return the storeId
	 */
	public String getStoreId() {
		return storeId;
	}

	/**
	 * @param storeId the storeId to set
	 */
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	/**
	 * @return the creditCardNumFirst4Digits
	 */
	public String getCreditCardNumFirst4Digits() {
		return creditCardNumFirst4Digits;
	}

	/**
	 * @param creditCardNumFirst4Digits the creditCardNumFirst4Digits to set
	 */
	public void setCreditCardNumFirst4Digits(String creditCardNumFirst4Digits) {
		this.creditCardNumFirst4Digits = creditCardNumFirst4Digits;
	}

	/**
	 * @return the creditCardExpiryMonth
	 */
	public String getCreditCardExpiryMonth() {
		return creditCardExpiryMonth;
	}

	/**
	 * @param creditCardExpiryMonth the creditCardExpiryMonth to set
	 */
	public void setCreditCardExpiryMonth(String creditCardExpiryMonth) {
		this.creditCardExpiryMonth = creditCardExpiryMonth;
	}

	/**
	 * @return the creditCardExpiryYear
	 */
	public String getCreditCardExpiryYear() {
		return creditCardExpiryYear;
	}

	/**
	 * @param creditCardExpiryYear the creditCardExpiryYear to set
	 */
	public void setCreditCardExpiryYear(String creditCardExpiryYear) {
		this.creditCardExpiryYear = creditCardExpiryYear;
	}
	

	/**
	 * @return the creditCardNumLast4Digits
	 */
	public String getCreditCardNumLast4Digits() {
		return creditCardNumLast4Digits;
	}

	/**
	 * @param creditCardNumLast4Digits the creditCardNumLast4Digits to set
	 */
	public void setCreditCardNumLast4Digits(String creditCardNumLast4Digits) {
		this.creditCardNumLast4Digits = creditCardNumLast4Digits;
	}
	
	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	
	/**
	 * @return the transactionMessage
	 */
	public String getTransactionMessage() {
		return transactionMessage;
	}

	/**
	 * @param transactionMessage the transactionMessage to set
	 */
	public void setTransactionMessage(String transactionMessage) {
		this.transactionMessage = transactionMessage;
	}
	
	/**
	 * @return the estimatedDeliveryTime
	 */
	public String getEstimatedDeliveryTime() {
		return estimatedDeliveryTime;
	}

	/**
	 * @param estimatedDeliveryTime the estimatedDeliveryTime to set
	 */
	public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
		this.estimatedDeliveryTime = estimatedDeliveryTime;
	}
	
}
