/*
 * Holds the same condiment code and integer limit pair as IndividualCondimentLimit, but as its own
 * type, so the two are not interchangeable.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class MandatoryCondimentLimit
{
	private String condimentCode;
	private Integer limit;
	
	public String getCondimentCode() {
		return condimentCode;
	}
	public void setCondimentCode(String condimentCode) {
		this.condimentCode = condimentCode;
	}
	public Integer getLimit() {
		return limit;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	
	
}
