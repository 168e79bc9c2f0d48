/*
 * Jackson creates this trigger for "triggerType" "7"; it holds a start threshold, a second
 * threshold and a recurrence limit, all as ints that default to 0.
 */
package sg.com.brabera.wos.rests.v2.data;

public class PromoGroupRecurringThresholdTriggerInfo extends
		PromoGroupTriggerInfo {

	public PromoGroupRecurringThresholdTriggerInfo(){}
	
	/**
	 * This class does not check that the two thresholds are ordered or that maxRecurr is positive.
	 */
	private int startThreshold;
	
	private int secondThreshold;
	
	private int maxRecurr;

	public int getStartThreshold() {
		return startThreshold;
	}

	public void setStartThreshold(int startThreshold) {
		this.startThreshold = startThreshold;
	}

	public int getSecondThreshold() {
		return secondThreshold;
	}

	public void setSecondThreshold(int secondThreshold) {
		this.secondThreshold = secondThreshold;
	}

	public int getMaxRecurr() {
		return maxRecurr;
	}

	public void setMaxRecurr(int maxRecurr) {
		this.maxRecurr = maxRecurr;
	}
	
}
