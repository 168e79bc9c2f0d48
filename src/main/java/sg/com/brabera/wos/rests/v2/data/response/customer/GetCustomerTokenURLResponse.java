package sg.com.brabera.wos.rests.v2.data.response.customer;

import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * 
 * <b>GetCustomerTokenURLResponse</b> is the class that contains the token urls and 
 * related information for the customer.
 */
public class GetCustomerTokenURLResponse extends GenericResponse {
	
	/**
	 * The register and change groups each hold a URL, a method and parameters kept as independent
	 * strings with no check that they are consistent.
	 */
	private String registerURL;	
	private String registerMethod;	
	/**
	 * Parameters are one plain string; any splitting or encoding is left to whoever reads this
	 * response.
	 */
	private String registerParameters;
	private String changeURL;	
	private String changeMethod;	
	/**
	 * Every field starts null, so a group that is not filled in stays null.
	 */
	private String changeParameters;	

	/**
	 * Gets the Register URL for the customer
	 * 
	 * @return register url
	 */
	public String getRegisterURL() {
		return registerURL;
	}
	
	/**
	 * Sets the Register URL for the customer
	 * 
	 * @param registerURL register url
	 */
	public void setRegisterURL(String registerURL) {
		this.registerURL = registerURL;
	}
	
	/**
	 * Gets the Register Method for the customer
	 * 
	 * @return register method
	 */
	public String getRegisterMethod() {
		return registerMethod;
	}
	
	/**
	 * Sets the Register Method for the customer
	 * 
	 * @param registerMethod register method
	 */
	public void setRegisterMethod(String registerMethod) {
		this.registerMethod = registerMethod;
	}
	
	/**
	 * Gets the Register Parameters for the customer
	 * 
	 * @return register parameters
	 */
	public String getRegisterParameters() {
		return registerParameters;
	}
	
	/**
	 * Sets the Register Parameters for the customer
	 * 
	 * @param registerParameters register parameters
	 */
	public void setRegisterParameters(String registerParameters) {
		this.registerParameters = registerParameters;
	}
	
	/**
	 * Gets the Change URL for the customer
	 * 
	 * @return change url
	 */
	public String getChangeURL() {
		return changeURL;
	}
	
	/**
	 * Sets the Change URL for the customer
	 * 
	 * @param changeURL change url
	 */
	public void setChangeURL(String changeURL) {
		this.changeURL = changeURL;
	}
	
	/**
	 * Gets the Change Method for the customer
	 * 
	 * @return change method
	 */
	public String getChangeMethod() {
		return changeMethod;
	}
	
	/**
	 * Sets the Change Method for the customer
	 * 
	 * @param changeMethod change method
	 */
	public void setChangeMethod(String changeMethod) {
		this.changeMethod = changeMethod;
	}
	
	/**
	 * Gets the Change Parameters for the customer
	 * 
	 * @return change parameters
	 */
	public String getChangeParameters() {
		return changeParameters;
	}
	
	/**
	 * Sets the Change Parameters for the customer
	 * 
	 * @param changeParameters change parameters
	 */
	public void setChangeParameters(String changeParameters) {
		this.changeParameters = changeParameters;
	}
}
