/*
 * Holds three Calendar values marking the versions of menu categories, products and unavailability
 * data; because of NON_NULL, Jackson writes only the ones that are set.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Calendar;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class MenuVersions
{
	/**
	 * Calendar is mutable and the getters return the stored object, so changing a returned
	 * Calendar changes this instance too.
	 */
	private Calendar menuCategoriesVersion;
	private Calendar menuProductVersion;
	private Calendar menuUnavailabilityVersion;
	
	public Calendar getMenuCategoriesVersion() {
		return menuCategoriesVersion;
	}
	public void setMenuCategoriesVersion(Calendar menuCategoriesVersion) {
		this.menuCategoriesVersion = menuCategoriesVersion;
	}
	public Calendar getMenuProductVersion() {
		return menuProductVersion;
	}
	public void setMenuProductVersion(Calendar menuProductVersion) {
		this.menuProductVersion = menuProductVersion;
	}
	public Calendar getMenuUnavailabilityVersion() {
		return menuUnavailabilityVersion;
	}
	public void setMenuUnavailabilityVersion(Calendar menuUnavailabilityVersion) {
		this.menuUnavailabilityVersion = menuUnavailabilityVersion;
	}
}
