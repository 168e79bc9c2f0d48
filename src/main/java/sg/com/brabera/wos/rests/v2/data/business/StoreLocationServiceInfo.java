package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;

/**
 * Pairs service details with their operating hours; both start null rather than empty.
 */
public class StoreLocationServiceInfo {
	
	public StoreLocationServiceInfo(){
		this.storeServiceInfo = null;
		this.serviceOperatingHours = null;
	}
	
	private StoreServiceInfo storeServiceInfo;
	/**
	 * @return the storeServiceInfo
	 */
	public StoreServiceInfo getStoreServiceInfo() {
		return storeServiceInfo;
	}
	/**
	 * @param storeServiceInfo the storeServiceInfo to set
	 */
	public void setStoreServiceInfo(StoreServiceInfo storeServiceInfo) {
		this.storeServiceInfo = storeServiceInfo;
	}
	
	/**
	 * Hours are kept as raw strings and the list is shared by reference with callers.
	 */
	private List<String> serviceOperatingHours;
	/**
	 * @return the serviceOperatingHours
	 */
	public List<String> getServiceOperatingHours() {
		return serviceOperatingHours;
	}
	/**
	 * @param serviceOperatingHours the serviceOperatingHours to set
	 */
	public void setServiceOperatingHours(List<String> serviceOperatingHours) {
		this.serviceOperatingHours = serviceOperatingHours;
	}

}
