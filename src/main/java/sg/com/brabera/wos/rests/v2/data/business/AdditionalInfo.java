/*
 * Pairs a boxed Integer type with an information text. A missing type stays null, and unboxing it
 * to compare with a number throws NullPointerException, so callers check for null first.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * One additional text of a product, such as a nutrition or food note. type tells which dialog
 * shows it (1 for nutrition, 2 for food information); 0 means the entry is not shown.
 */
public class AdditionalInfo {

	private Integer type;

	private String information;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}
}
