/*
 * Answers which store delivers to an address, on top of the inherited return code. It holds the
 * store as a StoreInfo, the address's point id as a String, and the list of products that store
 * cannot sell. The three fields are independent plain references with unchecked accessors, so each
 * may be null when not set.
 */
package sg.com.brabera.wos.rests.v2.data.response.store;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.business.UnavailableProductInfo;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * <b>GetDeliveryStoreResponse</b> is the class that contains the store that delivers to an
 * address, the address point id of the address and the products that store cannot sell.
 */
public class GetDeliveryStoreResponse extends GenericResponse {

	private StoreInfo storeInfo;

	/**
	 * Kept as a String, so the id is passed on unparsed.
	 */
	private String addressPointId;

	/**
	 * The name is singular though the field holds a list. An empty list and null are different
	 * states, and the class does not turn one into the other.
	 */
	private List<UnavailableProductInfo> unavailableProductInfo;

	/**
	 * Gets the store that delivers to the address
	 * 
	 * @return the store that delivers to the address
	 */
	public StoreInfo getStoreInfo() {
		return storeInfo;
	}

	/**
	 * Sets the store that delivers to the address
	 * 
	 * @param storeInfo the store that delivers to the address
	 */
	public void setStoreInfo(StoreInfo storeInfo) {
		this.storeInfo = storeInfo;
	}

	/**
	 * Gets the address point id of the address
	 * 
	 * @return the address point id of the address
	 */
	public String getAddressPointId() {
		return addressPointId;
	}

	/**
	 * Sets the address point id of the address
	 * 
	 * @param addressPointId the address point id of the address
	 */
	public void setAddressPointId(String addressPointId) {
		this.addressPointId = addressPointId;
	}

	/**
	 * Gets the products the store cannot sell
	 * 
	 * @return the products the store cannot sell
	 */
	public List<UnavailableProductInfo> getUnavailableProductInfo() {
		return unavailableProductInfo;
	}

	/**
	 * Sets the products the store cannot sell
	 * 
	 * @param unavailableProductInfo the products the store cannot sell
	 */
	public void setUnavailableProductInfo(List<UnavailableProductInfo> unavailableProductInfo) {
		this.unavailableProductInfo = unavailableProductInfo;
	}
}
