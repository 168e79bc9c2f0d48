/*
 * Jackson reads one store object from an address reply into this holder: a store type code, a
 * store number, a weather description and code, and two flags. Every field is a wrapper type, so
 * any key missing from the JSON stays null instead of taking a primitive default.
 */
package sg.com.brabera.wos.apa.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ApaStore {

    public ApaStore() {
    }

    /**
     * Bound from "StoreTypeCode"; the getter and setter only read and write this field.
     */
    @JsonProperty("StoreTypeCode")
    private Integer storeTypeCode;

    public Integer getStoreTypeCode() {
        return storeTypeCode;
    }

    public void setStoreTypeCode(Integer storeTypeCode) {
        this.storeTypeCode = storeTypeCode;
    }

    /**
     * The store number is kept as text, so any leading zeros are preserved exactly as received.
     */
    @JsonProperty("StoreNumber")
    private String storeNumber;

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    /**
     * This free-text weather description sits beside the numeric code in the next field; neither
     * one is derived from the other here.
     */
    @JsonProperty("WeatherConditionsDescription")
    private String weatherConditionsDescription;

    public String getWeatherConditionsDescription() {
        return weatherConditionsDescription;
    }

    public void setWeatherConditionsDescription(String weatherConditionsDescription) {
        this.weatherConditionsDescription = weatherConditionsDescription;
    }

    @JsonProperty("WeatherTypeCode")
    private Integer weatherTypeCode;

    public Integer getWeatherTypeCode() {
        return weatherTypeCode;
    }

    public void setWeatherTypeCode(Integer weatherTypeCode) {
        this.weatherTypeCode = weatherTypeCode;
    }
    
    /**
     * The JSON key is "IsStoreOpen", but the getter is getStoreOpen, not isStoreOpen. The value is
     * null when the key is absent, so unboxing it to a boolean without a null check throws a
     * NullPointerException.
     */
    @JsonProperty("IsStoreOpen")
    private Boolean storeOpen;

    public Boolean getStoreOpen() {
		return storeOpen;
	}

	public void setStoreOpen(Boolean storeOpen) {
		this.storeOpen = storeOpen;
	}

	/**
	 * Like storeOpen, this is null when "IsWeatherBlocker" is missing, and it is set independently
	 * of the weather code.
	 */
	@JsonProperty("IsWeatherBlocker")
    private Boolean weatherBlocker;

    public Boolean getWeatherBlocker() {
		return weatherBlocker;
	}

	public void setWeatherBlocker(Boolean weatherBlocker) {
		this.weatherBlocker = weatherBlocker;
	}

}
