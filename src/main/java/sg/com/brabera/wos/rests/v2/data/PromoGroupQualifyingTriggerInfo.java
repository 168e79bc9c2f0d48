/*
 * Jackson creates this trigger for "triggerType" "4"; it holds the qualifying PLU codes, a
 * quantity and a recurring flag.
 */
package sg.com.brabera.wos.rests.v2.data;

public class PromoGroupQualifyingTriggerInfo extends PromoGroupTriggerInfo {

	public PromoGroupQualifyingTriggerInfo(){}
	
	/**
	 * This is a primitive int array that Jackson fills from a JSON number array; a missing key
	 * leaves it null, not empty.
	 */
	private int[] qualifyPluList;
	
	private boolean isRecurring;
	
	private int qualifyQty;

	public int[] getQualifyPluList() {
		return qualifyPluList;
	}

	public void setQualifyPluList(int[] qualifyPluList) {
		this.qualifyPluList = qualifyPluList;
	}

	public int getQualifyQty() {
		return qualifyQty;
	}

	public void setQualifyQty(int qualifyQty) {
		this.qualifyQty = qualifyQty;
	}

	/**
	 * With no annotation, Jackson names this "recurring".
	 */
	public boolean isRecurring() {
		return isRecurring;
	}

	public void setRecurring(boolean isRecurring) {
		this.isRecurring = isRecurring;
	}
	
	
}
