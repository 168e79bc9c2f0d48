/*
 * Holds three properties with getter and setter pairs: a code, a name and a composition text. All
 * are null until set and stored without checks.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * An ingredient of the nutrition information, with its name and composition text.
 */
public class Ingredient {

	/**
	 * Integer rather than int, so a missing code reads as null, not 0.
	 */
	private Integer ingredientCode;

	private String name;

	private String composition;

	public Integer getIngredientCode() {
		return ingredientCode;
	}

	public void setIngredientCode(Integer ingredientCode) {
		this.ingredientCode = ingredientCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComposition() {
		return composition;
	}

	public void setComposition(String composition) {
		this.composition = composition;
	}
}
