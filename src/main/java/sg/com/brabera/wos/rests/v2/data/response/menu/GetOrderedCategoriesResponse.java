package sg.com.brabera.wos.rests.v2.data.response.menu;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.OrderedCategory;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * 
 * <b>GetOrderedCategoriesResponse</b> contains 
 * dateLastUpdated and ordered categories
 */
public class GetOrderedCategoriesResponse extends GenericResponse {
	private String dateLastUpdate;
	/**
	 * Final and created empty, so it is never null; callers fill it through the getter because
	 * there is no setter.
	 */
	private final List<OrderedCategory> orderedCategories = new ArrayList<OrderedCategory>();
	
	/**
	 * Gets ordered categories
	 * 
	 * @return ordered categories
	 */
	public List<OrderedCategory> getOrderedCategories() {
		// Returns the live list, so adding to the result changes this response.
		return orderedCategories;
	}

	/**
	 * Gets last updated date
	 * 
	 * @return last updated date
	 */
	public String getDateLastUpdate() {
		return dateLastUpdate;
	}

	/**
	 * Sets last updated date
	 * 
	 * @param dateLastUpdate last updated date
	 */
	public void setDateLastUpdate(String dateLastUpdate) {
		this.dateLastUpdate = dateLastUpdate;
	}
}
