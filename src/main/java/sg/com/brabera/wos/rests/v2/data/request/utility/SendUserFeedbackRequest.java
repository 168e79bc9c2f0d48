/*
 * Holds one feedback submission as a mutable bean on top of GenericRequest. It records who sent it
 * (name, e-mail, postal address, phone), what it says (subject, type, message), and the captcha
 * answer with the hash of the captcha shown. Every field is a plain String that starts null and is
 * stored and returned as given, with no validation, trimming or defaults. Any rule about required
 * fields or formats therefore belongs to the code that reads this request.
 */
package sg.com.brabera.wos.rests.v2.data.request.utility;

import sg.com.brabera.wos.rests.v2.data.request.GenericRequest;

/**
 * <b>SendUserFeedbackRequest</b> is the class that contains a feedback message of a user,
 * with the sender's contact details and the captcha answer.
 */
public class SendUserFeedbackRequest extends GenericRequest {

	/**
	 * The four contact fields are independent of each other. The class requires none of them, so
	 * any may arrive null or empty.
	 */
	private String senderName;

	private String senderEmail;

	private String senderPostalAddress;

	private String senderPhoneNumber;

	/**
	 * Despite the e-mail names, subject and message are just the text the user wrote. Nothing here
	 * sends mail.
	 */
	private String emailSubject;

	/**
	 * Free text rather than an enum, so any value the client sends is kept unchanged and must be
	 * checked by whoever reads it.
	 */
	private String feedbackType;

	private String emailMessage;

	/**
	 * The typed answer, only meaningful together with captchaHash below.
	 */
	private String captchaCode;

	/**
	 * An empty hash marks that no captcha was shown. Null only means the field was never set, so a
	 * reader should tell the two apart.
	 */
	private String captchaHash;

	/**
	 * Gets the name of the sender
	 * 
	 * @return the name of the sender
	 */
	public String getSenderName() {
		return senderName;
	}

	/**
	 * Sets the name of the sender
	 * 
	 * @param senderName the name of the sender
	 */
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	/**
	 * Gets the e-mail address of the sender
	 * 
	 * @return the e-mail address of the sender
	 */
	public String getSenderEmail() {
		return senderEmail;
	}

	/**
	 * Sets the e-mail address of the sender
	 * 
	 * @param senderEmail the e-mail address of the sender
	 */
	public void setSenderEmail(String senderEmail) {
		this.senderEmail = senderEmail;
	}

	/**
	 * Gets the postal address of the sender
	 * 
	 * @return the postal address of the sender
	 */
	public String getSenderPostalAddress() {
		return senderPostalAddress;
	}

	/**
	 * Sets the postal address of the sender
	 * 
	 * @param senderPostalAddress the postal address of the sender
	 */
	public void setSenderPostalAddress(String senderPostalAddress) {
		this.senderPostalAddress = senderPostalAddress;
	}

	/**
	 * Gets the phone number of the sender
	 * 
	 * @return the phone number of the sender
	 */
	public String getSenderPhoneNumber() {
		return senderPhoneNumber;
	}

	/**
	 * Sets the phone number of the sender
	 * 
	 * @param senderPhoneNumber the phone number of the sender
	 */
	public void setSenderPhoneNumber(String senderPhoneNumber) {
		this.senderPhoneNumber = senderPhoneNumber;
	}

	/**
	 * Gets the subject of the feedback
	 * 
	 * @return the subject of the feedback
	 */
	public String getEmailSubject() {
		return emailSubject;
	}

	/**
	 * Sets the subject of the feedback
	 * 
	 * @param emailSubject the subject of the feedback
	 */
	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	/**
	 * Gets the type of the feedback
	 * 
	 * @return the type of the feedback
	 */
	public String getFeedbackType() {
		return feedbackType;
	}

	/**
	 * Sets the type of the feedback
	 * 
	 * @param feedbackType the type of the feedback
	 */
	public void setFeedbackType(String feedbackType) {
		this.feedbackType = feedbackType;
	}

	/**
	 * Gets the feedback message
	 * 
	 * @return the feedback message
	 */
	public String getEmailMessage() {
		return emailMessage;
	}

	/**
	 * Sets the feedback message
	 * 
	 * @param emailMessage the feedback message
	 */
	public void setEmailMessage(String emailMessage) {
		this.emailMessage = emailMessage;
	}

	/**
	 * Gets the captcha code entered by the sender
	 * 
	 * @return the captcha code entered by the sender
	 */
	public String getCaptchaCode() {
		return captchaCode;
	}

	/**
	 * Sets the captcha code entered by the sender
	 * 
	 * @param captchaCode the captcha code entered by the sender
	 */
	public void setCaptchaCode(String captchaCode) {
		this.captchaCode = captchaCode;
	}

	/**
	 * Gets the hash of the captcha that was shown, empty when no captcha was shown
	 * 
	 * @return the hash of the captcha that was shown, empty when no captcha was shown
	 */
	public String getCaptchaHash() {
		return captchaHash;
	}

	/**
	 * Sets the hash of the captcha that was shown, empty when no captcha was shown
	 * 
	 * @param captchaHash the hash of the captcha that was shown, empty when no captcha was shown
	 */
	public void setCaptchaHash(String captchaHash) {
		this.captchaHash = captchaHash;
	}
}
