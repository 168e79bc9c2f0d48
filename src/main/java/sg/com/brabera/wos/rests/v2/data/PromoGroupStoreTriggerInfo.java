/*
 * Declares a marker subtype of PromoGroupTriggerInfo whose only member is an explicit public
 * no-argument constructor.
 */
package sg.com.brabera.wos.rests.v2.data;

/**
 * Trigger bound when triggerType is "6" (the ordering store). It adds no properties to the id and type
 * of PromoGroupTriggerInfo.
 */
public class PromoGroupStoreTriggerInfo extends PromoGroupTriggerInfo {

	public PromoGroupStoreTriggerInfo(){}
}
