package sg.com.brabera.wos.rests.v2.data.response.order;

import java.math.BigDecimal;
import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.GroupCondimentLimit;
import sg.com.brabera.wos.rests.v2.data.business.IndividualCondimentLimit;
import sg.com.brabera.wos.rests.v2.data.business.MandatoryCondimentLimit;
import sg.com.brabera.wos.rests.v2.data.business.MenuVersions;
import sg.com.brabera.wos.rests.v2.data.business.OrderPromos;
import sg.com.brabera.wos.rests.v2.data.business.PromotionNotice;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 *
 * <b>ValidateOrderResponse</b> is the class contains the ShoppingCart,
 * PromotionNotice and other info such as MenuVersions, Delivery Item, Tax, Total etc.  
 */
public class ValidateOrderResponse extends GenericResponse {	
	/**
	 * Amounts use BigDecimal and start null; nothing here keeps subTotal, totalTax, totalValue,
	 * totalOrder and totalRoundingAdjustment consistent with each other.
	 */
	private ShoppingCart cart;
	private BigDecimal totalOrder;
	private BigDecimal totalTax;
	private BigDecimal subTotal;
	private BigDecimal totalValue;
	/**
	 * These lists are kept by reference and start null, so callers must handle null as well as
	 * empty.
	 */
	private List<PromotionNotice> promotionNotices;
	private List<IndividualCondimentLimit> individualCondimentLimits;
	private List<GroupCondimentLimit> groupCondimentLimits;
	private List<MandatoryCondimentLimit> mandatoryCondimentLimits;
	/**
	 * A primitive int that defaults to 0, so it is never null, unlike the Boolean flags below.
	 */
	private int largeOrderStatus = 0; 
	private MenuVersions menuVersions;
	/**
	 * A separate reference to a cart item; nothing here ensures it is one of the items in cart.
	 */
	private ShoppingCartItem deliveryItem;
	private List<OrderPromos> orderPromos;
	/**
	 * Boxed Boolean fields can be null, meaning unset; unboxing them directly into a boolean
	 * throws NullPointerException.
	 */
	private Boolean slpMaxAmountExceeded;
	private Boolean waiveMinOrder;
	private BigDecimal totalRoundingAdjustment;
	
	/**
	 * Gets promos for order
	 * 
	 * @return a list of promotional information for the order.
	 */
	public List<OrderPromos> getOrderPromos() {
		return orderPromos;
	}
	
	/**
	 * Sets promos for order
	 * 
	 * @param  orderPromos promos
	 */
	public void setOrderPromos(List<OrderPromos> orderPromos) {
		this.orderPromos = orderPromos;
	}
	
	/**
	 * Gets shopping cart
	 * 
	 * @return shopping cart object which contains orders from the customer.
	 */
	public ShoppingCart getCart() {
		return cart;
	}
	
	/**
	 * Sets shopping cart
	 * 
	 * @param shoppingCart object which contains orders from the customer.
	 */
	public void setCart(ShoppingCart shoppingCart) {
		this.cart = shoppingCart;
	}

	/**
	 * Gets the list of promotional notice
	 * 
	 * @return promotional notice
	 */
	public List<PromotionNotice> getPromotionNotices() {
		return promotionNotices;
	}

	/**
	 * Sets the list of promotional notice
	 * 
	 * @param promotionNotices promotional notice
	 */
	public void setPromotionNotices(List<PromotionNotice> promotionNotices) {
		this.promotionNotices = promotionNotices;
	}

	/**
	 * Gets the total tax value
	 * 
	 * @return total tax value for the order.
	 */
	public BigDecimal getTotalTax() {
		return totalTax;
	}

	/**
	 * Sets the total tax value
	 * 
	 * @param totalTax total tax value for the order.
	 */
	public void setTotalTax(BigDecimal totalTax) {
		this.totalTax = totalTax;
	}

	/**
	 * Gets the total order
	 * 
	 *  @return total payable by the customer.
	 */
	public BigDecimal getTotalOrder() {
		return totalOrder;
	}

	/**
	 * Sets the total order
	 * 
	 * @param totalOrder total payable by the customer.
	 */
	public void setTotalOrder(BigDecimal totalOrder) {
		this.totalOrder = totalOrder;
	}
	
	/**
	 * Gets the sub total value
	 * 
	 * @return sub total value for the order.
	 */
	public BigDecimal getSubTotal() {
		return subTotal;
	}
	
	/**
	 * Sets the sub total value
	 * 
	 * @param subTotal sub total value for the order.
	 */
	public void setSubTotal(BigDecimal subTotal) {
		this.subTotal = subTotal;
	}
	
	/**
	 * Gets the total value which is subtotal, plus taxes and charges.
	 * 
	 * @return total value for the order.
	 */
	public BigDecimal getTotalValue() {
		return totalValue;
	}
	
	/**
	 * Sets the total value which is subtotal, plus taxes and charges.
	 * 
	 * @param totalValue total value for the order.
	 */
	public void setTotalValue(BigDecimal totalValue) {
		this.totalValue = totalValue;
	}
	
	/**
	 * Gets the total rounding adjustment value
	 * 
	 * @return total rounding adjustment value for the order.
	 */
	public BigDecimal getTotalRoundingAdjustment() {
		return totalRoundingAdjustment;
	}
	
	/**
	 * Sets the total rounding adjustment value
	 * 
	 * @param totalRoundingAdjustment total rounding adjustment value for the order.
	 */
	public void setTotalRoundingAdjustment(BigDecimal totalRoundingAdjustment) {
		this.totalRoundingAdjustment = totalRoundingAdjustment;
	}
	
	/**
	 * Gets the list of individual condiment limit.
	 * 
	 * @return a list of individual condiment limit.
	 */
	public List<IndividualCondimentLimit> getIndividualCondimentLimits() {
		return individualCondimentLimits;
	}
	
	/**
	 * Sets the list of individual condiment limit.
	 * 
	 * @param individualCondimentLimits  a list of individual condiment limit.
	 */
	public void setIndividualCondimentLimits(List<IndividualCondimentLimit> individualCondimentLimits) {
		this.individualCondimentLimits = individualCondimentLimits;
	}
	
	/**
	 * Gets the list of group condiment limit.
	 * 
	 * @return a list of group condiment limit.
	 */
	public List<GroupCondimentLimit> getGroupCondimentLimits() {
		return groupCondimentLimits;
	}
	
	/**
	 * Sets the list of group condiment limit.
	 * 
	 * @param groupCondimentLimits  a list of group condiment limit.
	 */
	public void setGroupCondimentLimits(List<GroupCondimentLimit> groupCondimentLimits) {
		this.groupCondimentLimits = groupCondimentLimits;
	}
	
	/**
	 * Gets the flag of large order status
	 * 
	 * @return large order status flag
	 */
	public int getLargeOrderStatus() {
		return largeOrderStatus;
	}
	
	/**
	 * Sets the flag of large order status
	 * 
	 * @param largeOrderStatus large order status flag
	 */
	public void setLargeOrderStatus(int largeOrderStatus) {
		this.largeOrderStatus = largeOrderStatus;
	}
	
	/**
	 * Gets the list of mandatory condiment limit.
	 * 
	 * @return a list of mandatory condiment limit.
	 */
	public List<MandatoryCondimentLimit> getMandatoryCondimentLimits() {
		return mandatoryCondimentLimits;
	}
	
	/**
	 * Sets the list of mandatory condiment limit.
	 * 
	 * @param mandatoryCondimentLimits  a list of mandatory condiment limit
	 */
	public void setMandatoryCondimentLimits(List<MandatoryCondimentLimit> mandatoryCondimentLimits) {
		this.mandatoryCondimentLimits = mandatoryCondimentLimits;
	}
	
	/**
	 * Gets menu versions
	 * 
	 * @return menu versions
	 */
	public MenuVersions getMenuVersions(){
		return menuVersions;
	}
	
	/**
	 * Sets menu versions
	 * 
	 * @param menuVersions menu versions
	 */
	public void  setMenuVersions(MenuVersions menuVersions){
		this.menuVersions = menuVersions;
	}
	
	/**
	 * Gets the Shopping cart Item Object specific to Delivery and included in the shopping cart
	 * 
	 * @return delivery item
	 */
	public ShoppingCartItem getDeliveryItem() {
		return deliveryItem;
	}

	/**
	 * Sets the Shopping cart Item Object specific to Delivery and included in the shopping cart
	 * 
	 * @param deliveryItem delivery item
	 */
	public void setDeliveryItem(ShoppingCartItem deliveryItem) {
		this.deliveryItem = deliveryItem;
	}

	/**
	 * Get flag to map whether SLP max limit exceeded
	 * 
	 * @return true if SLP max limit exceeded else false
	 */
	public Boolean getSlpMaxAmountExceeded() {
		// May return null when never set, which is distinct from false.
		return slpMaxAmountExceeded;
	}

	/**
	 * Set appropriate flag if customer account contains more active vouchers than the amount allowed by SLP
	 * 
	 * @param slpMaxAmountExceeded set to true if SLP max limit exceeded else false
	 */
	public void setSlpMaxAmountExceeded(Boolean slpMaxAmountExceeded) {
		this.slpMaxAmountExceeded = slpMaxAmountExceeded;
	}
	
	/**
	 * Get flag to map if min order check needs to be waived
	 * 
	 * @return true if min order check needs to be waived
	 */
	public Boolean getwaiveMinOrder() {
		// The lowercase 'w' in the accessor names makes the bean property name differ from the
		// field name, which affects mapping by name.
		return waiveMinOrder;
	}

	/**
	 * Set appropriate flag if minimum order value to be waived
	 * 
	 * @param waiveMinOrder set to true if minimum order value to be waived
	 */
	public void setwaiveMinOrder(Boolean waiveMinOrder) {
		this.waiveMinOrder = waiveMinOrder;
	}
}
