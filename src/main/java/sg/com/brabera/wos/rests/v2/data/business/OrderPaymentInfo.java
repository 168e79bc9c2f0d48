/*
 * Mutable holder for the payment details of one order, read and written only through getters and
 * setters, with no validation or derived values. Most fields are strings whose format this class
 * never checks, so timestamps, codes and references are kept exactly as supplied. The three
 * non-string fields differ in null handling: numOfTries and redDotPaymentChannel are primitive
 * ints that read as 0 until set, while silentOrderPost is a Boolean that stays null until set.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class OrderPaymentInfo {
    private String merchTxnRef;

    private String approvalCode;

    /**
     * Kept as a plain string; no parsing or time zone handling happens here, so callers must agree
     * on its format.
     */
    private String timestamp;

    private String txnResponseCode;

    private String cardType;

    private String partnerOrderId;

    private String callbackUri;

    private String maskedPan;

    private String payType;

    // CC Number Prefix
    private String ccNumPrefix;

    private String contactNo;

    private String optNo;

    private String paymentRedirectUrl;

    private String cardToken;

    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit zero.
     */
    private int numOfTries;

    /**
     * Boxed Boolean: null means the value was never set, and callers must handle that case before
     * unboxing.
     */
    private Boolean silentOrderPost;

    /**
     * Primitive int defaulting to 0; what each number means is decided outside this class.
     */
    private int redDotPaymentChannel;

    public String getMerchTxnRef() {
        return merchTxnRef;
    }

    public void setMerchTxnRef(String merchTxnRef) {
        this.merchTxnRef = merchTxnRef;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTxnResponseCode() {
        return txnResponseCode;
    }

    public void setTxnResponseCode(String txnResponseCode) {
        this.txnResponseCode = txnResponseCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    /**
     * @return the callbackUri
     */
    public String getCallbackUri() {
        return callbackUri;
    }

    /**
     * @param callbackUri the callbackUri to set
     */
    public void setCallbackUri(String callbackUri) {
        this.callbackUri = callbackUri;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCcNumPrefix() {
        return ccNumPrefix;
    }

    public void setCcNumPrefix(String ccNumPrefix) {
        this.ccNumPrefix = ccNumPrefix;
    }

    public int getNumOfTries() {
        return numOfTries;
    }

    public void setNumOfTries(int numOfTries) {
        this.numOfTries = numOfTries;
    }

    public int getRedDotPaymentChannel() {
        return redDotPaymentChannel;
    }

    public void setRedDotPaymentChannel(int redDotPaymentChannel) {
        this.redDotPaymentChannel = redDotPaymentChannel;
    }

    /**
     * Returns the stored boxed value, which may be null; using it directly in a boolean condition
     * throws NullPointerException in that case.
     */
    public Boolean getSilentOrderPost() {
        return silentOrderPost;
    }

    public void setSilentOrderPost(Boolean silentOrderPost) {
        this.silentOrderPost = silentOrderPost;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getOptNo() {
        return optNo;
    }

    public void setOptNo(String optNo) {
        this.optNo = optNo;
    }

    public String getPaymentRedirectUrl() {
        return paymentRedirectUrl;
    }

    public void setPaymentRedirectUrl(String paymentRedirectUrl) {
        this.paymentRedirectUrl = paymentRedirectUrl;
    }

    public String getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

}
