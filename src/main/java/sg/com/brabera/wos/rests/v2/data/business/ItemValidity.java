/*
 * Pairs an item code with an expiry date string. The date is not parsed here, so comparing
 * expiries needs parsing by the caller.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * The expiry date of a menu item; expiryDate is a date string as the server formats it.
 */
public class ItemValidity {

	private String itemCode;

	private String expiryDate;

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
}
