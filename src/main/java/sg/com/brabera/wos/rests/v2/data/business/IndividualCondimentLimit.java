/*
 * Pairs a condiment code with an integer limit; the limit is boxed, so it is null until set.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class IndividualCondimentLimit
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
