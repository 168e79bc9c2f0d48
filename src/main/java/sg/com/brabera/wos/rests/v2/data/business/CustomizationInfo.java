/*
 * Describes one customization by a string code, by default, minimum and maximum quantities, by
 * charge and refund thresholds, and by a unit price. All numeric fields are boxed and start null.
 * The class holds no rule that ties the thresholds or bounds to each other or to the price.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.math.BigDecimal;

public class CustomizationInfo {
	private String customizationCode;
	private Integer defaultQuantity;
	private Integer minQuantity;
	private Integer maxQuantity;
	private Integer chargeThreshold;
	private Integer refundThreshold;	
	/**
	 * BigDecimal keeps the unit price with its scale, so 0.50 and 0.5 differ under equals but
	 * match under compareTo.
	 */
	private BigDecimal unitPrice; 
	
	public String getCustomizationCode() {
		return customizationCode;
	}
	public void setCustomizationCode(String customizationCode) {
		this.customizationCode = customizationCode;
	}
	public Integer getDefaultQuantity() {
		return defaultQuantity;
	}
	public void setDefaultQuantity(Integer defaultQuantity) {
		this.defaultQuantity = defaultQuantity;
	}
	public Integer getMinQuantity() {
		return minQuantity;
	}
	public void setMinQuantity(Integer minQuantity) {
		this.minQuantity = minQuantity;
	}
	public Integer getMaxQuantity() {
		return maxQuantity;
	}
	public void setMaxQuantity(Integer maxQuantity) {
		this.maxQuantity = maxQuantity;
	}
	public Integer getChargeThreshold() {
		return chargeThreshold;
	}
	public void setChargeThreshold(Integer chargeThreshold) {
		this.chargeThreshold = chargeThreshold;
	}
	public Integer getRefundThreshold() {
		return refundThreshold;
	}
	public void setRefundThreshold(Integer refundThreshold) {
		this.refundThreshold = refundThreshold;
	}
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}
	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}
	
}
