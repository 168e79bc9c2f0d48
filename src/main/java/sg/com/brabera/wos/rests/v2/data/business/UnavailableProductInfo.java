/*
 * Pairs a product code with an unavailability code and defines equality and hashing by product
 * code alone, so hash sets and de-duplication treat two entries for the same product as one.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Jackson leaves null fields out when serialising, so an entry with no unavailabilityCode is
 * written without that key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UnavailableProductInfo {
	private String productCode;
	private Integer unavailabilityCode;
	/**
	 * @return the productCode
	 */
	public String getProductCode() {
		return productCode;
	}
	/**
	 * @param productCode the productCode to set
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	/**
	 * @return the unavailabilityCode
	 */
	public Integer getUnavailabilityCode() {
		return unavailabilityCode;
	}
	/**
	 * @param unavailabilityCode the unavailabilityCode to set
	 */
	public void setUnavailabilityCode(Integer unavailabilityCode) {
		this.unavailabilityCode = unavailabilityCode;
	}
	
	 @Override
	    public boolean equals(Object obj) {
	        if (this == obj) {
	            return true;
	        }
	        if (obj == null) {
	            return false;
	        }
	        if (!(obj instanceof UnavailableProductInfo)) {
	            return false;
	        }
	        UnavailableProductInfo other = (UnavailableProductInfo) obj;
	       // Only productCode is compared: entries with the same product and different
	       // unavailability codes are equal; productCode must be set before equals or hashCode
	       // runs, as both call methods on it.
	       if(this.getProductCode().equals(other.getProductCode())){
	    	   return true;
	       }
	       return false;
	    }
	 
	 @Override
	    public int hashCode() {
	        int prime = 31;
	        int result = 1;
	        // Hashes only productCode, matching equals: result is 31 * 1 + productCode.hashCode().
	        result = prime * result + getProductCode().hashCode();
	        return result;
	    }
}
