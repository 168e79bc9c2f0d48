/*
 * Holds an allergen's integer code and its name as a plain bean; both fields start null until set.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class Allergen {
	private Integer allergenCode;
	private String name;

	public Integer getAllergenCode() {
		return allergenCode;
	}

	public void setAllergenCode(Integer allergenCode) {
		this.allergenCode = allergenCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
}
