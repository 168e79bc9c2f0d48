/*
 * Response bean that adds a list of RecentOrder to the inherited return code. The list is stored
 * and returned by reference, so it is null until set, and the setter's caller and the getter's
 * caller share the same list object.
 */
package sg.com.brabera.wos.rests.v2.data.response.customer;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.RecentOrder;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * <b>GetCustomerRecentOrdersResponse</b> is the class that contains
 * the recent orders of the customer.
 */
public class GetCustomerRecentOrdersResponse extends GenericResponse {

	private List<RecentOrder> recentOrders;

	/**
	 * Gets the recent orders of the customer
	 * 
	 * @return the recent orders of the customer
	 */
	public List<RecentOrder> getRecentOrders() {
		return recentOrders;
	}

	/**
	 * Sets the recent orders of the customer
	 * 
	 * @param recentOrders the recent orders of the customer
	 */
	public void setRecentOrders(List<RecentOrder> recentOrders) {
		this.recentOrders = recentOrders;
	}
}
