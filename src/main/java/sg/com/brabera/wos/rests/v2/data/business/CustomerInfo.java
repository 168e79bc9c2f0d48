/*
 * Customer profile bean whose Jackson output, under NON_NULL inclusion, carries only the
 * properties that have been set, plus isGuest, which as a primitive is never null and so is always
 * written. Every property is a plain getter and setter pair with no validation or copying:
 * strings, boxed numbers and flags, a PrivacyInfo, an InvoiceInFormation and four lists stored and
 * returned by reference.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * The customer's profile. Dates are kept as the date strings the server sends. The boxed flags and
 * numbers stay null when unset; isGuest is primitive, so a profile without it reads as a
 * registered customer.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class CustomerInfo {

	private String userName;

	/**
	 * Stored as given. When non-null it is written with the rest of the profile, because NON_NULL
	 * is the only filter on this class's output.
	 */
	private String password;

	private String title;

	private String firstName;

	private String lastName;

	private String middleName;

	private String nickName;

	private String defaultPhoneNumber;

	private String emailAddress;

	private String gender;

	private String ethnicity;

	private Integer preferredNotification;

	/**
	 * Boxed Boolean with three states: null is left out of the JSON, while false is written.
	 */
	private Boolean receivePromotions;

	/**
	 * Year, month and day are three separate Integers. Nothing here checks their ranges or how
	 * they combine, so month 2 with day 30 is stored as given.
	 */
	private Integer yearOfBirth;

	private Integer monthOfBirth;

	private Integer dayOfBirth;

	private String userCategory;

	private String preferredLanguage;

	/**
	 * This timestamp and the next two are kept as unparsed strings. A change in the server's
	 * format therefore passes through untouched and fails only where a caller parses the value.
	 */
	private String timeOfLastAuthentication;

	private String touAcceptanceDate;

	private String timeOfLastPasswordChange;

	/**
	 * A single nested object, written whole when non-null and left out when null.
	 */
	private PrivacyInfo privacyInfo;

	/**
	 * This list and the other three are null until set. Under NON_NULL a null list is left out,
	 * but an empty list is written as [].
	 */
	private List<NotificationChannel> notificationChannelList;

	/**
	 * Jackson derives the property name isDefaultPhoneNumberVerified from the getIs accessor, so
	 * the JSON key keeps the is prefix; the same holds for isEmailAddressVerified.
	 */
	private Boolean isDefaultPhoneNumberVerified;

	private Boolean isEmailAddressVerified;

	private List<ContentRevisions> contentRevisions;

	/**
	 * The field and its accessors spell invoiceInformation, so that is the JSON key even though
	 * the type is named InvoiceInFormation.
	 */
	private InvoiceInFormation invoiceInformation;

	private List<CustomerOptin> customerOptin;

	private List<UnacceptedRevisions> unacceptedRevisions;

	/**
	 * A primitive boolean defaults to false and is never null, so NON_NULL cannot drop it. A
	 * profile read without isGuest is written back with isGuest false.
	 */
	private boolean isGuest;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getDefaultPhoneNumber() {
		return defaultPhoneNumber;
	}

	public void setDefaultPhoneNumber(String defaultPhoneNumber) {
		this.defaultPhoneNumber = defaultPhoneNumber;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getEthnicity() {
		return ethnicity;
	}

	public void setEthnicity(String ethnicity) {
		this.ethnicity = ethnicity;
	}

	/**
	 * The channel for notifications: 1 for e-mail, 2 for SMS. Null when not chosen.
	 */
	public Integer getPreferredNotification() {
		return preferredNotification;
	}

	public void setPreferredNotification(Integer preferredNotification) {
		this.preferredNotification = preferredNotification;
	}

	public Boolean getReceivePromotions() {
		return receivePromotions;
	}

	public void setReceivePromotions(Boolean receivePromotions) {
		this.receivePromotions = receivePromotions;
	}

	public Integer getYearOfBirth() {
		return yearOfBirth;
	}

	public void setYearOfBirth(Integer yearOfBirth) {
		this.yearOfBirth = yearOfBirth;
	}

	public Integer getMonthOfBirth() {
		return monthOfBirth;
	}

	public void setMonthOfBirth(Integer monthOfBirth) {
		this.monthOfBirth = monthOfBirth;
	}

	public Integer getDayOfBirth() {
		return dayOfBirth;
	}

	public void setDayOfBirth(Integer dayOfBirth) {
		this.dayOfBirth = dayOfBirth;
	}

	public String getUserCategory() {
		return userCategory;
	}

	public void setUserCategory(String userCategory) {
		this.userCategory = userCategory;
	}

	public String getPreferredLanguage() {
		return preferredLanguage;
	}

	public void setPreferredLanguage(String preferredLanguage) {
		this.preferredLanguage = preferredLanguage;
	}

	public String getTimeOfLastAuthentication() {
		return timeOfLastAuthentication;
	}

	public void setTimeOfLastAuthentication(String timeOfLastAuthentication) {
		this.timeOfLastAuthentication = timeOfLastAuthentication;
	}

	public String getTouAcceptanceDate() {
		return touAcceptanceDate;
	}

	public void setTouAcceptanceDate(String touAcceptanceDate) {
		this.touAcceptanceDate = touAcceptanceDate;
	}

	public String getTimeOfLastPasswordChange() {
		return timeOfLastPasswordChange;
	}

	public void setTimeOfLastPasswordChange(String timeOfLastPasswordChange) {
		this.timeOfLastPasswordChange = timeOfLastPasswordChange;
	}

	public PrivacyInfo getPrivacyInfo() {
		return privacyInfo;
	}

	public void setPrivacyInfo(PrivacyInfo privacyInfo) {
		this.privacyInfo = privacyInfo;
	}

	public List<NotificationChannel> getNotificationChannelList() {
		return notificationChannelList;
	}

	public void setNotificationChannelList(List<NotificationChannel> notificationChannelList) {
		this.notificationChannelList = notificationChannelList;
	}

	public Boolean getIsDefaultPhoneNumberVerified() {
		return isDefaultPhoneNumberVerified;
	}

	public void setIsDefaultPhoneNumberVerified(Boolean isDefaultPhoneNumberVerified) {
		this.isDefaultPhoneNumberVerified = isDefaultPhoneNumberVerified;
	}

	public Boolean getIsEmailAddressVerified() {
		return isEmailAddressVerified;
	}

	public void setIsEmailAddressVerified(Boolean isEmailAddressVerified) {
		this.isEmailAddressVerified = isEmailAddressVerified;
	}

	public List<ContentRevisions> getContentRevisions() {
		return contentRevisions;
	}

	public void setContentRevisions(List<ContentRevisions> contentRevisions) {
		this.contentRevisions = contentRevisions;
	}

	public InvoiceInFormation getInvoiceInformation() {
		return invoiceInformation;
	}

	public void setInvoiceInformation(InvoiceInFormation invoiceInformation) {
		this.invoiceInformation = invoiceInformation;
	}

	public List<CustomerOptin> getCustomerOptin() {
		return customerOptin;
	}

	public void setCustomerOptin(List<CustomerOptin> customerOptin) {
		this.customerOptin = customerOptin;
	}

	public List<UnacceptedRevisions> getUnacceptedRevisions() {
		return unacceptedRevisions;
	}

	public void setUnacceptedRevisions(List<UnacceptedRevisions> unacceptedRevisions) {
		this.unacceptedRevisions = unacceptedRevisions;
	}

	/**
	 * Named getIsGuest rather than isGuest, so Jackson maps it to the key isGuest. A boolean
	 * accessor named isGuest() would change the key to guest.
	 */
	public boolean getIsGuest() {
		return isGuest;
	}

	public void setIsGuest(boolean isGuest) {
		this.isGuest = isGuest;
	}
}
