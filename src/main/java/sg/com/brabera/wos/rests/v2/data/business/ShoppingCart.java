/*
 * Holds the cart's item list. getCartItems returns the live list, so items added through it appear
 * in the cart, and a fresh cart is written as an empty array.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart of an order. The item list starts empty rather than null; passing null to the setter
 * drops it from the JSON.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ShoppingCart {

	private List<ShoppingCartItem> cartItems = new ArrayList<ShoppingCartItem>();

	public List<ShoppingCartItem> getCartItems() {
		return cartItems;
	}

	public void setCartItems(List<ShoppingCartItem> cartItems) {
		this.cartItems = cartItems;
	}
}
