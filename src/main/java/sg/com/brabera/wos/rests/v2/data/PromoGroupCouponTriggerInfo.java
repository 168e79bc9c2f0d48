/*
 * Gives the coupon case its own class under the shared trigger base.
 */
package sg.com.brabera.wos.rests.v2.data;

/**
 * Trigger bound when triggerType is "1" (a coupon). It adds no properties to the id and type
 * of PromoGroupTriggerInfo.
 */
public class PromoGroupCouponTriggerInfo extends PromoGroupTriggerInfo {

	public PromoGroupCouponTriggerInfo(){}
}
