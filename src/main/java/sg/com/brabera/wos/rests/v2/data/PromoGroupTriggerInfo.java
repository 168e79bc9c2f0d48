/*
 * This is the base type for promo triggers, holding an id and a type code. Jackson reads a trigger
 * object's "triggerType" property and creates the subclass registered under that name, so one list
 * can hold loyalty, qualifying, threshold and other triggers.
 */
package sg.com.brabera.wos.rests.v2.data;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

/**
 * Type ids are matched by name as strings: for example, {"triggerType":"3", ...} becomes
 * PromoGroupLoyalTriggerInfo, and "4" becomes PromoGroupQualifyingTriggerInfo. With default
 * Jackson settings, an id that is not listed, or a missing one, fails deserialisation.
 */
@JsonTypeInfo(
	    use = Id.NAME, 
	    include = JsonTypeInfo.As.PROPERTY, 
	    property = "triggerType")
	  @JsonSubTypes({ 
	    @Type(value = PromoGroupCouponTriggerInfo.class, name = "1"), 
	    @Type(value = PromoGroupCreditCardTriggerInfo.class, name = "2"), 
	    @Type(value = PromoGroupLoyalTriggerInfo.class, name = "3"), 
	    @Type(value = PromoGroupQualifyingTriggerInfo.class, name = "4"), 
	    @Type(value = PromoGroupThresholdTriggerInfo.class, name = "5"), 
	    @Type(value = PromoGroupStoreTriggerInfo.class, name = "6"),
	    @Type(value = PromoGroupRecurringThresholdTriggerInfo.class, name = "7")})
public class PromoGroupTriggerInfo {

	public PromoGroupTriggerInfo(){}
	
	private long id;
	
	// This field has the same name as the type-id property above, so changing a subtype name in
	// @JsonSubTypes also changes which number appears under "triggerType".
	private int triggerType;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getTriggerType() {
		return triggerType;
	}

	public void setTriggerType(int triggerType) {
		this.triggerType = triggerType;
	}
	
}
