/*
 * Holds string settings for a cashless partner setup, such as key material, a contact address,
 * company and store identifiers, and a partner-store flag. Every String field starts as an empty
 * string rather than null, and the boolean starts false. A new instance therefore returns a
 * non-null value from every getter until a setter is given null.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class CashlessDetails {
	private String partnerID = "";
	private String privateKey = "";
	private String rsaPrivateKey = "";
	private String rsaPublicKey = "";
	private String emailAddress = "";
	private String companyInternalID = "";
	private String companyID ="";
	private String storeNumber = "";
	/**
	 * The getter uses the boolean is-prefix, isPartnerStore(), while the setter keeps Is in its
	 * name, so callers change this through setIsPartnerStore.
	 */
	private boolean isPartnerStore = false;

	public String getPartnerID() {
		return partnerID;
	}

	public void setPartnerID(String partnerID) {
		this.partnerID = partnerID;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public String getRsaPrivateKey() {
		return rsaPrivateKey;
	}

	public void setRsaPrivateKey(String rsaPrivateKey) {
		this.rsaPrivateKey = rsaPrivateKey;
	}

	public String getRsaPublicKey() {
		return rsaPublicKey;
	}

	public void setRsaPublicKey(String rsaPublicKey) {
		this.rsaPublicKey = rsaPublicKey;
	}

	public String getCompanyInternalID() {
		return companyInternalID;
	}

	public void setCompanyInternalID(String companyInternalID) {
		this.companyInternalID = companyInternalID;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public boolean isPartnerStore() {
		return isPartnerStore;
	}

	public void setIsPartnerStore(boolean isPartnerStore) {
		this.isPartnerStore = isPartnerStore;
	}

	public String getStoreNumber() {
		return storeNumber;
	}

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}
