/*
 * Holds three properties with getter and setter pairs. countable is a boxed Boolean, so besides
 * true and false it can be null, and unboxing a null countable in a condition throws
 * NullPointerException.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * A customization of products (for example "onion"). countable tells whether it is ordered by
 * quantity (a number picker) or by setting (none, light, regular, extra).
 */
public class Customization {

	private String customizationCode;

	private String name;

	private Boolean countable;

	public String getCustomizationCode() {
		return customizationCode;
	}

	public void setCustomizationCode(String customizationCode) {
		this.customizationCode = customizationCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Boolean getCountable() {
		return countable;
	}

	public void setCountable(Boolean countable) {
		this.countable = countable;
	}
}
