/*
 * Condiment selection on a cart item, identified for equals and hashCode by its condiment code
 * alone.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.math.BigDecimal;

public class ShoppingCartCondimentInfo {
    private String condimentCode;

    private Integer quantity;

    private Integer condimentGroupId;

    private BigDecimal computedPrice;

    public BigDecimal getComputedPrice() {
        return computedPrice;
    }

    public void setComputedPrice(BigDecimal computedPrice) {
        this.computedPrice = computedPrice;
    }

    public String getCondimentCode() {
        return condimentCode;
    }

    public void setCondimentCode(String condimentCode) {
        this.condimentCode = condimentCode;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getCondimentGroupId() {
        return condimentGroupId;
    }

    public void setCondimentGroupId(Integer condimentGroupId) {
        this.condimentGroupId = condimentGroupId;
    }

    @Override
    public String toString() {
        // Example: code "C1", quantity 2, group 7 prints "[C1>2>7]"; computedPrice is left out.
        return "[" + condimentCode + ">" + quantity + ">" + condimentGroupId + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ShoppingCartCondimentInfo that = (ShoppingCartCondimentInfo) o;

        if (condimentCode != null ? !condimentCode.equals(that.condimentCode) : that.condimentCode != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return condimentCode != null ? condimentCode.hashCode() : 0;
    }
}
