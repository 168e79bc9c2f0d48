/*
 * One customization entry of a cart item, holding a code, a quantity and a validation code, with
 * null properties omitted when Jackson writes it.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ShoppingCartItemCustomization {
    private String customizationCode;

    private Integer quantity;

    /**
     * Defaults to 1, so it appears in serialized output even when no caller sets it.
     */
    private Integer validationCode = 1;

    public String getCustomizationCode() {
        return customizationCode;
    }

    public void setCustomizationCode(String customizationCode) {
        this.customizationCode = customizationCode;
    }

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

}
