/*
 * Links an integer address field code to an integer error code; both are boxed and stay null until
 * their setters are called.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class AddressFieldValidation {
	private Integer addressFieldCode;
	private Integer errorCode;
	
	public Integer getAddressFieldCode() {
		return addressFieldCode;
	}
	public void setAddressFieldCode(Integer addressFieldCode) {
		this.addressFieldCode = addressFieldCode;
	}
	public Integer getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}
}
