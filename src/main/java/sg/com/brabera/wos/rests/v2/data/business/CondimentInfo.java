/*
 * Describes one condiment entry by a string code, an integer group id, a mandatory flag and
 * default and maximum quantities.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class CondimentInfo {
	private String condimentCode;
	private Integer groupId;
	/**
	 * Boxed Boolean, so mandatory can be null as well as true or false, and unboxing a null into
	 * boolean throws NullPointerException.
	 */
	private Boolean mandatory;
	private Integer defaultQuantity;
	private Integer maxQuantity;
		
	public String getCondimentCode() {
		return condimentCode;
	}
	public void setCondimentCode(String condimentCode) {
		this.condimentCode = condimentCode;
	}
	public Integer getDefaultQuantity() {
		return defaultQuantity;
	}
	public void setDefaultQuantity(Integer defaultQuantity) {
		this.defaultQuantity = defaultQuantity;
	}
	public Integer getMaxQuantity() {
		return maxQuantity;
	}
	public void setMaxQuantity(Integer maxQuantity) {
		this.maxQuantity = maxQuantity;
	}
	public Integer getGroupId() {
		return groupId;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	public Boolean getMandatory() {
		return mandatory;
	}
	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}
}
