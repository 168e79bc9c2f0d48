package sg.com.brabera.wos.rests.v2.data.business;

/**
 * Maps a condiment to the product that is ordered for it; productCode is the product code.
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
