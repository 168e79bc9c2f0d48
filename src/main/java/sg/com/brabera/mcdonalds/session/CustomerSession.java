/*
 * Holds the signed-in customer's profile, saved and chosen addresses, time zone, names and a
 * session hash in one shared instance. Code reads it through getInstance and starts over with
 * reset, which also zeroes the stored last order time before swapping in a new, empty object.
 * createSessionHash needs setCustomerInfo first, because it builds the hash from the current time
 * and the customer's user name.
 */
package sg.com.brabera.mcdonalds.session;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.TimeZone;

import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;

public class CustomerSession {
	
	static CustomerSession instance = new CustomerSession();

	private CustomerInfo customerInfo;

	private List<AddressInfo> addresses;
	private AddressInfo selectedAddress;

	private String sessionHash;

	private TimeZone timeZone;

	private AddressInfo billingAddress;

	private AddressInfo deliveryAddress;
	private String firstName;
	private String lastName;

	public static CustomerSession getInstance(){
		return instance;
	}
	
	/**
	 * Objects that kept the old instance still see its data; only later getInstance calls return
	 * the new, empty one.
	 */
	public static CustomerSession reset(){
        PrefsStore.setLongPref(PrefKey.last_order_time, 0L);
		instance = new CustomerSession();
		return instance;
	}

	/**
	 * @return the customerInfo
	 */
	public CustomerInfo getCustomerInfo() {
		return customerInfo;
	}

	/**
	 * @param customerInfo the customerInfo to set
	 */
	public void setCustomerInfo(CustomerInfo customerInfo) {
		this.customerInfo = customerInfo;
	}

	/**
	 * @return the addresses
	 */
	public List<AddressInfo> getAddresses() {
		return addresses;
	}

	/**
	 * @param addresses the addresses to set
	 */
	public void setAddresses(List<AddressInfo> addresses) {
		this.addresses = addresses;
	}

	/**
	 * @return the selectedAddress
	 */
	public AddressInfo getSelectedAddress() {
		return selectedAddress;
	}

	/**
	 * @param selectedAddress the selectedAddress to set
	 */
	public void setSelectedAddress(AddressInfo selectedAddress) {
		this.selectedAddress = selectedAddress;
	}

	/**
	 * Hashes "<millis>:<userName>" with MD5 into 32 lowercase hex characters, so calls in
	 * different milliseconds yield different values; with no customer info, or no MD5 provider,
	 * the hash becomes null.
	 */
	public void createSessionHash() {
		if (customerInfo != null) {
			String plainSource = String.valueOf(System.currentTimeMillis()) + ":" + customerInfo.getUserName();
		    try{		    
		        MessageDigest md = MessageDigest.getInstance("MD5");
		        // getBytes uses the platform default charset, so a user name outside ASCII hashes
		        // according to that charset.
		        byte[] digest = md.digest(plainSource.getBytes());
		        StringBuffer sb = new StringBuffer();
		        for (int i = 0; i < digest.length; i++) {
		            // Masking with 0xFF stops negative bytes sign-extending, and OR-ing 0x100
		            // forces three hex digits so substring(1,3) keeps a leading zero: byte 0x0A
		            // gives 0x10A, "10a", then "0a".
		            sb.append(Integer.toHexString((digest[i] & 0xFF) | 0x100).substring(1,3));
		        }

				this.sessionHash = sb.toString();
		    }
		    catch (NoSuchAlgorithmException e){
		    	this.sessionHash = null;
		    }
		}
		else
			this.sessionHash = null;
	}

	public String getSessionHash() {
		return this.sessionHash;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public AddressInfo getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(AddressInfo billingAddress) {
		this.billingAddress = billingAddress;
	}

	public AddressInfo getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setDeliveryAddress(AddressInfo deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public AddressInfo getLastAddress() {
		return lastAddress;
	}

	public void setLastAddress(AddressInfo lastAddress) {
		this.lastAddress = lastAddress;
	}

	private AddressInfo lastAddress;

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
}
