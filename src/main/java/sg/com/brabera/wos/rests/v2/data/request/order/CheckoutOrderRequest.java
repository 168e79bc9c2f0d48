package sg.com.brabera.wos.rests.v2.data.request.order;

import java.math.BigDecimal;
import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.InvoiceInFormation;
import sg.com.brabera.wos.rests.v2.data.business.MenuVersions;
import sg.com.brabera.wos.rests.v2.data.business.OrderPromos;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.request.GenericRequest;

/**
 * Checkout payload; it holds the same order fields as ValidateOrderRequest plus payment, invoice,
 * notification and promotion data.
 */
public class CheckoutOrderRequest extends GenericRequest {

	/**
	 * Card data is kept as a plain string and is not masked or checked in this class.
	 */
	private String ccInfo;
	private Integer orderType;
	private String couponCode;
	private String storeId;
	private String deliveryDateTime;
	private ShoppingCart shoppingCart;
	private Long addressTypeId;
	private Integer dayPart;
	private String addressPointId;
	private String customerIdentification;
	private String captchaCode;
	private String captchaHash;
	private String invoiceInfo;
	private MenuVersions menuVersions;
	/**
	 * The coupon quantity is a string, so numeric checks must be done by whoever reads it.
	 */
	private String discountCouponQty;
	private List<Integer> appliedOfferIds;
	private List<OrderPromos> orderPromos;
	private String payType;
	private InvoiceInFormation invoiceInFormation;
	private Integer platformId;
	/**
	 * Primitive booleans default to false when the value is not supplied, so an absent value
	 * cannot be told apart from false.
	 */
	private boolean digitalInvoiceAsked;
	private String languageName;
	private String paymentChannel;
	private String creditCardType;
	private String maskedPan;
	private String notificationEmail;
	private String notificationPhoneNumber;
	/**
	 * Card prefix and masked PAN are held as given; this class does no formatting.
	 */
	private String ccPrefix;	
	private String otpCode;
	private String orderRemarks;
	private String token;
	private Integer tenderTypeCode;
	/**
	 * Tender amount is a BigDecimal, but the gift certificate amount below is an Integer, so the
	 * two can differ in scale.
	 */
	private BigDecimal tenderAmount;
	/**
	 * Also a primitive, so it defaults to false when not set.
	 */
	private boolean resetSaveMyCards;
	
	/**
	 * Held as a whole-number Integer; fractional amounts cannot be stored here.
	 */
	private Integer giftCertAmount;
	
	/**
	 * @return the appliedOfferIds
	 */
	public List<Integer> getAppliedOfferIds() {
		return appliedOfferIds;
	}
	/**
	 * @param appliedOfferIds the appliedOfferIds to set
	 */
	public void setAppliedOfferIds(List<Integer> appliedOfferIds) {
		this.appliedOfferIds = appliedOfferIds;
	}
	/**
	 * @return the orderPromos
	 */
	public List<OrderPromos> getOrderPromos() {
		return orderPromos;
	}
	/**
	 * @param orderPromos the orderPromos to set
	 */
	public void setOrderPromos(List<OrderPromos> orderPromos) {
		this.orderPromos = orderPromos;
	}
	/**
	 * @return the payType
	 */
	public String getPayType() {
		return payType;
	}
	/**
	 * @param payType the payType to set
	 */
	public void setPayType(String payType) {
		this.payType = payType;
	}
	/**
	 * @return the invoiceInFormation
	 */
	public InvoiceInFormation getInvoiceInFormation() {
		return invoiceInFormation;
	}
	/**
	 * @param invoiceInFormation the invoiceInFormation to set
	 */
	public void setInvoiceInFormation(InvoiceInFormation invoiceInFormation) {
		this.invoiceInFormation = invoiceInFormation;
	}
	/**
	 * @return the digitalInvoiceAsked
	 */
	public boolean isDigitalInvoiceAsked() {
		return digitalInvoiceAsked;
	}
	/**
	 * @param digitalInvoiceAsked the digitalInvoiceAsked to set
	 */
	public void setDigitalInvoiceAsked(boolean digitalInvoiceAsked) {
		this.digitalInvoiceAsked = digitalInvoiceAsked;
	}
	/**
	 * @return the languageName
	 */
	public String getLanguageName() {
		return languageName;
	}
	/**
	 * @param languageName the languageName to set
	 */
	public void setLanguageName(String languageName) {
		this.languageName = languageName;
	}
	/**
	 * @return the paymentChannel
	 */
	public String getPaymentChannel() {
		return paymentChannel;
	}
	/**
	 * @param paymentChannel the paymentChannel to set
	 */
	public void setPaymentChannel(String paymentChannel) {
		this.paymentChannel = paymentChannel;
	}
	/**
	 * @return the creditCardType
	 */
	public String getCreditCardType() {
		return creditCardType;
	}
	/**
	 * @param creditCardType the creditCardType to set
	 */
	public void setCreditCardType(String creditCardType) {
		this.creditCardType = creditCardType;
	}
	/**
	 * @return the maskedPan
	 */
	public String getMaskedPan() {
		return maskedPan;
	}
	/**
	 * @param maskedPan the maskedPan to set
	 */
	public void setMaskedPan(String maskedPan) {
		this.maskedPan = maskedPan;
	}
	/**
	 * @return the notificationEmail
	 */
	public String getNotificationEmail() {
		return notificationEmail;
	}
	/**
	 * @param notificationEmail the notificationEmail to set
	 */
	public void setNotificationEmail(String notificationEmail) {
		this.notificationEmail = notificationEmail;
	}
	/**
	 * @return the notificationPhoneNumber
	 */
	public String getNotificationPhoneNumber() {
		return notificationPhoneNumber;
	}
	/**
	 * @param notificationPhoneNumber the notificationPhoneNumber to set
	 */
	public void setNotificationPhoneNumber(String notificationPhoneNumber) {
		this.notificationPhoneNumber = notificationPhoneNumber;
	}
	/**
	 * @return the ccPrefix
	 */
	public String getCcPrefix() {
		return ccPrefix;
	}
	/**
	 * @param ccPrefix the ccPrefix to set
	 */
	public void setCcPrefix(String ccPrefix) {
		this.ccPrefix = ccPrefix;
	}
	/**
	 * @return the otpCode
	 */
	public String getOtpCode() {
		return otpCode;
	}
	/**
	 * @param otpCode the otpCode to set
	 */
	public void setOtpCode(String otpCode) {
		this.otpCode = otpCode;
	}
	

	public String getOrderRemarks() {
		return orderRemarks;
	}
	public void setOrderRemarks(String orderRemarks) {
		this.orderRemarks = orderRemarks;
	}
	public Integer getTenderTypeCode() {
		return tenderTypeCode;
	}
	public void setTenderTypeCode(Integer tenderTypeCode) {
		this.tenderTypeCode = tenderTypeCode;
	}
	public BigDecimal getTenderAmount() {
		return tenderAmount;
	}
	public void setTenderAmount(BigDecimal tenderAmount) {
		this.tenderAmount = tenderAmount;
	}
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
	 * @return the resetSaveMyCards
	 */
	public boolean getResetSaveMyCards() {
		return resetSaveMyCards;
	}
	/**
	 * @param resetSaveMyCards the resetSaveMyCards to set
	 */
	public void setResetSaveMyCards(boolean resetSaveMyCards) {
		this.resetSaveMyCards = resetSaveMyCards;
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
	
	/**
	 * @return the customerIdentification
	 */
	public String getCustomerIdentification() {
		return customerIdentification;
	}
	/**
	 * @param customerIdentification the customerIdentification to set
	 */
	public void setCustomerIdentification(String customerIdentification) {
		this.customerIdentification = customerIdentification;
	}
	
	public String getCaptchaCode() {
		return captchaCode;
	}

	public void setCaptchaCode(String captchaCode) {
		this.captchaCode = captchaCode;
	}

	public String getCaptchaHash() {
		return captchaHash;
	}

	public void setCaptchaHash(String captchaHash) {
		this.captchaHash = captchaHash;
	}	

	/**
	 * @return the giftCertAmount
	 */
	public Integer getGiftCertAmount() {
		return giftCertAmount;
	}
	/**
	 * @param giftCertAmount the giftCertAmount to set
	 */
	public void setGiftCertAmount(Integer giftCertAmount) {
		this.giftCertAmount = giftCertAmount;
	}
	/**
	 * @return the invoiceInfo
	 */
	public String getInvoiceInfo() {
		return invoiceInfo;
	}
	/**
	 * @param invoiceInfo the invoiceInfo to set
	 */
	public void setInvoiceInfo(String invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}
	public MenuVersions getMenuVersions() {
		return menuVersions;
	}
	
	public void setMenuVersions(MenuVersions menuVersions) {
		this.menuVersions = menuVersions;
	}
	
	
	/**
	 * @return the discountCouponQty
	 */
	public String getDiscountCouponQty() {
		return discountCouponQty;
	}
	/**
	 * @param discountCouponQty the discountCouponQty to set
	 */
	public void setDiscountCouponQty(String discountCouponQty) {
		this.discountCouponQty = discountCouponQty;
	}
	/**
	 * @return the platformId
	 */
	public Integer getPlatformId() {
		return platformId;
	}
	/**
	 * @param platformId the platformId to set
	 */
	public void setPlatformId(Integer platformId) {
		this.platformId = platformId;
	}
	public String getToken() {
		return token;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
}
