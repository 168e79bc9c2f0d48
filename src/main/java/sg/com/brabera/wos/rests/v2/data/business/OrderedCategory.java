/*
 * Menu category with its products, where addProducts merges in new products, skips product codes
 * it has already added, and then re-sorts the whole list. Plain properties carry the category's
 * display data and the time group it belongs to, and the product list is bound to the JSON key
 * "products".
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderedCategory {
    private String categoryName;

    private String imageUrl;

    @JsonProperty("products")
    private List<ProductWithPriority> products;

    /**
     * Codes of products accepted by addProducts, used to drop duplicates; products passed to
     * setProducts are not recorded here, so a later addProducts does not treat them as duplicates.
     */
    private List<String> productCodes;

    private Integer categoryId;

    private String colorCode;

    private Integer displayOrder;

    private Integer timeGroupId;

    public Integer getTimeGroupId() {
        return timeGroupId;
    }

    public void setTimeGroupId(Integer timeGroupId) {
        this.timeGroupId = timeGroupId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ProductWithPriority> getProducts() {
        return products;
    }

    public void setProducts(List<ProductWithPriority> products) {
        this.products = products;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Creates both lists on first use, so it works on a freshly built or deserialized instance;
     * newProducts itself must not be null. Repeats within newProducts are also dropped, because
     * each accepted code is recorded before the next product is checked.
     */
    public void addProducts(List<ProductWithPriority> newProducts) {
        if (products == null) {
            products = new ArrayList<>();
        }
        if (productCodes == null) {
            productCodes = new ArrayList<>();
        }
        for (ProductWithPriority product : newProducts) {
            if (!productCodes.contains(product.getProductCode())) {
                products.add(product);
                productCodes.add(product.getProductCode());
            }
        }

        // order by priority, then by product code
        Collections.sort(products, new Comparator<ProductWithPriority>() {
            @Override
            public int compare(ProductWithPriority product1, ProductWithPriority product2) {
                if (product1.getPriority() == product2.getPriority()) {
                    return product1.getProductCode().compareTo(product2.getProductCode());
                } else {
                    return product1.getPriority() - product2.getPriority();
                }
            }
        });

    }

    /**
     * Builds a new list of codes in the current product order; products must already be non-null,
     * as it is after addProducts or setProducts.
     */
    public List<String> retrieveAllProductCodes() {
        List<String> listProductCode = new ArrayList<>();
        for (ProductWithPriority product : products) {
            listProductCode.add(product.getProductCode());
        }
        return listProductCode;
    }
}
