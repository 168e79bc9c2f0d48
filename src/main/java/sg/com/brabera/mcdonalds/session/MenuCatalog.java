/*
 * Stores the loaded menu: products, choices, condiments, customizations, expiry dates and
 * categories, and answers lookups by code against maps rebuilt from the lists. Each load method
 * appends to its list and then rebuilds the whole lookup map, so repeated loads accumulate and a
 * later entry with the same code replaces the earlier one in the map. Categories move in three
 * steps: setOrderedCategories stores the raw list and merges it into extended categories,
 * buildDisplayCategories filters those by time group into display categories, and
 * findDisplayCategory and getProductsForCategory read the result. The three category lists are
 * static, so every instance shares them.
 */
package sg.com.brabera.mcdonalds.session;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Choice;
import sg.com.brabera.wos.rests.v2.data.business.Condiment;
import sg.com.brabera.wos.rests.v2.data.business.CondimentInfo;
import sg.com.brabera.wos.rests.v2.data.business.Customization;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationsInfo;
import sg.com.brabera.wos.rests.v2.data.business.DisplayCategory;
import sg.com.brabera.wos.rests.v2.data.business.Image;
import sg.com.brabera.wos.rests.v2.data.business.ItemValidity;
import sg.com.brabera.wos.rests.v2.data.business.OrderedCategory;
import sg.com.brabera.wos.rests.v2.data.business.OrderedCategoryExtended;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.TimeGroup;

/**
 * Holds all of the menu data - products, choices, categories
 */
public class MenuCatalog {

    /**
     * Singleton
     */
    static MenuCatalog instance = new MenuCatalog();

    /**
     * Product details
     */
    private List<Product> products;

    /**
     * Will contain all product expiry dates
     */
    private Map<String, Date> expiryDates;

    /**
     * Choices
     */
    private List<Choice> choices;

    /**
     * Condiments - individual item mapping
     */
    private List<Condiment> condiments;

    /**
     * Condiment definitions
     */
    private List<CondimentInfo> condimentInfos;

    /**
     * Category lists
     */
    private static List<DisplayCategory> displayCategories = new ArrayList<DisplayCategory>();
    /**
     * The category lists are static and shared by every MenuCatalog. Creating a new instance does
     * not empty them, which is why reset empties them explicitly.
     */
    private static List<OrderedCategory> orderedCategories = new ArrayList<OrderedCategory>();
    private static List<OrderedCategoryExtended> extendedCategories = new ArrayList<OrderedCategoryExtended>();

    /**
     * productsByCode and choicesById stay null until addProducts and loadChoices first run, so
     * getProduct, getChoice and every method built on them throw NullPointerException before then.
     */
    private Map<String, Product> productsByCode;

    private Map<String, Choice> choicesById;

    private Map<String, Condiment> condimentsByCode;

    private Map<String, CondimentInfo> condimentInfosByCode;

    /**
     * Created up front, so getCustomization can be called before loadCustomizations and simply
     * returns null.
     */
    private Map<String, Customization> customizationsByCode = new HashMap<String, Customization>();

    /**
     * @return Singleton instance
     */
    public static MenuCatalog getInstance() {
        return instance;
    }

    /**
     * Replaces the singleton and empties the static category lists. Without this,
     * categories from the previous menu would survive the reset.
     */
    public static MenuCatalog reset() {
        instance = new MenuCatalog();

        MenuCatalog.displayCategories = new ArrayList<DisplayCategory>();
        MenuCatalog.orderedCategories = new ArrayList<OrderedCategory>();
        // Cleared in place instead of replaced because getExtendedCategories returns this very
        // list object, so lists handed out earlier empty too, while holders of the old display and
        // ordered lists keep their contents.
        MenuCatalog.extendedCategories.clear();

        return instance;
    }

    /**
     * @return the products
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * @param code Product code to use
     * @return Product from lookup
     */
    public Product getProduct(String code) {
        return productsByCode.get(code);
    }

    /**
     * Keeps the order of productCodes and skips codes with no loaded product and products that
     * MenuHelper reports unavailable; a code given twice adds its product twice, and a null
     * productCodes list throws NullPointerException.
     */
    public List<Product> getAvailableProducts(List<String> productCodes) {
        List<Product> availableProducts = new ArrayList<Product>();
        for (String prodCode : productCodes) {
            Product product = getProduct(prodCode);
            if (product != null) {
                if (MenuHelper.getInstance().isAvailable(product)) {
                    availableProducts.add(product);
                }
            }
        }

        return availableProducts;
    }

    /**
     * Adds products and rebuilds the product lookup
     * @param newProducts List to add products from
     */
    public void addProducts(List<Product> newProducts) {
        if (this.products == null) {
            this.products = new ArrayList<Product>();
        }

        if (newProducts != null) {
            this.products.addAll(newProducts);
        }

        // ensure we have a map and that it is rebuilt
        this.productsByCode = new HashMap<String, Product>(this.products.size());
        for (Product product : this.products) {
            this.productsByCode.put(product.getProductCode(), product);
        }
    }

    /**
     * Throws NullPointerException until loadExpiryDates has run at least once, even with a null
     * list; codes without a validity entry give null.
     */
    public Date getExpiryDate(String productCode){
        return expiryDates.get(productCode);
    }

    public void loadExpiryDates(List<ItemValidity> itemValidities) throws ParseException {
        if (this.expiryDates == null){
            this.expiryDates = new HashMap<String, Date>();
        }

        if (itemValidities != null){
            // One parsed date per item code, a later entry for the same code overwriting the
            // earlier; a bad date aborts with ParseException and keeps the entries parsed before
            // it.
            for (ItemValidity validity : itemValidities){
                this.expiryDates.put(validity.getItemCode(), DateUtils2.parseIsoDate(validity.getExpiryDate()));
            }
        }
    }

    /**
     * @param itemCode Choice id
     * @return Get choice by identifier
     */
    public Choice getChoice(String itemCode) {
        return this.choicesById.get(itemCode);
    }

    /**
     *
     * @param itemCode code to use
     * @return select default solution from choice
     */
    public Product getDefaultProduct(String itemCode) {
        // Both lookups must succeed in turn: an unknown choice id makes getChoice return null and
        // this call throw NullPointerException, while a default solution code with no loaded
        // product returns null.
        return this.getProduct(this.getChoice(itemCode).getDefaultSolutionCode());
    }

    /**
     * @param choices the choices to add
     */
    public void loadChoices(List<Choice> choices) {
        if (this.choices == null) {
            this.choices = new ArrayList<Choice>();
        }

        if (choices != null) {
            this.choices.addAll(choices);
        }

        // ensure we have a map and that it is rebuilt
        this.choicesById = new HashMap<String, Choice>(this.choices.size());
        for (Choice choice : this.choices) {
            this.choicesById.put(choice.getChoiceId(), choice);
        }
    }

    /**
     * Keeps no list, only the map; a customization whose code is already present replaces the
     * earlier one, and a null list is ignored.
     */
    public void loadCustomizations(List<Customization> customizations) {
        if (customizations != null) {
            for (Customization cust : customizations) {
                customizationsByCode.put(cust.getCustomizationCode(), cust);
            }
        }
    }

    public Customization getCustomization(String code) {
        return customizationsByCode.get(code);
    }

    /**
     *
     * @param productCode Product id
     * @param customizationCode Customization Code
     * @return The matching customization info from the product's ingredients or extras,
     * or null when there is none
     */

    public CustomizationInfo findCustomizationInfo(String productCode, String customizationCode){
        Product product = getProduct(productCode);
        if (product == null) return null;

        CustomizationsInfo cusInfo = product.getCustomizationsInfo();
        if (cusInfo == null) return null;

        // Ingredients are searched before extras, so a code present in both resolves to the
        // ingredient entry; a null or empty list is just skipped.
        if (cusInfo.getIngredients() != null){
            if (!cusInfo.getIngredients().isEmpty()) {
                for (CustomizationInfo info : cusInfo.getIngredients()) {
                    if (info.getCustomizationCode().equals(customizationCode))
                        return info;
                }
            }
        }

        if (cusInfo.getExtras() != null){
            if (!cusInfo.getExtras().isEmpty()) {
                for (CustomizationInfo info : cusInfo.getExtras()) {
                    if (info.getCustomizationCode().equals(customizationCode))
                        return info;
                }
            }
        }

        return null;
    }

    public void loadCondiments(List<Condiment> condiments) {
        if (this.condiments == null) {
            this.condiments = new ArrayList<Condiment>();
        }

        if (condiments != null) {
            this.condiments.addAll(condiments);
        }

        // ensure we have a map and that it is rebuilt
        this.condimentsByCode = new HashMap<String, Condiment>(this.condiments.size());
        for (Condiment condiment : this.condiments) {
            // Keyed by product code, which is the key hasCondiments tests, so a product has
            // condiments when some loaded condiment names it.
            this.condimentsByCode.put(condiment.getProductCode(), condiment);
        }
    }

    /**
     * Whether the product comes with condiments (it is one of the loaded condiments' products).
     */
    public boolean hasCondiments(String productCode) {
        return condimentsByCode != null && condimentsByCode.containsKey(productCode);
    }

    /**
     * @return the condiment infos
     */
    public List<CondimentInfo> getCondimentInfos() {
        return condimentInfos;
    }

    /**
     * @param condimentInfos the condimentInfos to add
     */
    public void loadCondimentInfos(List<CondimentInfo> condimentInfos) {
        if (this.condimentInfos == null) {
            this.condimentInfos = new ArrayList<CondimentInfo>();
        }

        if (condimentInfos != null) {
            this.condimentInfos.addAll(condimentInfos);
        }

        // ensure we have a map and that it is rebuilt
        this.condimentInfosByCode = new HashMap<String, CondimentInfo>(this.condimentInfos.size());
        for (CondimentInfo condimentInfo : this.condimentInfos) {
            this.condimentInfosByCode.put(condimentInfo.getCondimentCode(), condimentInfo);
        }
    }

    // ************* CATEGORIES METHODS START ***************** //

    public DisplayCategory findDisplayCategory(Integer categoryId, int dateChangeHour) {
        // Linear scan of the static display categories for the first match on both category id and
        // day part, where the day part is the dateChangeHour that toDisplayCategory stored; no
        // match gives null.
        DisplayCategory returnCategory = null;

        Iterator<DisplayCategory> iterator = MenuCatalog.displayCategories.iterator();
        while (iterator.hasNext()) {
            DisplayCategory category = iterator.next();
            if (category.getCategoryId().equals(categoryId) && category.getDayPart().equals(dateChangeHour)) {
                returnCategory = category;
                break;
            }
        }

        return returnCategory;
    }

    public List<Product> getProductsForCategory(int categoryId, int dateChangeHour) {
        // findDisplayCategory returns null when buildDisplayCategories has not produced that id
        // for this dateChangeHour, and getProductsInCategory then throws NullPointerException, so
        // build first with the same hour.
        return getProductsInCategory(findDisplayCategory(categoryId, dateChangeHour));
    }

    public List<Product> getProductsInCategory(DisplayCategory category) {

        List<Product> returnList = new ArrayList<Product>();

        // Duplicates are dropped first, so a product listed by two merged time groups appears
        // once; codes with no loaded product are skipped rather than added as null.
        List<String> productCodes = StringUtils.removeDuplicates(category.getProductCodes());
        for (String productCode : productCodes) {
            if (getProduct(productCode) != null) {
                returnList.add(getProduct(productCode));
            }
        }

        return returnList;
    }

    public Image getImage(Product product, CommonUtil.ImageSize type) {
        Image imgFound = null;

        // Returns the first image whose type matches the size's code, or null for a null product,
        // a product without images or no match.
        if (product != null && product.getImages() != null) {
            for (Image img : product.getImages()) {
                if (type.getCode() == img.getImageType()) {
                    imgFound = img;
                    break;
                }
            }
        }

        return imgFound;
    }

    public List<Product> getDimensionProducts(Product product) {
        // The product must not be null; dimension codes matching no loaded product are skipped and
        // the rest keep the order of the dimension list.
        List<String> dim = product.getDimensions();
        List<Product> foundDimensions = new ArrayList<Product>();

        if (dim != null) {
            for (String prodCode : dim) {
                Product foundProduct = getProduct(prodCode);
                if (foundProduct != null) {
                    foundDimensions.add(foundProduct);
                }
            }
        }

        return foundDimensions;
    }

    public List<OrderedCategory> getOrderedCategories() {
        return orderedCategories;
    }

    public void setOrderedCategories(List<OrderedCategory> cat) {
        // Storing the list rebuilds the extended categories straight away, so the two stay in step
        // after every call.
        MenuCatalog.orderedCategories = cat;
        rebuildExtendedCategories();
    }

    public void rebuildExtendedCategories() {

        // A non-empty shared list is cleared in place; an empty or null one is replaced with a new
        // list before refilling.
        if (MenuCatalog.extendedCategories != null && !MenuCatalog.extendedCategories.isEmpty()) {
            MenuCatalog.extendedCategories.clear();
        } else {
            MenuCatalog.extendedCategories = new ArrayList<OrderedCategoryExtended>();
        }

        // keyed by display order when present, otherwise by category id
        SortedMap<Integer, OrderedCategoryExtended> extendedCategoryMap =
                new TreeMap<Integer, OrderedCategoryExtended>();
        OrderedCategoryExtended catExtended;

        // Rows with the same key are merged: the first creates the OrderedCategoryExtended and
        // every row, the first included, is added to it as a time group. Example: two rows with
        // display order 3 give one entry at key 3 holding two time groups.
        for (OrderedCategory cat : this.orderedCategories) {
            if (cat.getDisplayOrder() != null) {
                if (extendedCategoryMap.containsKey(cat.getDisplayOrder())) {
                    catExtended = extendedCategoryMap.get(cat.getDisplayOrder());
                } else {
                    catExtended = new OrderedCategoryExtended(cat);
                }

                catExtended.addTimeGroup(cat);

                DebugLog.logDebug(this.getClass(), " if cat.getDisplayOrder() = " + cat.getDisplayOrder() +
                        " - catExtended.getDisplayOrder() = " + catExtended.getDisplayOrder());

                // The key comes from the extended entry; when it carries no display order it is
                // filed under its category id.
                if (catExtended.getDisplayOrder() != null) {
                    extendedCategoryMap.put(catExtended.getDisplayOrder(), catExtended);
                } else {
                    extendedCategoryMap.put(catExtended.getCategoryId(), catExtended);
                }
            } else {
                // Rows without a display order are keyed by category id in the same map as display
                // orders, so a category id equal to an existing display order joins that entry.
                if (extendedCategoryMap.containsKey(cat.getCategoryId())) {
                    catExtended = extendedCategoryMap.get(cat.getCategoryId());
                } else {
                    catExtended = new OrderedCategoryExtended(cat);
                }

                catExtended.addTimeGroup(cat);

                DebugLog.logDebug(this.getClass(), "else cat.getDisplayOrder() = " + cat.getDisplayOrder() +
                        " - catExtended.getDisplayOrder() = " + catExtended.getDisplayOrder());

                extendedCategoryMap.put(catExtended.getCategoryId(), catExtended);
            }
        }

        // The TreeMap yields values in ascending key order, which becomes the order of the
        // extended categories and of the display categories built from them.
        extendedCategories.addAll(extendedCategoryMap.values());
    }

    /**
     * Builds the display categories that contain one of the given time groups.
     */
    public List<DisplayCategory> buildDisplayCategories(List<Integer> mergedTimeGroupIds, int dateChangeHour) {

        List<DisplayCategory> displayCategoryList = new ArrayList<DisplayCategory>();

        // Only entries that containsActiveTimeGroup accepts yield a category; its name and image
        // come from the first matching time group, and its products from every given time group
        // the entry has, in the order of mergedTimeGroupIds.
        for (OrderedCategoryExtended catExtended : getExtendedCategories()) {

            if (catExtended.containsActiveTimeGroup(mergedTimeGroupIds)) {

                OrderedCategory cat = new OrderedCategory();
                cat.setCategoryId(catExtended.getCategoryId());
                cat.setColorCode(catExtended.getColorCode());

                TimeGroup mergerParent = catExtended.getFirstMatchingTimeGroup(mergedTimeGroupIds);
                // When no first matching time group is found the entry is left out entirely.
                if (mergerParent != null) {
                    cat.setCategoryName(mergerParent.getCategoryName());
                    cat.setImageUrl(mergerParent.getImageUrl());

                    for (Integer timeGroupId : mergedTimeGroupIds) {
                        TimeGroup timeGroup = catExtended.getTimeGroupIdToTimeGroupMap().get(timeGroupId);
                        if (timeGroup != null)
                            cat.addProducts(timeGroup.getProducts());
                    }

                    displayCategoryList.add(toDisplayCategory(cat, dateChangeHour));
                }
            }
        }

        // Replaces the static list that findDisplayCategory searches, so categories from the
        // previous build are dropped for every instance.
        displayCategories = displayCategoryList;

        return displayCategoryList;

    }

    public static List<OrderedCategoryExtended> getExtendedCategories() {
        return extendedCategories;
    }

    /**
     * Converts an ordered category to a display category
     */
    public DisplayCategory toDisplayCategory(OrderedCategory euOrderedCat, int dateChangeHour) {

        DisplayCategory displayCategory = new DisplayCategory();
        displayCategory.setCategoryId(euOrderedCat.getCategoryId());
        displayCategory.setDayPart(dateChangeHour);
        displayCategory.setColorCode(euOrderedCat.getColorCode());
        displayCategory.setImageUrl(euOrderedCat.getImageUrl());
        displayCategory.setCategoryName(euOrderedCat.getCategoryName());
        // grab products codes from all products
        displayCategory.setProductCodes(euOrderedCat.retrieveAllProductCodes());

        return displayCategory;
    }

}
