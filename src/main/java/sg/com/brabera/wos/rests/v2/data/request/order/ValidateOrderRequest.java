package sg.com.brabera.wos.rests.v2.data.request.order;

import sg.com.brabera.wos.rests.v2.data.business.MenuVersions;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.request.GenericRequest;

/**
 * Validation payload that shares its field names with CheckoutOrderRequest; changes to one usually
 * need the same change in the other.
 */
public class ValidateOrderRequest extends GenericRequest {

	private String ccInfo;
	private Integer orderType;
	private String couponCode;
	private String storeId;
	private String deliveryDateTime;
	private ShoppingCart shoppingCart;
	/**
	 * A Long, while dayPart is an Integer; keep these types in line with CheckoutOrderRequest.
	 */
	private Long addressTypeId;
	private Integer dayPart;
	private String addressPointId;
	/**
	 * The menu versions object is stored by reference, the same way as in the checkout request.
	 */
	private MenuVersions menuVersions;
	/**
	 * @return the dayPart
	 */
	public Integer getDayPart() {
		return dayPart;
	}
	/**
	 * @param dayPart the dayPart to set
	 */
	public void setDayPart(Integer dayPart) {
		this.dayPart = dayPart;
	}

	/**
	 * @return the addressTypeId
	 */
	public Long getAddressTypeId() {
		return addressTypeId;
	}
	/**
	 * @param addressTypeId the addressTypeId to set
	 */
	public void setAddressTypeId(Long addressTypeId) {
		this.addressTypeId = addressTypeId;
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
	 * @return the ccInfo
	 */
	public String getCcInfo() {
		return ccInfo;
	}

	/**
	 * @param ccInfo the ccInfo to set
	 */
	public void setCcInfo(String ccInfo) {
		this.ccInfo = ccInfo;
	}
	
	/**
	 * @return the couponCode
	 */
	public String getCouponCode() {
		return couponCode;
	}

	/**
	 * @param couponCode the couponCode to set
	 */
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	/**
	 * @return the deliveryDateTime
	 */
	public String getDeliveryDateTime() {
		return deliveryDateTime;
	}

	/**
	 * @param deliveryDateTime the deliveryDateTime to set
	 */
	public void setDeliveryDateTime(String deliveryDateTime) {
		this.deliveryDateTime = deliveryDateTime;
	}

	/**
	 * @return the orderType
	 */
	public Integer getOrderType() {
		return orderType;
	}

	/**
	 * @param orderType the orderType to set
	 */
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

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
	
	/**
	 * @return the addressPointId
	 */
	public String getAddressPointId() {
		return addressPointId;
	}

	/**
	 * @param addressPointId the addressPointId to set
	 */
	public void setAddressPointId(String addressPointId) {
		this.addressPointId = addressPointId;
	}
	
	public MenuVersions getMenuVersions() {
		return menuVersions;
	}
	
	public void setMenuVersions(MenuVersions menuVersions) {
		this.menuVersions = menuVersions;
	}
}
