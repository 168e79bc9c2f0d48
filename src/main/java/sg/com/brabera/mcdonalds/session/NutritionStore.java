/*
 * Caches nutrition reference data (nutrition types, allergens, ingredients, product nutrition
 * infos and classifications) in one shared instance. Each setter keeps the given list and builds
 * an index from it, keyed by each item's code. The single-item getters read only those indexes, so
 * the matching setter must run first. Only getProductNutritionInfo returns null instead of failing
 * when its setter has not run. getAllergensForProduct and getIngredientsForProduct join the data:
 * they find a product's info by product code, then resolve its allergen or ingredient codes
 * through the other indexes.
 */
package sg.com.brabera.mcdonalds.session;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.wos.rests.v2.data.business.Allergen;
import sg.com.brabera.wos.rests.v2.data.business.Image;
import sg.com.brabera.wos.rests.v2.data.business.Ingredient;
import sg.com.brabera.wos.rests.v2.data.business.NutritionClassification;
import sg.com.brabera.wos.rests.v2.data.business.NutritionType;
import sg.com.brabera.wos.rests.v2.data.business.ProductNutritionInfo;

/**
 * The store for nutrition classification specific info
 */
public class NutritionStore {

    /**
     * Instance for this object
     */
    static NutritionStore instance = new NutritionStore();

    /**
     * Get an instance of this object
     * @return NutritionStore
     */
    public static NutritionStore getInstance() {
        return instance;
    }

    /**
     * Initialise the object back to defaults. Should not be used in normal
     * circumstance
     * @return NutritionStore
     */
    public static NutritionStore createInstance() {
        // Replaces the shared reference with an empty store; callers still holding the previous
        // object keep its data, while later getInstance calls see the new one.
        instance = new NutritionStore();
        return instance;
    }

    /**
     * List of nutrition types
     */
    private List<NutritionType> nutritionTypes;

    /**
     * Nutrition types keyed by nutrition type code; setNutritionTypes rebuilds it whole, and it
     * stays null until then.
     */
    private SparseArray<NutritionType> nutritionTypesById;

    /**
     * List of allergens
     */
    private List<Allergen> allergens;

    private SparseArray<Allergen> allergensById;

    /**
     * List of Ingredients
     */
    private List<Ingredient> ingredients;

    private SparseArray<Ingredient> ingredientsById;

    /**
     * List of P.N.I's
     */
    private List<ProductNutritionInfo> productNutritionInfos;

    private Map<String, ProductNutritionInfo> productNutritionInfoByCode;

    /**
     * List of nutrition classifications
     */
    private List<NutritionClassification> classifications;

    private SparseArray<NutritionClassification> classificationsById;

    public List<NutritionType> getNutritionTypes() {
        return nutritionTypes;
    }

    public NutritionType getNutritionType(Integer nutritionTypeCode) {
        // Throws a NullPointerException if setNutritionTypes has not run, or if the code is null
        // and fails to unbox to int; an unknown code returns null.
        return nutritionTypesById.get(nutritionTypeCode);
    }

    public void setNutritionTypes(List<NutritionType> nutritionTypes) {
        this.nutritionTypes = nutritionTypes;

        // The list size is only a capacity hint, and a null list throws here. If two types share a
        // code, the later one wins in the index while both stay in the list.
        nutritionTypesById = new SparseArray<NutritionType>(nutritionTypes.size());

        for (NutritionType nutritionType : nutritionTypes) {
            nutritionTypesById.put(nutritionType.getNutritionTypeCode(), nutritionType);
        }
    }

    public List<Allergen> getAllergens() {
        return allergens;
    }

    public Allergen getAllergen(Integer allergenCode) {
        return allergensById.get(allergenCode);
    }

    public void setAllergens(List<Allergen> allergens) {
        this.allergens = allergens;

        // Built the same way as the nutrition type index: one entry per allergen code, with the
        // last duplicate winning.
        allergensById = new SparseArray<Allergen>(allergens.size());

        for (Allergen allergen : allergens) {
            allergensById.put(allergen.getAllergenCode(), allergen);
        }
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public Ingredient getIngredient(Integer code) {
        return ingredientsById.get(code);
    }

    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;

        ingredientsById = new SparseArray<Ingredient>(ingredients.size());

        for (Ingredient ingredient : ingredients) {
            ingredientsById.put(ingredient.getIngredientCode(), ingredient);
        }
    }

    public List<ProductNutritionInfo> getProductNutritionInfos() {
        return productNutritionInfos;
    }

    public ProductNutritionInfo getProductNutritionInfo(String productCode) {
        // Unlike the other single-item lookups, this one returns null before
        // setProductNutritionInfos has run.
        return productNutritionInfoByCode != null ? productNutritionInfoByCode.get(productCode) : null;
    }

    public void setProductNutritionInfos(List<ProductNutritionInfo> productNutritionInfos) {
        this.productNutritionInfos = productNutritionInfos;

        // Duplicate product codes keep the last info in the list; a null product code is still
        // stored, because HashMap accepts a null key.
        productNutritionInfoByCode = new HashMap<String, ProductNutritionInfo>(productNutritionInfos.size());

        for (ProductNutritionInfo pni : productNutritionInfos) {
            productNutritionInfoByCode.put(pni.getProductCode(), pni);
        }
    }

    public List<ProductNutritionInfo> getProductNutritionInfosByClass(Integer classCode) {
        List<ProductNutritionInfo> classPni = new ArrayList<ProductNutritionInfo>();

        // Scans every product info in list order and keeps those whose class codes contain
        // classCode. The result is a new list, empty when nothing matches. The loop throws if
        // product infos were never set.
        for (ProductNutritionInfo pni : getProductNutritionInfos()) {
            if (pni.getClassCodes().contains(classCode)) {
                classPni.add(pni);
            }
        }

        return classPni;
    }

    public List<NutritionClassification> getClassifications() {
        return classifications;
    }

    public void setClassifications(List<NutritionClassification> classifications) {
        this.classifications = classifications;

        classificationsById = new SparseArray<NutritionClassification>(classifications.size());

        for (NutritionClassification classification : classifications) {
            // Keyed by class code, so a later classification with the same code replaces the
            // earlier one in the index.
            classificationsById.put(classification.getClassCode(), classification);
        }
    }

    public Image getClassificationImage(NutritionClassification classification, CommonUtil.ImageSize imageSize) {
        Image result = null;

        // Returns the first image whose type matches the size's code, or null if none does. For
        // example, with images of types 1 and 2 and a size whose code is 2, the second image is
        // returned.
        for (Image temp : classification.getImages()) {
            if (imageSize.getCode() == temp.getImageType()) {
                result = temp;
                break;
            }
        }

        return result;
    }

    public Image getProductNutritionInfoImage(ProductNutritionInfo pni, CommonUtil.ImageSize imageSize) {
        Image result = null;

        // Same first-match search as getClassificationImage, applied to the product info's images.
        for (Image temp : pni.getImages()) {
            if (imageSize.getCode() == temp.getImageType()) {
                result = temp;
                break;
            }
        }

        return result;
    }

    public List<Allergen> getAllergensForProduct(String productCode) {
        // pni is null for an unknown product code or before setProductNutritionInfos runs, and
        // reading its allergen codes then throws.
        ProductNutritionInfo pni = getProductNutritionInfo(productCode);

        List<Allergen> allergens = new ArrayList<Allergen>();

        List<Integer> allergenCodes = pni.getAllergenCodes();

        if (allergenCodes.size() > 0) {
            // Each code is resolved through allergensById in order. A code with no allergen adds
            // null, so the result holds one entry per code, duplicates included.
            for (Integer allergenCode : allergenCodes) {
                allergens.add(getAllergen(allergenCode));
            }
        }

        return allergens;
    }
    public List<Ingredient> getIngredientsForProduct(String productCode) {
        ProductNutritionInfo pni = getProductNutritionInfo(productCode);

        List<Ingredient> ingredients = new ArrayList<Ingredient>();

        List<Integer> ingredientCodes = pni.getIngredientCodes();

        if (ingredientCodes.size() > 0) {
            // Resolved like the allergens above: one entry per ingredient code, in order, with
            // null where the code has no ingredient.
            for (Integer ingredientCode : ingredientCodes) {
                ingredients.add(getIngredient(ingredientCode));
            }
        }

        return ingredients;
    }
}
