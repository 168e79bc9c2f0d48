/*
 * Holds the order being built and placed: the cart, amounts, promotions, invoice and payment
 * choices, pickup and delivery details, and references returned for the order. Code reaches it
 * through getInstance and starts a new order with resetInstance. Besides plain accessors, it
 * lazily creates the active time group list, derives a cart item count, gives a product's
 * availability from the last unavailability list, reads a missing discount as zero, flags a
 * negative balance and ties a cashless flag to the details set.
 */
package sg.com.brabera.mcdonalds.session;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.OrderTiming;
import sg.com.brabera.mcdonalds.util.CommonUtil.ProductAvailability;
import sg.com.brabera.wos.rests.v2.data.business.CashlessDetails;
import sg.com.brabera.wos.rests.v2.data.business.Condiments;
import sg.com.brabera.wos.rests.v2.data.business.GroupCondimentLimit;
import sg.com.brabera.wos.rests.v2.data.business.IndividualCondimentLimit;
import sg.com.brabera.wos.rests.v2.data.business.InvoiceInFormation;
import sg.com.brabera.wos.rests.v2.data.business.OrderPromos;
import sg.com.brabera.wos.rests.v2.data.business.PromotionNotice;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.business.UnavailableProductInfo;

/**
 * Holds all the information about current order in progress.
 */
public class OrderState {

    /**
     * The only instance in use: the constructor is private, and resetInstance swaps in a new one,
     * so references kept to the old object still see the old order.
     */
    static OrderState instance = new OrderState();

    private String orderReference;
	
    private Integer queueNumber;
	/**
	 * processing starts false on every new instance and is only changed through setProcessing.
	 */
	private boolean processing = false;
    /**
     * The cart and condiments start as empty objects rather than null, so a new order can be read
     * at once; the amount fields, lists and codes start null.
     */
    private ShoppingCart cart = new ShoppingCart();
    private List<PromotionNotice> promotionNotices;
    private BigDecimal amountDue;


    private BigDecimal subtotal;
    private BigDecimal discount;
    private BigDecimal tax;
    private BigDecimal deliveryFee;
    private BigDecimal serviceCharge;
    private BigDecimal total;


    private List<GroupCondimentLimit> groupCondimentLimits;
    private List<IndividualCondimentLimit> individualCondimentLimits;

    private Condiments condiments = new Condiments();
	private String addressPointId;

    private OrderState() {
    }

	public static OrderState getInstance(){
		return instance;
	}
	/**
	 * Every field goes back to its initial value because a whole new object replaces the old one.
	 */
	public static OrderState resetInstance(){
		instance = new OrderState();
		return instance;
	}

    public List<OrderPromos> getOrderPromos() {
        return orderPromos;
    }

    public void setOrderPromos(List<OrderPromos> orderPromos) {
        this.orderPromos = orderPromos;
    }

    private List<OrderPromos> orderPromos;

    public boolean getPromosApplied() {
        return promosApplied;
    }

    public void setPromosApplied(boolean promosApplied) {
        this.promosApplied = promosApplied;
    }

    private boolean promosApplied;


    /**
     * Created on first read and returned as the live list; with no setter, changes callers make to
     * the returned list are how it is filled, and they persist until resetInstance.
     */
    public List<Integer> getActiveTimeGroupIds() {
        if (activeTimeGroupIds == null) {
            activeTimeGroupIds = new ArrayList<Integer>();
        }
        return activeTimeGroupIds;
    }

    private List<Integer> activeTimeGroupIds;

    private String categoryFilter;

    public String getCategoryFilter() {
        return categoryFilter;
    }

    public void setCategoryFilter(String categoryFilter) {
        this.categoryFilter = categoryFilter;
    }

    public InvoiceInFormation getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInFormation invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    private InvoiceInFormation invoiceInfo;

    public boolean getInvoiceRequired() {
        return invoiceRequired;
    }

    public void setInvoiceRequired(boolean invoiceRequired) {
        this.invoiceRequired = invoiceRequired;
    }

    private boolean invoiceRequired;


    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    private String invoiceTitle;


    public boolean getTakeaway() {
        return takeaway;
    }

    public void setTakeaway(boolean takeaway) {
        this.takeaway = takeaway;
    }

    private boolean takeaway;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    private String languageCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    private String currencyCode;



        /**
         * retryCount is an Integer starting at null, so unboxing it before any set throws
         * NullPointerException.
         */
        public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    private Integer retryCount;

    public String getOrderNote() {
        return orderNote;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    private String orderNote;

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    private String postalCode;



    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String token;



    public String getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public Integer getQueueNumber() {
        return queueNumber;
    }

    public void setQueueNumber(Integer queueNumber) {
        this.queueNumber = queueNumber;
    }

    public boolean getProcessing() {
        return processing;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

    public Condiments getCondiments() {
        return condiments;
    }

    public void setCondiments(Condiments condiments) {
        this.condiments = condiments;
    }

    /**
     * Returns the live cart object, so changes made through it affect the current order directly.
     */
    public ShoppingCart getCart() {
        return this.cart;
    }

    public void setCart(ShoppingCart cart) {
        this.cart = cart;
    }

    /**
     * Sums quantities, not lines: a cart with items of quantity 2 and 3 gives 5. A null cart or
     * item list gives 0.
     */
    public int getCartItemCount() {
        int amount = 0;
        // CartOrderService is asked first, and when it reports an empty cart the count is 0
        // whatever this cart holds.
        if (!(CartOrderService.getInstance().isCartEmpty())) {
            if (this.getCart() != null && this.getCart().getCartItems() != null) {
                for (ShoppingCartItem item : this.getCart().getCartItems()) {
                    amount += item.getQuantity();
                }
            }
        }
        return amount;
    }

    /**
     * Returns the stored list itself, which is null until setPromotionNotices is called.
     */
    public List<PromotionNotice> getPromotionNotices() {
        return this.promotionNotices;
    }

    public void setPromotionNotices(List<PromotionNotice> promotionNotices) {
        this.promotionNotices = promotionNotices;
    }

    public BigDecimal getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(BigDecimal amountDue) {
        this.amountDue = amountDue;
    }


    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(BigDecimal subtotal) {
        this.subtotal = subtotal;
    }

    public BigDecimal getDiscount() {
        // A missing discount reads as BigDecimal.ZERO so it can be used in sums directly; the
        // other amounts here return null until set.
        return discount == null ? BigDecimal.ZERO : discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    /**
     * Both condiment limit lists are stored as the caller's own list objects.
     */
    public void setGroupCondimentLimits(List<GroupCondimentLimit> condimentGroupLimits) {
        this.groupCondimentLimits = condimentGroupLimits;
    }

    public void setIndividualCondimentLimits(List<IndividualCondimentLimit> condimentLimits) {
        this.individualCondimentLimits = condimentLimits;
    }

    public String getAddressPointId() {
        return addressPointId;
    }

    public void setAddressPointId(String addressPointId) {
        this.addressPointId = addressPointId;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    private StoreInfo storeInfo;

    public OrderTiming getOrderTiming() {
        return orderTiming;
    }

    public void setOrderTiming(OrderTiming orderTiming) {
        this.orderTiming = orderTiming;
    }

    private OrderTiming orderTiming;
    /**
     * The Calendar is kept by reference, so later changes to the caller's object show through
     * getPickupTime.
     */
    private Calendar pickupTime;

    public Calendar getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(Calendar pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getQueueLabel() {
        return queueLabel;
    }

    public void setQueueLabel(String queueLabel) {
        this.queueLabel = queueLabel;
    }

    private String queueLabel;

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    private String receiptNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    private String phoneNumber;

    /**
     * Balance is a whole-number Integer, unlike the BigDecimal amounts, and may be null.
     */
    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    private Integer balance;

    public boolean isBalanceNegative() {
        // Null counts as not negative: null and 0 give false, -1 gives true.
        return (balance != null && balance < 0);
    }

    /**
     * Rebuilds the map from scratch, so products missing from the new list become available again;
     * a later entry for the same product code wins, and the list must not be null.
     */
    public void setUnavailableProducts(List<UnavailableProductInfo> unavailables) {
        unavailabilityMap = new HashMap<String, Integer>();

        for (UnavailableProductInfo info : unavailables) {
            unavailabilityMap.put(info.getProductCode(), info.getUnavailabilityCode());
        }
    }

    /**
     * Maps product code to unavailability code, holding only products reported unavailable; null
     * until setUnavailableProducts is called.
     */
    private Map<String, Integer> unavailabilityMap;
    /**
     * With no list set yet, or no entry for the code, the product is AVAILABLE; otherwise the
     * stored code is turned into a ProductAvailability by CommonUtil.findEnumByCode.
     */
    public ProductAvailability getAvailability(String productCode) {
        ProductAvailability availability;
        if (unavailabilityMap != null) {
            Integer code = unavailabilityMap.get(productCode);

            if (code == null) {
                availability = ProductAvailability.AVAILABLE;
            } else {
                availability = CommonUtil.findEnumByCode(ProductAvailability.class, code);
            }
        } else {
            availability = ProductAvailability.AVAILABLE;
        }
        return availability;
    }

    private CashlessDetails cashlessDetails;

    public CashlessDetails getCashlessDetails() {
        return cashlessDetails;
    }

    /**
     * A non-null value stores the details and sets the applied flag together.
     */
    public void setCashlessDetails(CashlessDetails cashlessDetails) {
        if (cashlessDetails != null) {
            this.cashlessDetails = cashlessDetails;
            this.cashlessApplied = true;
        } else {
            // A null argument only clears the flag; the earlier details stay stored and
            // getCashlessDetails still returns them.
            cashlessApplied = false;
        }
    }

    public boolean isCashlessApplied() {
        return cashlessApplied;
    }

    /**
     * Starts false on a new order; only setCashlessDetails changes it.
     */
    private boolean cashlessApplied;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    private String paymentMethod;

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    private Integer sequence = null;

    public void setFulfilmentType(String fulfilmentType) {
        this.fulfilmentType = fulfilmentType;
    }

    public String getFulfilmentType() {
        return fulfilmentType;
    }

    private String fulfilmentType;

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    private String deliveryMode;

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    private String voucherCode;

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    private String sessionKey;

    public String getPromoCode() {
        return promoCode;
    }

    private String promoCode;

    /**
     * A second cart held apart from cart; nothing in this class moves items between the two.
     */
    public ShoppingCart getPendingCart() {
        return pendingCart;
    }

    public void setPendingCart(ShoppingCart pendingCart) {
        this.pendingCart = pendingCart;
    }

    private ShoppingCart pendingCart;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    private String comment;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String email;

}
