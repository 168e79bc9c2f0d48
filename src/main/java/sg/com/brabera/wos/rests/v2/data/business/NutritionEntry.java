/*
 * Holds one nutrition value for an integer nutrition type code, plus male, female and child daily
 * percentages; Jackson omits whichever of these are null.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.math.BigDecimal;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class NutritionEntry {
	private Integer nutritionTypeCode;
	/**
	 * BigDecimal keeps the amount with its scale, so 2.50 and 2.5 differ by equals but not by
	 * compareTo.
	 */
	private BigDecimal value;
	/**
	 * The percentages are whole Integers with no range check here, so values above 100 or below 0
	 * are stored as given.
	 */
	private Integer maleDailyPercent;
	private Integer femaleDailyPercent;
	private Integer childDailyPercent;
	public Integer getNutritionTypeCode() {
		return nutritionTypeCode;
	}
	public void setNutritionTypeCode(Integer nutritionTypeCode) {
		this.nutritionTypeCode = nutritionTypeCode;
	}
	public BigDecimal getValue() {
		return value;
	}
	public void setValue(BigDecimal value) {
		this.value = value;
	}
	public Integer getMaleDailyPercent() {
		return maleDailyPercent;
	}
	public void setMaleDailyPercent(Integer maleDailyPercent) {
		this.maleDailyPercent = maleDailyPercent;
	}
	public Integer getFemaleDailyPercent() {
		return femaleDailyPercent;
	}
	public void setFemaleDailyPercent(Integer femaleDailyPercent) {
		this.femaleDailyPercent = femaleDailyPercent;
	}
	public Integer getChildDailyPercent() {
		return childDailyPercent;
	}
	public void setChildDailyPercent(Integer childDailyPercent) {
		this.childDailyPercent = childDailyPercent;
	}
}
