/*
 * Holds three properties with getter and setter pairs. unit is plain text kept beside the type and
 * applied to no value here, so formatting a value with its unit is left to the caller.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * A kind of nutrition value (for example energy), with the unit its values are given in.
 */
public class NutritionType {

	private Integer nutritionTypeCode;

	private String name;

	private String unit;

	public Integer getNutritionTypeCode() {
		return nutritionTypeCode;
	}

	public void setNutritionTypeCode(Integer nutritionTypeCode) {
		this.nutritionTypeCode = nutritionTypeCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
