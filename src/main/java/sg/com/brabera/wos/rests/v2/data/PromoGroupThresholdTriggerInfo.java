/*
 * Declares a marker subtype of PromoGroupTriggerInfo that adds no state and no behaviour, only a
 * public no-argument constructor.
 */
package sg.com.brabera.wos.rests.v2.data;

/**
 * Trigger bound when triggerType is "5" (an order value threshold). It adds no properties to the id and type
 * of PromoGroupTriggerInfo.
 */
public class PromoGroupThresholdTriggerInfo extends PromoGroupTriggerInfo {

	public PromoGroupThresholdTriggerInfo(){}
}
