/*
 * Models an address-book entry that Jackson writes with null properties left out, so an entry with
 * only addressType set carries no addressFields key. The setter stores the given list reference,
 * so later changes to that list show through this object.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * One address of the customer's address book. addressType is the slot number of the address in
 * the book (1 to 5) and identifies it; the fields hold the address values by field code.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AddressInfo {

	/**
	 * Boxed Long, so an entry without a slot number holds null rather than 0.
	 */
	private Long addressType;

	private List<AddressField> addressFields;

	public Long getAddressType() {
		return addressType;
	}

	public void setAddressType(Long addressType) {
		this.addressType = addressType;
	}

	public List<AddressField> getAddressFields() {
		return addressFields;
	}

	public void setAddressFields(List<AddressField> addressFields) {
		this.addressFields = addressFields;
	}
}
