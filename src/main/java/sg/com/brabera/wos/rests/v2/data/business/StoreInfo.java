package sg.com.brabera.wos.rests.v2.data.business;

import java.math.BigDecimal;
import java.util.List;

/**
 * Plain bean for store details; every field starts null and nothing here checks ranges or formats,
 * so callers must handle missing values.
 */
public class StoreInfo{
	private String storeName;
	private Integer storeStatus;
	private String storeNumber;
	/**
	 * Cut-off values are held as strings; no time parsing or zone handling happens in this class.
	 */
	private String dayPartCutOff;
	private String storeCutOffTime;
	private MenuVersions menuVersions;
	private String npVersion;
	private Boolean supportLargeOrder;
	private BigDecimal largeOrderThreshold;
	private BigDecimal minOrderValue;
	private Integer estimatedDeliveryTime;
	private Integer basicDayPart;
	private Integer additionalDayPart;
	private Integer storeDayPart;
	/**
	 * The list is stored and returned by reference, so changes made by a caller after set or get
	 * are seen through this object.
	 */
	private List<Integer> activeTimeGroups;	
	private String storeOnHoldEndTime;
	private Integer storeOnHoldReasonID;
	/**
	 * This is the TimeZone class of this package, not java.util.TimeZone; importing the JDK type
	 * here would change the field type.
	 */
	private TimeZone storeTimeZone;
	private Integer thirdPartyDeliveryReasonId;
	
	/**
	 * @return the thirdPartyDeliveryReasonId
	 */
	public Integer getThirdPartyDeliveryReasonId() {
		return thirdPartyDeliveryReasonId;
	}
	/**
	 * @param thirdPartyDeliveryReasonId the thirdPartyDeliveryReasonId to set
	 */
	public void setThirdPartyDeliveryReasonId(Integer thirdPartyDeliveryReasonId) {
		this.thirdPartyDeliveryReasonId = thirdPartyDeliveryReasonId;
	}
	
	/**
	 * @return the storeName
	 */
	public String getStoreName() {
		return storeName;
	}
	
	public MenuVersions getMenuVersions() {
		return menuVersions;
	}
	
	public void setMenuVersions(MenuVersions menuVersions) {
		this.menuVersions = menuVersions;
	}
	
	/**
	 * @param storeName the storeName to set
	 */
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	/**
	 * @return the storeStatus
	 */
	public Integer getStoreStatus() {
		return storeStatus;
	}
	/**
	 * @param storeStatus the storeStatus to set
	 */
	public void setStoreStatus(Integer storeStatus) {
		this.storeStatus = storeStatus;
	}
	/**
	 * @return the storeNumber
	 */
	public String getStoreNumber() {
		return storeNumber;
	}
	/**
	 * @param storeNumber the storeNumber to set
	 */
	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}
	/**
	 * @return the dayPartCutOff
	 */
	public String getDayPartCutOff() {
		return dayPartCutOff;
	}
	/**
	 * @param dayPartCutOff the dayPartCutOff to set
	 */
	public void setDayPartCutOff(String dayPartCutOff) {
		this.dayPartCutOff = dayPartCutOff;
	}
	/**
	 * @return the storeCutOffTime
	 */
	public String getStoreCutOffTime() {
		return storeCutOffTime;
	}
	/**
	 * @param storeCutOffTime the storeCutOffTime to set
	 */
	public void setStoreCutOffTime(String storeCutOffTime) {
		this.storeCutOffTime = storeCutOffTime;
	}
	/**
	 * @return the npVersion
	 */
	public String getNpVersion() {
		return npVersion;
	}
	/**
	 * @param npVersion the npVersion to set
	 */
	public void setNpVersion(String npVersion) {
		this.npVersion = npVersion;
	}
	/**
	 * @return the supportLargeOrder
	 */
	public Boolean getSupportLargeOrder() {
		return supportLargeOrder;
	}
	/**
	 * @param supportLargeOrder the supportLargeOrder to set
	 */
	public void setSupportLargeOrder(Boolean supportLargeOrder) {
		this.supportLargeOrder = supportLargeOrder;
	}
	/**
	 * @return the largeOrderThreshold
	 */
	public BigDecimal getLargeOrderThreshold() {
		return largeOrderThreshold;
	}
	/**
	 * @param largeOrderThreshold the largeOrderThreshold to set
	 */
	public void setLargeOrderThreshold(BigDecimal largeOrderThreshold) {
		this.largeOrderThreshold = largeOrderThreshold;
	}
	
	
	/**
	 * @return the minOrderValue
	 */
	public BigDecimal getMinOrderValue() {
		return minOrderValue;
	}
	/**
	 * @param minOrderValue the minOrderValue to set
	 */
	public void setMinOrderValue(BigDecimal minOrderValue) {
		this.minOrderValue = minOrderValue;
	}
	
	
	/**
	 * @return the estimatedDeliveryTime
	 */
	public Integer getEstimatedDeliveryTime() {
		return estimatedDeliveryTime;
	}
	/**
	 * @param estimatedDeliveryTime the estimatedDeliveryTime to set
	 */
	public void setEstimatedDeliveryTime(Integer estimatedDeliveryTime) {
		this.estimatedDeliveryTime = estimatedDeliveryTime;
	}
	/**
	 * @return the basicDayPart
	 */
	public Integer getBasicDayPart() {
		return basicDayPart;
	}
	/**
	 * @param basicDayPart the basicDayPart to set
	 */
	public void setBasicDayPart(Integer basicDayPart) {
		this.basicDayPart = basicDayPart;
	}
	/**
	 * @return the additionalDayPart
	 */
	public Integer getAdditionalDayPart() {
		return additionalDayPart;
	}
	/**
	 * @param additionalDayPart the additionalDayPart to set
	 */
	public void setAdditionalDayPart(Integer additionalDayPart) {
		this.additionalDayPart = additionalDayPart;
	}
	/**
	 * @return the storeDayPart
	 */
	public Integer getStoreDayPart() {
		return storeDayPart;
	}
	/**
	 * @param storeDayPart the storeDayPart to set
	 */
	public void setStoreDayPart(Integer storeDayPart) {
		this.storeDayPart = storeDayPart;
	}
	/**
	 * @return the activeTimeGroups
	 */
	public List<Integer> getActiveTimeGroups() {
		return activeTimeGroups;
	}
	/**
	 * @param activeTimeGroups the activeTimeGroups to set
	 */
	public void setActiveTimeGroups(List<Integer> activeTimeGroups) {
		this.activeTimeGroups = activeTimeGroups;
	}
	
	
	/**
	 * @return the storeOnHoldEndTime as string
	 */
	public String getstoreOnHoldEndTime() {
		return storeOnHoldEndTime;
	}
	/**
	 * @param storeOnHoldEndTime the storeOnHoldEndTime to set as string
	 */
	public void setstoreOnHoldEndTime(String storeOnHoldEndTime) {
		this.storeOnHoldEndTime = storeOnHoldEndTime;
	}
	/**
	 * @return the storeOnHoldReasonID
	 */
	public Integer getstoreOnHoldReasonID() {
		return storeOnHoldReasonID;
	}
	/**
	 * @param storeOnHoldReasonID the storeOnHoldReasonID to set
	 */
	public void setstoreOnHoldReasonID(Integer storeOnHoldReasonID) {
		this.storeOnHoldReasonID = storeOnHoldReasonID;
	}
	
	public TimeZone getStoreTimeZone() {
		return storeTimeZone;
	}
	public void setStoreTimeZone(TimeZone storeTimeZone) {
		this.storeTimeZone = storeTimeZone;
	}
	
	/**
	 * Declared apart from the other fields but treated the same way; its accessors follow the same
	 * lower-case pattern.
	 */
	private String storeEdt;
	public String getstoreEdt() {
		return storeEdt;
	}
	public void setstoreEdt(String storeEdt) {
		this.storeEdt = storeEdt;
	}
		
}
