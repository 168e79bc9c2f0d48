/*
 * Carries the quantity bounds, default quantity and default item price for the choice named by
 * choiceId; Jackson omits any of these left null.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ChoiceInfo {
	private String choiceId;
	/**
	 * Nothing here ties min, max and default together, so a default of 5 with a max of 3 is stored
	 * as given.
	 */
	private Integer minQuantity;
	private Integer maxQuantity;
	private Integer defaultQuantity;
	/**
	 * BigDecimal keeps scale, so a price of 1.10 and one of 1.1 differ by equals but match by
	 * compareTo.
	 */
	private BigDecimal defaultItemPrice;
	
	public String getChoiceId() {
		return choiceId;
	}
	public void setChoiceId(String choiceId) {
		this.choiceId = choiceId;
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
	public Integer getDefaultQuantity() {
		return defaultQuantity;
	}
	public void setDefaultQuantity(Integer defaultQuantity) {
		this.defaultQuantity = defaultQuantity;
	}
	public BigDecimal getDefaultItemPrice() {
		return defaultItemPrice;
	}
	public void setDefaultItemPrice(BigDecimal defaultItemPrice) {
		this.defaultItemPrice = defaultItemPrice;
	}
}
