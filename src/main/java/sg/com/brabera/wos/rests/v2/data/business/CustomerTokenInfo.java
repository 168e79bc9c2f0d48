/*
 * Holds one stored card token with its display details, a tender amount, order and store numbers,
 * a platform id, a cashless response string and two flags. It is a plain bean whose accessors only
 * read and write the matching field, with no checks between fields. Several accessors have a
 * lower-case letter right after get or set, such as getcardTenderAmount, so callers must use those
 * exact spellings.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.math.BigDecimal;

public class CustomerTokenInfo {
	
	private String customerToken;
	private String maskedPan;
	private String cardOwnerName;
	private String cardType;
	/**
	 * Expiry month and year are separate strings with no format or range check, so a month of 13
	 * is stored as given.
	 */
	private String cardExpiryMonth;
	private String cardExpiryYear;
	/**
	 * Primitive boolean fields such as this one default to false and are read through get-prefixed
	 * methods rather than is-prefixed ones.
	 */
	private boolean cardDefault;
	private Integer platformId;
	/**
	 * Boxed BigDecimal, null until setcardTenderAmount is called; scale is kept, so 5.00 and 5 are
	 * not equal by equals.
	 */
	private BigDecimal cardTenderAmount;
	private String cashlessResponseParameters;
	private String cardOrderNumber;
	private String cardStoreNumber;
	/**
	 * saveCard and oneTimePayment both start false, and nothing here stops both from being set
	 * true at once.
	 */
	private boolean saveCard=false;
	private boolean oneTimePayment= false;
	
	
	public BigDecimal getcardTenderAmount() {
		return cardTenderAmount;
	}
	public void setcardTenderAmount(BigDecimal cardTenderAmount) {
		this.cardTenderAmount=cardTenderAmount;
		
	}
	public boolean getOneTimePayment() {
		return oneTimePayment;
	}
	public void setOneTimePayment(boolean oneTimePayment) {
		this.oneTimePayment = oneTimePayment;
	}
	
	public boolean getSaveCard() {
		return saveCard;
	}
	public void setSaveCard(boolean saveCard) {
		this.saveCard = saveCard;
	}
	public String getcashlessResponseParameters() {
		return cashlessResponseParameters;
	}
	public void setcashlessResponseParameters(String cashlessResponseParameters) {
		this.cashlessResponseParameters = cashlessResponseParameters;
	}
	
	public String getcardStoreNumber() {
		return cardStoreNumber;
	}
	public void setcardStoreNumber(String cardStoreNumber) {
		this.cardStoreNumber = cardStoreNumber;
	}
	
	public String getcardOrderNumber() {
		return cardOrderNumber;
	}
	public void setcardOrderNumber(String cardOrderNumber) {
		this.cardOrderNumber = cardOrderNumber;
	}
	public Integer getPlatformId() {
		return platformId;
	}
	public void setPlatformId(Integer platformId) {
		this.platformId = platformId;
	}
	public String getCustomerToken() {
		return customerToken;
	}
	public void setCustomerToken(String customerToken) {
		this.customerToken = customerToken;
	}
	public String getMaskedPan() {
		return maskedPan;
	}
	public void setMaskedPan(String maskedPan) {
		this.maskedPan = maskedPan;
	}
	public String getCardOwnerName() {
		return cardOwnerName;
	}
	public void setCardOwnerName(String cardOwnerName) {
		this.cardOwnerName = cardOwnerName;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getCardExpiryMonth() {
		return cardExpiryMonth;
	}
	public void setCardExpiryMonth(String cardExpiryMonth) {
		this.cardExpiryMonth = cardExpiryMonth;
	}
	public String getCardExpiryYear() {
		return cardExpiryYear;
	}
	public void setCardExpiryYear(String cardExpiryYear) {
		this.cardExpiryYear = cardExpiryYear;
	}
	public boolean getCardDefault() {
		return cardDefault;
	}
	public void setCardDefault(boolean cardDefault) {
		this.cardDefault = cardDefault;
	}
}
