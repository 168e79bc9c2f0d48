/*
 * Holds a single productCode string with a getter and setter. The value is null until set, and the
 * setter accepts any value without checks.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * A product that comes with condiments (GetBrowseMenuResponse.condiments): productCode is the
 * product's code. The condiments themselves are the CondimentInfos, each ordered as the product
 * of its condimentCode.
 */
public class Condiment {

	private String productCode;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
}
