/*
 * Carries one store-locator entry as getter and setter pairs with no checks: identifiers, a
 * coordinate pair, lists of preformatted address and opening-hour lines, a telephone string, an
 * image address and a list of StoreLocationServiceInfo. The lists are null until set and are
 * stored and returned by reference.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;

/**
 * A store as shown by the store locator: its position, address and opening-hour lines, telephone,
 * street-view image and the services it offers.
 */
public class StoreLocationInfo {

	private String storeNumber;

	private String storeName;

	/**
	 * Float keeps about seven significant digits, so a coordinate such as 103.851959 keeps only
	 * about four decimal places. Null means the store has no position.
	 */
	private Float latitude;

	private Float longitude;

	private List<String> storeAddressLines;

	/**
	 * Display text kept in the order received; nothing here parses these lines into times.
	 */
	private List<String> operatingHoursLines;

	private String telephone;

	private String imageUrl;

	private List<StoreLocationServiceInfo> storeLocationServiceInfos;

	public String getStoreNumber() {
		return storeNumber;
	}

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public Float getLatitude() {
		return latitude;
	}

	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}

	public Float getLongitude() {
		return longitude;
	}

	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}

	public List<String> getStoreAddressLines() {
		return storeAddressLines;
	}

	public void setStoreAddressLines(List<String> storeAddressLines) {
		this.storeAddressLines = storeAddressLines;
	}

	public List<String> getOperatingHoursLines() {
		return operatingHoursLines;
	}

	public void setOperatingHoursLines(List<String> operatingHoursLines) {
		this.operatingHoursLines = operatingHoursLines;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public List<StoreLocationServiceInfo> getStoreLocationServiceInfos() {
		return storeLocationServiceInfos;
	}

	public void setStoreLocationServiceInfos(List<StoreLocationServiceInfo> storeLocationServiceInfos) {
		this.storeLocationServiceInfos = storeLocationServiceInfos;
	}
}
