/*
 * Response bean that adds one boolean to the inherited return code, true when the profile lacks
 * fields the market requires. The getter uses the "get" prefix with a name that already starts
 * with "is". JavaBeans introspection therefore derives a property named isMandatoryFieldsMissing
 * rather than mandatoryFieldsMissing.
 */
package sg.com.brabera.wos.rests.v2.data.response.customer;

import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * <b>MandatoryDetailEnforcementResponse</b> is the class that tells whether fields the
 * market requires are missing from the customer's profile.
 */
public class MandatoryDetailEnforcementResponse extends GenericResponse {

	/**
	 * Primitive, so a response without the flag reads as false (nothing missing).
	 */
	private boolean isMandatoryFieldsMissing;

	/**
	 * Gets the flag whether mandatory profile fields are missing
	 * 
	 * @return the flag whether mandatory profile fields are missing
	 */
	public boolean getIsMandatoryFieldsMissing() {
		return isMandatoryFieldsMissing;
	}

	/**
	 * Sets the flag whether mandatory profile fields are missing
	 * 
	 * @param isMandatoryFieldsMissing the flag whether mandatory profile fields are missing
	 */
	public void setIsMandatoryFieldsMissing(boolean isMandatoryFieldsMissing) {
		this.isMandatoryFieldsMissing = isMandatoryFieldsMissing;
	}
}
