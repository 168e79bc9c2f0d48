/*
 * Carries one menu answer on top of the inherited return code: six lists that together describe
 * what can be ordered, plus a StoreInfo. The lists are products, choices, customizations,
 * condiments, condiment infos and item validities. Each field is a plain reference with an
 * unchecked getter and setter, so any list may be null or empty and stays shared with whoever set
 * it.
 */
package sg.com.brabera.wos.rests.v2.data.response.menu;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.Choice;
import sg.com.brabera.wos.rests.v2.data.business.Condiment;
import sg.com.brabera.wos.rests.v2.data.business.CondimentInfo;
import sg.com.brabera.wos.rests.v2.data.business.Customization;
import sg.com.brabera.wos.rests.v2.data.business.ItemValidity;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;

/**
 * <b>GetBrowseMenuResponse</b> is the response to a browse-menu or store-menu request: the menu
 * that the catalog loads (products, choices, customizations, condiments, condiment infos and
 * item validities) and, for a store menu, the store it belongs to.
 */
public class GetBrowseMenuResponse extends GenericResponse {

	/**
	 * The class doc ties this to a store menu. Nothing here requires it to be set, so readers of a
	 * browse-menu answer should allow null.
	 */
	private StoreInfo storeInfo;

	/**
	 * Six separate top-level lists. The class keeps no links, ordering or size rule between them,
	 * so relating a choice or condiment to a product is up to the reader.
	 */
	private List<Product> products;

	private List<Choice> choices;

	private List<Customization> customizations;

	private List<Condiment> condiments;

	private List<CondimentInfo> condimentInfos;

	private List<ItemValidity> itemValidities;

	public StoreInfo getStoreInfo() {
		return storeInfo;
	}

	public void setStoreInfo(StoreInfo storeInfo) {
		this.storeInfo = storeInfo;
	}

	public List<Product> getProducts() {
		return products;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public List<Choice> getChoices() {
		return choices;
	}

	public void setChoices(List<Choice> choices) {
		this.choices = choices;
	}

	public List<Customization> getCustomizations() {
		return customizations;
	}

	public void setCustomizations(List<Customization> customizations) {
		this.customizations = customizations;
	}

	public List<Condiment> getCondiments() {
		return condiments;
	}

	public void setCondiments(List<Condiment> condiments) {
		this.condiments = condiments;
	}

	public List<CondimentInfo> getCondimentInfos() {
		return condimentInfos;
	}

	public void setCondimentInfos(List<CondimentInfo> condimentInfos) {
		this.condimentInfos = condimentInfos;
	}

	public List<ItemValidity> getItemValidities() {
		return itemValidities;
	}

	public void setItemValidities(List<ItemValidity> itemValidities) {
		this.itemValidities = itemValidities;
	}
}
