/*
 * Carries a new customer's registration as a mutable bean on top of GenericRequest: the profile,
 * an optional address, and the typed captcha answer paired with the hash of the captcha that was
 * shown. Every accessor only reads or writes one field. There is no check, copy or default, so a
 * field that is never set stays null.
 */
package sg.com.brabera.wos.rests.v2.data.request.customer;

import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.request.GenericRequest;

/**
 * <b>RegisterCustomerRequest</b> is the class that contains the profile of a new customer,
 * the address to save with it (optional) and the captcha answer.
 */
public class RegisterCustomerRequest extends GenericRequest {

	/**
	 * The setter stores the reference it is given, so later changes to that CustomerInfo object
	 * show through the getter.
	 */
	private CustomerInfo customerInfo;

	/**
	 * Null is a valid state meaning no address to save. The class never checks or replaces it.
	 */
	private AddressInfo address;

	/**
	 * Only meaningful together with captchaHash: this is the answer, and the hash names the
	 * captcha it answers.
	 */
	private String captchaCode;

	private String captchaHash;

	/**
	 * Gets the profile of the customer to register
	 * 
	 * @return the profile of the customer to register
	 */
	public CustomerInfo getCustomerInfo() {
		return customerInfo;
	}

	/**
	 * Sets the profile of the customer to register
	 * 
	 * @param customerInfo the profile of the customer to register
	 */
	public void setCustomerInfo(CustomerInfo customerInfo) {
		this.customerInfo = customerInfo;
	}

	/**
	 * Gets the address to save for the customer, or null for none
	 * 
	 * @return the address to save for the customer, or null for none
	 */
	public AddressInfo getAddress() {
		return address;
	}

	/**
	 * Sets the address to save for the customer, or null for none
	 * 
	 * @param address the address to save for the customer, or null for none
	 */
	public void setAddress(AddressInfo address) {
		this.address = address;
	}

	/**
	 * Gets the captcha code entered by the customer
	 * 
	 * @return the captcha code entered by the customer
	 */
	public String getCaptchaCode() {
		return captchaCode;
	}

	/**
	 * Sets the captcha code entered by the customer
	 * 
	 * @param captchaCode the captcha code entered by the customer
	 */
	public void setCaptchaCode(String captchaCode) {
		this.captchaCode = captchaCode;
	}

	/**
	 * Gets the hash of the captcha that was shown
	 * 
	 * @return the hash of the captcha that was shown
	 */
	public String getCaptchaHash() {
		return captchaHash;
	}

	/**
	 * Sets the hash of the captcha that was shown
	 * 
	 * @param captchaHash the hash of the captcha that was shown
	 */
	public void setCaptchaHash(String captchaHash) {
		this.captchaHash = captchaHash;
	}
}
