package sg.com.brabera.wos.rests.v2.data.response.offer;

import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * 
 * <b>ApplyOfferWalletPromoResponse</b> is class which contains
 * ids of offers which are applied and a shopping cart. 
 */
public class ApplyOfferWalletPromoResponse extends GenericResponse {
	/**
	 * A primitive int array kept by reference; the caller can change its contents after it is set
	 * or read.
	 */
	private int[] appliedOfferIds;
	private ShoppingCart shoppingCart;
	
	/**
	 * Gets the ids of applied offers
	 * 
	 * @return The array of applicable offer id
	 */
	public int[] getAppliedOfferIds() {
		// Returns the stored array itself, not a copy, or null when none was set.
		return appliedOfferIds;
	}
	
	/**
	 * Sets the ids of applied offers
	 * 
	 * @param appliedOfferIds The array of applicable offer id
	 */
	public void setAppliedOfferIds(int[] appliedOfferIds) {
		this.appliedOfferIds = appliedOfferIds;
	}
	
	/**
	 * Gets a shopping cart
	 * 
	 * @return Shopping cart object which contains all the orders from the customer.
	 */
	public ShoppingCart getShoppingCart() {
		return shoppingCart;
	}
	
	/**
	 * Sets a shopping cart
	 * 
	 * @param shoppingCart object consists of all orders.
	 */
	public void setShoppingCart(ShoppingCart shoppingCart) {
		this.shoppingCart = shoppingCart;
	}
}
