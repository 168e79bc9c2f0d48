/*
 * Wraps a list of ShoppingCartCondimentInfo that starts null. The getter returns the very list
 * that was set, so changes made through it show in this object.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;

/**
 * The condiments picked for the current order, each with its quantity and computed price.
 */
public class Condiments {

	private List<ShoppingCartCondimentInfo> condiments;

	public List<ShoppingCartCondimentInfo> getCondiments() {
		return condiments;
	}

	public void setCondiments(List<ShoppingCartCondimentInfo> condiments) {
		this.condiments = condiments;
	}
}
