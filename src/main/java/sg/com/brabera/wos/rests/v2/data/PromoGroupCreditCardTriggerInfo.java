/*
 * Gives the credit card case its own class under the shared trigger base.
 */
package sg.com.brabera.wos.rests.v2.data;

/**
 * Trigger bound when triggerType is "2" (a credit card payment). It adds no properties to the id and type
 * of PromoGroupTriggerInfo.
 */
public class PromoGroupCreditCardTriggerInfo extends PromoGroupTriggerInfo {

	public PromoGroupCreditCardTriggerInfo(){}
}
