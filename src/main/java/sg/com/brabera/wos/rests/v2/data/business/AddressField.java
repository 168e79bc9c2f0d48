/*
 * Groups a list of AddressAlias entries under one integer address field code. With NON_NULL
 * inclusion, Jackson drops a null code or null list but still writes an empty list.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AddressField {
	private Integer addressFieldCode;
	private List<AddressAlias> aliases;
	
	public Integer getAddressFieldCode() {
		return addressFieldCode;
	}
	public void setAddressFieldCode(Integer addressFieldCode) {
		this.addressFieldCode = addressFieldCode;
	}
	public List<AddressAlias> getAliases() {
		return aliases;
	}
	public void setAliases(List<AddressAlias> aliases) {
		this.aliases = aliases;
	}
}
