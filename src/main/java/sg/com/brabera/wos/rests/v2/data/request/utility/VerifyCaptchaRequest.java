package sg.com.brabera.wos.rests.v2.data.request.utility;

import sg.com.brabera.wos.rests.v2.data.request.GenericRequest;

/***
 *  <b>VerifyCaptchaRequest</b> is the class that contains data for a request
 *  to verify a captcha code.
 */
public class VerifyCaptchaRequest extends GenericRequest {
	/* Captcha code to be verified */
    private String captchaCode;
    
    /* Hashcode of captcha to be verified */
    private String hashCode;
    
    /**
     * Gets Captcha code to be verified
     * 
     * @return captcha code
     */    
    public String getCaptchaCode() {
        // Returns the stored reference as set, so this is null until setCaptchaCode has been
        // called.
        return this.captchaCode;
    }

    /**
     * Sets Captcha code to be verified
     * 
     * @param captchaCode  captcha code
     */ 
    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }
    
    /**
     * Gets Hashcode of captcha to be verified
     * 
     * @return hashcode of captcha
     */ 
    public String getHashCode() {
        return this.hashCode;
    }

    /**
     * Sets Hashcode of captcha to be verified
     * 
     * @param hashCode  hashcode of captcha
     */ 
    public void setHashCode(String hashCode) {
        // Stored without trimming or validation, so any check against the captcha happens wherever
        // this request is consumed.
        this.hashCode = hashCode;
    }
}
