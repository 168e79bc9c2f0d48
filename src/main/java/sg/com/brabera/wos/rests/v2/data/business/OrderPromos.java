/*
 * Mutable record of one promotion applied to an order, holding its id, name, type labels and the
 * monetary amounts involved, with plain accessors and no logic. Amounts use BigDecimal so decimal
 * values keep their exact scale instead of suffering binary floating-point rounding.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.math.BigDecimal;

public class OrderPromos {
    private String actionName;

    /**
     * The new and old values are stored side by side, and nothing here derives discountAmount from
     * them, so the three amounts can disagree unless the caller keeps them consistent.
     */
    private BigDecimal actionNewValue;

    private BigDecimal actionOldValue;

    private BigDecimal discountAmount;

    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int id;

    private String name;

    private String promotionDiscountType;

    private String promotionType;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public BigDecimal getActionNewValue() {
        return actionNewValue;
    }

    public void setActionNewValue(BigDecimal actionNewValue) {
        this.actionNewValue = actionNewValue;
    }

    public BigDecimal getActionOldValue() {
        return actionOldValue;
    }

    public void setActionOldValue(BigDecimal actionOldValue) {
        this.actionOldValue = actionOldValue;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPromotionDiscountType() {
        return promotionDiscountType;
    }

    public void setPromotionDiscountType(String promotionDiscountType) {
        this.promotionDiscountType = promotionDiscountType;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

}
