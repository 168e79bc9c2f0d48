/*
 * Tree-shaped cart entry: a product code with its price, quantity and customizations, the choices
 * made for it, and nested component items of the same type, plus optional promotion fields.
 * Jackson leaves out any null property when writing it, and equality is decided by product code
 * alone.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shopping cart item. Can be a top level item plus a list of choices and components.
 *
 * each low level item uses quantity.
 */

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ShoppingCartItem {
    private String productCode;  // top level product code

    private BigDecimal computedPrice;

    /**
     * When null this property is omitted from JSON output entirely, unlike a customizations object
     * whose lists start empty.
     */
    private ShoppingCartItemCustomizations customizations;

    private List<ChoiceShoppingCartItem> choiceSelections;

    /**
     * Components reuse this class, so each can carry its own choices, customizations and further
     * components.
     */
    private List<ShoppingCartItem> components;

    private String promoOriginProductCode; // Promotions

    private Long promoRewardId; // Promotions

    private Integer promoType; // Promotions

    private Integer quantity;

    /**
     * Starts at 1, so it is written out even when never set, unless a caller sets it to null.
     */
    private Integer validationCode = 1;

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(Integer validationCode) {
        this.validationCode = validationCode;
    }

    public Long getPromoRewardId() {
        return promoRewardId;
    }

    public void setPromoRewardId(Long promoRewardId) {
        this.promoRewardId = promoRewardId;
    }

    public Integer getPromoType() {
        return promoType;
    }

    public void setPromoType(Integer promoType) {
        this.promoType = promoType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public BigDecimal getComputedPrice() {
        return computedPrice;
    }

    public void setComputedPrice(BigDecimal computedPrice) {
        this.computedPrice = computedPrice;
    }

    public ShoppingCartItemCustomizations getCustomizations() {
        return customizations;
    }

    public void setCustomizations(ShoppingCartItemCustomizations customizations) {
        this.customizations = customizations;
    }

    public List<ChoiceShoppingCartItem> getChoiceSelections() {
        return choiceSelections;
    }

    public void setChoiceSelections(List<ChoiceShoppingCartItem> choiceSelections) {
        this.choiceSelections = choiceSelections;
    }

    public List<ShoppingCartItem> getComponents() {
        return components;
    }

    public void setComponents(List<ShoppingCartItem> components) {
        this.components = components;
    }

    public String getPromoOriginProductCode() {
        return promoOriginProductCode;
    }

    public void setPromoOriginProductCode(String promoOriginProductCode) {
        this.promoOriginProductCode = promoOriginProductCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ShoppingCartItem that = (ShoppingCartItem) o;

        if (productCode != null ? !productCode.equals(that.productCode) : that.productCode != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return productCode != null ? productCode.hashCode() : 0;
    }
}
