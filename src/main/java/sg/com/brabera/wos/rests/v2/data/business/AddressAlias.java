/*
 * Pairs an integer alias code with a string value; because of NON_NULL, Jackson leaves out either
 * property while it is null.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class AddressAlias {
	private Integer aliasCode;
	private String value;
	
	public Integer getAliasCode() {
		return aliasCode;
	}
	public void setAliasCode(Integer aliasCode) {
		this.aliasCode = aliasCode;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
