/*
 * Top-level promo group: a name and description, launch and expiry dates, a happy-hour window, and
 * a list of advertisements, each of which in turn holds polymorphic triggers and a message. The
 * dates are Calendar objects, not strings as in OfferWallet. Apart from the getters and setters,
 * no logic here checks whether the dates are in order.
 */
package sg.com.brabera.wos.rests.v2.data;

import java.util.Calendar;
import java.util.List;

public class PromoGroupObjectInfo {

	public PromoGroupObjectInfo(){}
	
	/**
	 * This is a primitive long, so a missing id reads as 0.
	 */
	private long id;
	
	private boolean isLast;
	
	private String promoGroupName;
	
	private String promoGroupDescription;
	
	/**
	 * The launch and expiry dates are not compared here, so an expiry before the launch is stored
	 * as given.
	 */
	private Calendar launchDate;
	
	private Calendar expiryDate;
	
	/**
	 * The happy-hour start and end are full Calendar values; this class does not pull out only a
	 * time of day.
	 */
	private Calendar happyHourStart;
	
	private Calendar happyHourEnd;
	
	/**
	 * Each element carries its own triggerList, so deserialising this list also runs the subtype
	 * choice in PromoGroupTriggerInfo for every trigger.
	 */
	private List<PromoGroupAdvertisementInfo> advertisementList;
	
	public String getPromoGroupName() {
		return promoGroupName;
	}

	public void setPromoGroupName(String promoGroupName) {
		this.promoGroupName = promoGroupName;
	}

	public String getPromoGroupDescription() {
		return promoGroupDescription;
	}

	public void setPromoGroupDescription(String promoGroupDescription) {
		this.promoGroupDescription = promoGroupDescription;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public boolean isLast() {
		return isLast;
	}

	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}

	public Calendar getLaunchDate() {
		return launchDate;
	}

	public void setLaunchDate(Calendar launchDate) {
		this.launchDate = launchDate;
	}

	public Calendar getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Calendar expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Calendar getHappyHourStart() {
		return happyHourStart;
	}

	public void setHappyHourStart(Calendar happyHourStart) {
		this.happyHourStart = happyHourStart;
	}

	public Calendar getHappyHourEnd() {
		return happyHourEnd;
	}

	public void setHappyHourEnd(Calendar happyHourEnd) {
		this.happyHourEnd = happyHourEnd;
	}

	public List<PromoGroupAdvertisementInfo> getAdvertisementList() {
		return advertisementList;
	}

	/**
	 * The list reference is stored as passed, and a null replaces any earlier list.
	 */
	public void setAdvertisementList(
			List<PromoGroupAdvertisementInfo> advertisementList) {
		this.advertisementList = advertisementList;
	}
	
}
