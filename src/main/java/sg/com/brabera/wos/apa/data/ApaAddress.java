/*
 * Jackson maps a JSON address-lookup reply onto this class and its two nested types: an address
 * holds a list of typed elements, each element holds a list of aliases, and the address also
 * carries a list of stores. Every JSON key is bound by the @JsonProperty name on a field, and the
 * public no-argument constructors let Jackson create each object before filling it.
 */
package sg.com.brabera.wos.apa.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ApaAddress {
    
    /**
     * The key is capitalised, so a lower-case "addressElements" in the input is not bound here; a
     * reply without this key leaves the list null rather than empty.
     */
    @JsonProperty("AddressElements")
    List<ApaAddressElement> addressElements;
    
    @JsonProperty("Stores")
    List<ApaStore> stores;
    
    public ApaAddress(){}

    public List<ApaStore> getStores() {
		return stores;
	}
    

	public void setStores(List<ApaStore> stores) {
		this.stores = stores;
	}

	public List<ApaAddressElement> getAddressElements() {
        return addressElements;
    }

    public void setAddressElements(List<ApaAddressElement> addressElements) {
        this.addressElements = addressElements;
    }
    
    /**
     * This is one alias object inside an element's "Value" array; a missing AliasTypeCode stays
     * null because the field is an Integer rather than an int.
     */
    public static class ApaAddressElementAlias {
        
        @JsonProperty("Alias")
        String alias;
        
        @JsonProperty("AliasTypeCode")
        Integer typeCode;

        public ApaAddressElementAlias(){}
        
        public Integer getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(Integer typeCode) {
            this.typeCode = typeCode;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }
        
        
    }
    
    /**
     * Nested static classes need no outer ApaAddress instance, so Jackson can build them directly
     * while reading the arrays.
     */
    public static class ApaAddressElement {
        
        @JsonProperty("AddressElementTypeCode")
        Integer typeCode;
        
        /**
         * The JSON key is the singular "Value", but it holds an array, and each item is read as an
         * ApaAddressElementAlias.
         */
        @JsonProperty("Value")
        List<ApaAddressElementAlias> values;

        public ApaAddressElement(){}
        
        public Integer getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(Integer typeCode) {
            this.typeCode = typeCode;
        }

        public List<ApaAddressElementAlias> getValues() {
            return values;
        }

        public void setValues(List<ApaAddressElementAlias> values) {
            this.values = values;
        }

        
        
        
    }

    
    
}
