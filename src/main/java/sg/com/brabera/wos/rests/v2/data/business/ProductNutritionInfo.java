/*
 * Links one product code and name to its nutrition entries, to three lists of plain Integer codes
 * for classes, allergens and ingredients, and to Image objects. Every list is null until set and
 * is stored and returned by reference.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;

/**
 * Nutrition information of one product: its nutrition values, the codes of its classes,
 * allergens and ingredients, and its images.
 */
public class ProductNutritionInfo {

	private String productCode;

	private String productName;

	private List<NutritionEntry> entries;

	/**
	 * Only Integer codes are held in this list and the next two, so turning a code into a name
	 * happens outside this class, and an unknown code is not detected here.
	 */
	private List<Integer> classCodes;

	private List<Integer> allergenCodes;

	private List<Integer> ingredientCodes;

	private List<Image> images;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public List<NutritionEntry> getEntries() {
		return entries;
	}

	public void setEntries(List<NutritionEntry> entries) {
		this.entries = entries;
	}

	public List<Integer> getClassCodes() {
		return classCodes;
	}

	public void setClassCodes(List<Integer> classCodes) {
		this.classCodes = classCodes;
	}

	public List<Integer> getAllergenCodes() {
		return allergenCodes;
	}

	public void setAllergenCodes(List<Integer> allergenCodes) {
		this.allergenCodes = allergenCodes;
	}

	public List<Integer> getIngredientCodes() {
		return ingredientCodes;
	}

	public void setIngredientCodes(List<Integer> ingredientCodes) {
		this.ingredientCodes = ingredientCodes;
	}

	public List<Image> getImages() {
		return images;
	}

	public void setImages(List<Image> images) {
		this.images = images;
	}
}
