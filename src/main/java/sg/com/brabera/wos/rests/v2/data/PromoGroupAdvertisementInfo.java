/*
 * One advertisement inside a promo group: an id, a trigger logic code, a list of triggers, a
 * message and an end-of-list flag. Each trigger entry is read as the PromoGroupTriggerInfo
 * subclass that its "triggerType" value selects.
 */
package sg.com.brabera.wos.rests.v2.data;

import java.util.List;

public class PromoGroupAdvertisementInfo {

	public PromoGroupAdvertisementInfo(){}
	
	private long id;
	
	/**
	 * This is an int code with no values defined in this class, and it defaults to 0 when absent.
	 */
	private int triggerLogic;
	
	/**
	 * The elements can be subclasses such as PromoGroupLoyalTriggerInfo; the declared element type
	 * is the base class, so Jackson uses the type info on PromoGroupTriggerInfo to pick each one.
	 */
	private List<PromoGroupTriggerInfo> triggerList;
	
	private PromoGroupMessageInfo promoMessage;
	
	private boolean isLast;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getTriggerLogic() {
		return triggerLogic;
	}

	public void setTriggerLogic(int triggerLogic) {
		this.triggerLogic = triggerLogic;
	}

	public List<PromoGroupTriggerInfo> getTriggerList() {
		return triggerList;
	}

	public void setTriggerList(List<PromoGroupTriggerInfo> triggerList) {
		this.triggerList = triggerList;
	}

	public PromoGroupMessageInfo getPromoMessage() {
		return promoMessage;
	}

	public void setPromoMessage(PromoGroupMessageInfo promoMessage) {
		this.promoMessage = promoMessage;
	}

	public boolean isLast() {
		return isLast;
	}

	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}
	
}
