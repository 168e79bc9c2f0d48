package sg.com.brabera.wos.rests.v2.data.response.address;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.AddressShortStoreInfo;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * 
 * <b>GetStoresByAddressResponse</b> is the class which includes an address point id and a list of store 
 * information which are identified by the address.
 */
public class GetStoresByAddressResponse extends GenericResponse {
	/**
	 * Plain string with no default, so a response that identifies no address point leaves this
	 * null.
	 */
	private String addressPointId;
	private List<AddressShortStoreInfo> storeInfos;
	
	/**
	 * Gets a list of stores
	 * 
	 * @return a list of stores for the address
	 */
	public List<AddressShortStoreInfo> getStoreInfos() {
		// May return null when no list was set; callers should check before iterating.
		return storeInfos;
	}

	/**
	 * Sets a list of stores for the address
	 * 
	 * @param storeInfos a list of stores for the address
	 */
	public void setStoreInfos(List<AddressShortStoreInfo> storeInfos) {
		// Keeps the caller's list reference, so later changes to that list show through
		// getStoreInfos.
		this.storeInfos = storeInfos;
	}
	
	/**
	 * Gets address point id
	 * 
	 * @return address point id
	 */
	public String getAddressPointId() {
		return addressPointId;
	}

	/**
	 * Sets address point id
	 * 
	 * @param addressPointId address point id
	 */
	public void setAddressPointId(String addressPointId) {
		this.addressPointId = addressPointId;
	}

}
