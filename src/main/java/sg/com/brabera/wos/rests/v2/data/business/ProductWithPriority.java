/*
 * Pairs a product code with an int priority that defaults to 0 when never set, so a product
 * without an explicit priority sorts level with any others at 0.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * A product code of an ordered category with its priority; lower priorities come first. The
 * priority is a primitive int, so equal priorities compare equal with ==.
 */
public class ProductWithPriority {

	private String productCode;

	private int priority;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}
}
