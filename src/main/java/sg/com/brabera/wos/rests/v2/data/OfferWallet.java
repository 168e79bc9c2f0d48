/*
 * Holds one offer for JSON output or input: names, descriptions in two languages, terms and
 * conditions, PLU codes, status flags and expiry data. Most properties are named by Jackson from
 * their getters. The three is-prefixed booleans carry @JsonProperty so that their JSON names keep
 * the "is" prefix.
 */
package sg.com.brabera.wos.rests.v2.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OfferWallet {

	public OfferWallet(){}
	
	private String promoName;
	
	/**
	 * Launch and expiry dates are plain strings, so no format is checked or parsed here;
	 * expiryDateTime below is a separate numeric field, and the two are not kept in sync by this
	 * class.
	 */
	private String launchDate;
	
	private String expiryDate;
	
	private String localDescription;
	
	/**
	 * The local and English texts sit beside a third, general description, and all three are set
	 * separately.
	 */
	private String englishDescription;

	private String description;
	
	private String offerType;

	private String image;

	private String enTnC;

	private String localTnC;

	/**
	 * The reward PLU is held as text, while conditionalPLU below is an int, so the two codes are
	 * not interchangeable without conversion.
	 */
	private String rewardPLU;

	private String additionalInfo;
	
	/**
	 * These primitives default to false when the JSON omits them, so a missing key reads the same
	 * as an explicit false.
	 */
	private boolean isRedeemed;
	
	private boolean isOneTime;

	private boolean isLast;

	/**
	 * The int fields default to 0 when absent, so a promoId or offerStatus of 0 cannot be told
	 * apart from a missing value.
	 */
	private int promoId;
	
	private int conditionalPLU;

	private int offerStatus;
	
	/**
	 * Unlike the ints above, this is a Long, so a missing value stays null; unboxing it without a
	 * check throws.
	 */
	private Long expiryDateTime;
	
	public String getPromoName() {
		return promoName;
	}

	public void setPromoName(String promoName) {
		this.promoName = promoName;
	}

	public String getLaunchDate() {
		return launchDate;
	}

	public void setLaunchDate(String launchDate) {
		this.launchDate = launchDate;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getLocalDescription() {
		return localDescription;
	}

	public void setLocalDescription(String localDescription) {
		this.localDescription = localDescription;
	}

	public String getEnglishDescription() {
		return englishDescription;
	}

	public void setEnglishDescription(String englishDescription) {
		this.englishDescription = englishDescription;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOfferType() {
		return offerType;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getEnTnC() {
		return enTnC;
	}

	public void setEnTnC(String enTnC) {
		this.enTnC = enTnC;
	}

	public String getLocalTnC() {
		return localTnC;
	}

	public void setLocalTnC(String localTnC) {
		this.localTnC = localTnC;
	}

	public String getRewardPLU() {
		return rewardPLU;
	}

	public void setRewardPLU(String rewardPLU) {
		this.rewardPLU = rewardPLU;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	/**
	 * Without this annotation, Jackson would strip "is" from the getter name and publish the
	 * property as "redeemed"; with it, the JSON name stays "isRedeemed".
	 */
	@JsonProperty("isRedeemed")
	public boolean isRedeemed() {
		return isRedeemed;
	}
	
	public void setRedeemed(boolean isRedeemed) {
		this.isRedeemed = isRedeemed;
	}
	
	/**
	 * The same naming rule applies here, giving "isOneTime" in the JSON rather than "oneTime".
	 */
	@JsonProperty("isOneTime")
	public boolean isOneTime() {
		return isOneTime;
	}
	
	public void setOneTime(boolean isOneTime) {
		this.isOneTime = isOneTime;
	}
	
	/**
	 * This gives "isLast"; in PromoGroupAdvertisementInfo and PromoGroupObjectInfo, the same
	 * getter has no annotation, so there the JSON name is "last".
	 */
	@JsonProperty("isLast")
	public boolean isLast() {
		return isLast;
	}
	
	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}
	
	public int getPromoId() {
		return promoId;
	}

	public void setPromoId(int promoId) {
		this.promoId = promoId;
	}

	public int getConditionalPLU() {
		return conditionalPLU;
	}

	public void setConditionalPLU(int conditionalPLU) {
		this.conditionalPLU = conditionalPLU;
	}

	public int getOfferStatus() {
		return offerStatus;
	}

	public void setOfferStatus(int offerStatus) {
		this.offerStatus = offerStatus;
	}

	public Long getExpiryDateTime() {
		return expiryDateTime;
	}

	public void setExpiryDateTime(Long expiryDateTime) {
		this.expiryDateTime = expiryDateTime;
	}
	
}
