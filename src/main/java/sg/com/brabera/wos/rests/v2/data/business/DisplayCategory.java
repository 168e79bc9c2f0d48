/*
 * Groups a category's id, name, image address, colour code and day part with a list of product
 * codes. The list keeps whatever order it was set with. The getter returns that same list, so
 * sorting or editing it in place changes this object.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;

/**
 * A menu category as shown for one day part, with the codes of its products in display order.
 */
public class DisplayCategory {

	private Integer categoryId;

	private String categoryName;

	private String imageUrl;

	private String colorCode;

	/**
	 * Boxed, so an unset day part reads as null rather than 0.
	 */
	private Integer dayPart;

	/**
	 * Stored by reference; duplicates and null entries are kept as given.
	 */
	private List<String> productCodes;

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getColorCode() {
		return colorCode;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public Integer getDayPart() {
		return dayPart;
	}

	public void setDayPart(Integer dayPart) {
		this.dayPart = dayPart;
	}

	public List<String> getProductCodes() {
		return productCodes;
	}

	public void setProductCodes(List<String> productCodes) {
		this.productCodes = productCodes;
	}
}
