package sg.com.brabera.wos.rests.v2.data.response.menu;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.AdditionalDaypart;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * 
 * <b>GetAdditionalDaypartsResponse</b> is the class that contains
 * a list of additional dayparts.
 */
public class GetAdditionalDaypartsResponse extends GenericResponse {
	/**
	 * The date is kept as an unparsed string, so its format is set by whoever fills it.
	 */
	private String dateLastUpdate;
	private List<AdditionalDaypart> additionalDayparts;
	
	/**
	 * Gets additional dayparts
	 * 
	 * @return A list of additional dayparts
	 */
	public List<AdditionalDaypart> getAddtionalDayparts() {
		// The getter name is spelled differently from the setter, so property-based mapping may
		// not pair them.
		return additionalDayparts;
	}
	
	/**
	 * Sets additional dayparts
	 * 
	 * @param additionalDayparts A list of additional dayparts
	 */
	public void setAdditionalDayparts(List<AdditionalDaypart> additionalDayparts) {
		this.additionalDayparts = additionalDayparts;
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
