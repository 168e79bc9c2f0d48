/*
 * Stores a saved order as a ShoppingCart together with a long id, a name and an integer day part.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class FavouriteOrder {
	private Long favouriteOrderId;
	private String name;
	private Integer dayPart;
	/**
	 * The setter keeps the cart reference passed in, so later changes to that cart show through
	 * getFavouriteCart.
	 */
	private ShoppingCart favouriteCart;
		
	public ShoppingCart getFavouriteCart() {
		return favouriteCart;
	}
	public void setFavouriteCart(ShoppingCart favouriteCart) {
		this.favouriteCart = favouriteCart;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getDayPart() {
		return dayPart;
	}
	public void setDayPart(Integer dayPart) {
		this.dayPart = dayPart;
	}
	public Long getFavouriteOrderId() {
		return favouriteOrderId;
	}
	public void setFavouriteOrderId(Long favouriteOrderId) {
		this.favouriteOrderId = favouriteOrderId;
	}
}
