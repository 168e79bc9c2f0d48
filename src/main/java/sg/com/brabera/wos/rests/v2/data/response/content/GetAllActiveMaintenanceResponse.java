package sg.com.brabera.wos.rests.v2.data.response.content;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.MaintenanceInfo;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * 
 * <b>GetAllActiveMaintenanceResponse</b> is a class which contains 
 * all active maintenance codes and active maintenance information.
 */
public class GetAllActiveMaintenanceResponse extends GenericResponse {	
	/**
	 * Both lists start null; a response with no maintenance leaves them null unless set to an
	 * empty list.
	 */
	private List<MaintenanceInfo> maintenanceInfo;	
	private List<Integer> activeCodes;	
	
	/**
	 * Gets the maintenance information
	 * 
	 * @return maintenance information
	 */
	public List<MaintenanceInfo> getMaintenanceInfo() {
		return maintenanceInfo;
	}
	
	/**
	 * Sets the maintenance information
	 * 
	 * @param maintenanceInfo maintenance information
	 */
	public void setMaintenanceInfo(List<MaintenanceInfo> maintenanceInfo) {
		this.maintenanceInfo = maintenanceInfo;
	}
	
	/**
	 * Gets the list of codes that are currently active
	 * 
	 * @return list of active codes
	 */
	public List<Integer> getActiveCodes() {
		// Returns the stored list itself, so changes made by the caller also change this response.
		return activeCodes;
	}
	
	/**
	 * Sets the list of codes that are currently active
	 * 
	 * @param activeCodes list of active codes
	 */
	public void setActiveCodes(List<Integer> activeCodes) {
		this.activeCodes = activeCodes;
	}
}
