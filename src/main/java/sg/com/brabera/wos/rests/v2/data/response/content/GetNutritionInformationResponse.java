package sg.com.brabera.wos.rests.v2.data.response.content;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.Allergen;
import sg.com.brabera.wos.rests.v2.data.business.Ingredient;
import sg.com.brabera.wos.rests.v2.data.business.NutritionClassification;
import sg.com.brabera.wos.rests.v2.data.business.NutritionType;
import sg.com.brabera.wos.rests.v2.data.business.ProductNutritionInfo;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * <b>GetNutritionInformationResponse</b> is the class that contains a list of nutrition information for the store.
 */
public class GetNutritionInformationResponse extends GenericResponse {
	/**
	 * All five lists start null and are set separately, so a response may fill some and leave
	 * others null.
	 */
	private List<Allergen> allergens;
	private List<Ingredient> ingredients;
	private List<ProductNutritionInfo> productNutritionInfos;
	private List<NutritionClassification> nutritionClasses;
	private List<NutritionType> nutritionTypes;
	
	/**
	 * Get all allergen information for the store
	 * 
	 * @return A list of allergen information for the store.
	 */
	public List<Allergen> getAllergens() {
	 	// Returns the stored reference, so a caller that modifies the list modifies this response.
	 	return allergens;
	}
	
	/**
	 * Set allergen information for the store
	 * 
	 * @param allergens  A list of allergen information for the store
	 */
	public void setAllergens(List<Allergen> allergens) {
	 	// Keeps the given list without copying it; passing null clears the allergen data.
	 	this.allergens = allergens;
	}
	
	/**
	 * Get all ingredient for the store
	 * 
	 * @return A list of ingredients for the store
	 */
	public List<Ingredient> getIngredients() {
	 	return ingredients;
	}
	
	/**
	 * Set ingredients information for the store
	 * 
	 * @param ingredients  A list of ingredients information for the store
	 */
	public void setIngredients(List<Ingredient> ingredients) {
	 	this.ingredients = ingredients;
	}
	
	/**
	 * Get all product nutrition information for the store
	 * 
	 * @return A list of product nutrition information for the store
	 */
	public List<ProductNutritionInfo> getProductNutritionInfos() {
	 	return productNutritionInfos;
	}
	
	/**
	 * Set product nutrition information for the store
	 * 
	 * @param productNutritionInfos  A list of product nutrition information for the store
	 */
	public void setProductNutritionInfos(List<ProductNutritionInfo> productNutritionInfos) {
	 	this.productNutritionInfos = productNutritionInfos;
	}
	
	/**
	 * Get all nutrition classification for the store
	 * 
	 * @return A list of nutrition classification for the store
	 */
	public List<NutritionClassification> getNutritionClasses() {
	 	return nutritionClasses;
	}
	
	/**
	 * Set nutrition classification for the store
	 * 
	 * @param nutritionClasses  A list of nutrition classification for the store
	 */
	public void setNutritionClasses(List<NutritionClassification> nutritionClasses) {
	 	this.nutritionClasses = nutritionClasses;
	}
	
	/**
	 * Get all nutrition types for the store
	 * 
	 * @return A list of nutrition type for the store
	 */
	public List<NutritionType> getNutritionTypes() {
	 	return nutritionTypes;
	}
	
	/**
	 * Set nutrition types for the store
	 * 
	 * @param nutritionTypes  A list of nutrition types for the store
	 */
	public void setNutritionTypes(List<NutritionType> nutritionTypes) {
	 	this.nutritionTypes = nutritionTypes;
	}
}
