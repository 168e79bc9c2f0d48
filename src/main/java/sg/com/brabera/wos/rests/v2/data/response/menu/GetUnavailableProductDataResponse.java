package sg.com.brabera.wos.rests.v2.data.response.menu;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.UnavailableProductInfo;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * 
 * <b>GetUnavailableProductDataResponse</b> is the class that contains
 * a list of unavailable product information and the last update date.
 */
public class GetUnavailableProductDataResponse extends GenericResponse {
	/**
	 * The list starts null; with no setter called, the getter returns null rather than an empty
	 * list.
	 */
	private List<UnavailableProductInfo> unavailableProductInfo;
	/**
	 * The date is kept as a raw string with no parsing or format check.
	 */
	private String dateLastUpdate;
	
	/**
	 * Gets unavailable product information
	 * 
	 * @return unavailable product information
	 */
	public List<UnavailableProductInfo> 
		getUnavailableProductInfo() {
		return unavailableProductInfo;
	}
	
	/**
	 * Sets unavailable product information
	 * 
	 * @param unavailableProductInfo unavailable product information
	 */
	public void setUnavailableProductInfo(
		List<UnavailableProductInfo> unavailableProductInfo
	) {
		this.unavailableProductInfo = unavailableProductInfo;
	}
	
	/**
	 * Gets the last updated date.
	 * 
	 * @return last updated date
	 */
	public String getDateLastUpdate() {
		return dateLastUpdate;
	}
	
	/**
	 * Sets the last updated date.
	 * 
	 * @param dateLastUpdate last updated date
	 */
	public void setDateLastUpdate(String dateLastUpdate) {
		this.dateLastUpdate = dateLastUpdate;
	}
}
