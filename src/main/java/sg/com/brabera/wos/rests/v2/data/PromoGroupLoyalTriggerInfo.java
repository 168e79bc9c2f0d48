/*
 * Jackson creates this trigger when the "triggerType" value is "3"; it adds order-count and
 * order-value fields, a logic operator code, a start date and a day count to the inherited id and
 * triggerType.
 */
package sg.com.brabera.wos.rests.v2.data;

import java.util.Calendar;

public class PromoGroupLoyalTriggerInfo extends PromoGroupTriggerInfo {

	public PromoGroupLoyalTriggerInfo(){}
	
	/**
	 * All the int fields default to 0 if missing, and the class itself does not check any range.
	 */
	private int noOfOrders;
	
	private int valueOfOrders;
	
	/**
	 * This code is stored as received; nothing in this class applies it to noOfOrders or
	 * valueOfOrders.
	 */
	private int logicOperator;
	
	/**
	 * This is a Calendar rather than a string; with Jackson's default settings, it is written as
	 * epoch milliseconds.
	 */
	private Calendar ordersFromDate;
	
	/**
	 * This field and ordersFromDate are held side by side; this class does not derive either one
	 * from the other.
	 */
	private int noOfDays;

	public int getNoOfOrders() {
		return noOfOrders;
	}

	public void setNoOfOrders(int noOfOrders) {
		this.noOfOrders = noOfOrders;
	}

	public int getValueOfOrders() {
		return valueOfOrders;
	}

	public void setValueOfOrders(int valueOfOrders) {
		this.valueOfOrders = valueOfOrders;
	}

	public int getLogicOperator() {
		return logicOperator;
	}

	public void setLogicOperator(int logicOperator) {
		this.logicOperator = logicOperator;
	}

	public Calendar getOrdersFromDate() {
		return ordersFromDate;
	}

	public void setOrdersFromDate(Calendar ordersFromDate) {
		this.ordersFromDate = ordersFromDate;
	}

	public int getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(int noOfDays) {
		this.noOfDays = noOfDays;
	}
	
	
}
