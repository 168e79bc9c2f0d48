/*
 * Holds a boxed time-group id, a category name, an image address and a list of
 * ProductWithPriority. The list is stored as received and not sorted here, so ordering by priority
 * is left to whoever reads it.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.List;

/**
 * The variant of an ordered category for one time group: its name, image and products.
 */
public class TimeGroup {

	private Integer timeGroupId;

	private String categoryName;

	private String imageUrl;

	private List<ProductWithPriority> products;

	public Integer getTimeGroupId() {
		return timeGroupId;
	}

	public void setTimeGroupId(Integer timeGroupId) {
		this.timeGroupId = timeGroupId;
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

	public List<ProductWithPriority> getProducts() {
		return products;
	}

	public void setProducts(List<ProductWithPriority> products) {
		this.products = products;
	}
}
