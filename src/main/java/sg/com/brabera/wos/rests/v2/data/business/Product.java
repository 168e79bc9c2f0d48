/*
 * Carries one menu product: a code, three display names, a price, images, dimensions,
 * customization and choice definitions, component items, a grill flag, an add-on limit and
 * additional texts. All state is plain getter and setter pairs with no checks, and every list
 * getter returns the stored list itself rather than a copy.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.math.BigDecimal;
import java.util.List;

/**
 * A product of the menu. price is exact (BigDecimal). The lists and flags stay null when the
 * server leaves them out; maxAddOn is -1 when the product sets no limit on added customizations.
 * componentInfos lists the fixed components of the product as cart items (product code and
 * default quantity), from which the components of a new cart item are built.
 */
public class Product {

	private String productCode;

	private String menuName;

	private String cartName;

	private String variationName;

	/**
	 * BigDecimal keeps the exact decimal. Compare prices with compareTo, because equals also
	 * compares scale, so 1.0 and 1.00 are not equal.
	 */
	private BigDecimal price;

	private List<Image> images;

	private List<String> dimensions;

	private CustomizationsInfo customizationsInfo;

	private List<ChoiceInfo> choiceInfos;

	/**
	 * Holds ShoppingCartItem objects rather than product definitions. Because the getter returns
	 * this list, a cart item built by reusing these elements directly would share them with the
	 * menu product.
	 */
	private List<ShoppingCartItem> componentInfos;

	private Boolean grillable;

	/**
	 * Boxed, so a product with no value holds null, which is distinct from -1. Unboxing it without
	 * a check throws NullPointerException.
	 */
	private Integer maxAddOn;

	/**
	 * Entries of every type value are kept, including 0; any filtering by type happens outside
	 * this class.
	 */
	private List<AdditionalInfo> additionalInfos;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getCartName() {
		return cartName;
	}

	public void setCartName(String cartName) {
		this.cartName = cartName;
	}

	public String getVariationName() {
		return variationName;
	}

	public void setVariationName(String variationName) {
		this.variationName = variationName;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public List<Image> getImages() {
		return images;
	}

	public void setImages(List<Image> images) {
		this.images = images;
	}

	public List<String> getDimensions() {
		return dimensions;
	}

	public void setDimensions(List<String> dimensions) {
		this.dimensions = dimensions;
	}

	public CustomizationsInfo getCustomizationsInfo() {
		return customizationsInfo;
	}

	public void setCustomizationsInfo(CustomizationsInfo customizationsInfo) {
		this.customizationsInfo = customizationsInfo;
	}

	public List<ChoiceInfo> getChoiceInfos() {
		return choiceInfos;
	}

	public void setChoiceInfos(List<ChoiceInfo> choiceInfos) {
		this.choiceInfos = choiceInfos;
	}

	public List<ShoppingCartItem> getComponentInfos() {
		return componentInfos;
	}

	public void setComponentInfos(List<ShoppingCartItem> componentInfos) {
		this.componentInfos = componentInfos;
	}

	public Boolean getGrillable() {
		return grillable;
	}

	public void setGrillable(Boolean grillable) {
		this.grillable = grillable;
	}

	public Integer getMaxAddOn() {
		return maxAddOn;
	}

	public void setMaxAddOn(Integer maxAddOn) {
		this.maxAddOn = maxAddOn;
	}

	public List<AdditionalInfo> getAdditionalInfos() {
		return additionalInfos;
	}

	public void setAdditionalInfos(List<AdditionalInfo> additionalInfos) {
		this.additionalInfos = additionalInfos;
	}
}
