/*
 * Carries the text values of one cashless authentication, including card details and timing, as a
 * plain bean. Every field is a String with no parsing or format check, so the expiry and timestamp
 * keep whatever text the caller passes in. Each field stays null until set.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class CashlessAuthInfo {

	private String authenticationCode;
	private String ccCardNum;
	private String cardProvider;
	private String expiry;
	private String transactionTimeStamp;
		
	public String getAuthenticationCode() {
		return authenticationCode;
	}
	public void setAuthenticationCode(String authenticationCode) {
		this.authenticationCode = authenticationCode;
	}
	public String getCcCardNum() {
		return ccCardNum;
	}
	public void setCcCardNum(String ccCardNum) {
		this.ccCardNum = ccCardNum;
	}
	public String getCardProvider() {
		return cardProvider;
	}
	public void setCardProvider(String cardProvider) {
		this.cardProvider = cardProvider;
	}
	public String getExpiry() {
		return expiry;
	}
	public void setExpiry(String expiry) {
		this.expiry = expiry;
	}
	public String getTransactionTimeStamp() {
		return transactionTimeStamp;
	}
	public void setTransactionTimeStamp(String transactionTimeStamp) {
		this.transactionTimeStamp = transactionTimeStamp;
	}

	
}
