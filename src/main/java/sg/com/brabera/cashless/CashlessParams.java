/*
 * Holds a merchant ID and a secret for cashless payments. The secret can be set through these
 * methods but has no getter here.
 */
package sg.com.brabera.cashless;

public class CashlessParams {

    /** Merchant ID. */
    private String merchantId;
    /** Secret. */
    private String secret;

    
    public String getMerchantId() {
        return merchantId;
    }
    
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
    
    public void setSecret(String secret) {
        this.secret = secret;
    }

    
}
