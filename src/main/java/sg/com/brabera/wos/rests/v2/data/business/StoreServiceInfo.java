/*
 * Holds one display name string, which is null until set and stored by the setter as given.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * A service a store offers (for example drive-through); serviceName is its display name.
 */
public class StoreServiceInfo {

	private String serviceName;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
}
