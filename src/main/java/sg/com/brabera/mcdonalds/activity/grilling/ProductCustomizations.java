/*
 * Holds one product's code together with two maps from customization code to chosen quantity, one
 * for extras and one for ingredients. The maps are kept as the same objects that were passed in,
 * so whoever holds them can change the stored quantities; being Serializable lets the list travel
 * inside an Intent.
 */
package sg.com.brabera.mcdonalds.activity.grilling;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 
 * A helper class to hold the customization data for a product.
 *
 */

public class ProductCustomizations implements Serializable
{			
    final String productCode;
	final HashMap<String, Integer> extraQuantities;
	final HashMap<String, Integer> ingredientQuantities;
				
	public ProductCustomizations(String productCode, HashMap<String, Integer> extraQuantities, HashMap<String, Integer> ingredientQuantities)
	{
		this.productCode = productCode;
		this.extraQuantities = extraQuantities;
		this.ingredientQuantities = ingredientQuantities;
	}
	
	public String getProductCode()
	{
		return this.productCode;
	}
	
	public HashMap<String, Integer> getExtraQuantities()
	{
		return this.extraQuantities;
	}
	
	public HashMap<String, Integer> getIngredientQuantities()
	{
		return this.ingredientQuantities;
	}
}
