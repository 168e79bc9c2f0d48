/*
 * Holds the parameters of an Alipay mobile payment order and turns them into a quoted key="value"
 * order string joined by '&'. The four-argument constructor fills the fixed values (service,
 * payment type "1", charset, timeout) from its arguments and the stored config. toString yields
 * null until trade number, total fee and body are also set, so those setters must run first.
 * AlipayResult also uses this class as a parsed order, filling only the trade number and the paid
 * flag through the no-argument constructor.
 */
package sg.com.brabera.cashless.alipay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class AlipayOrderRequest {

    /** 
     * Request service, e.g. mobile.securitypay.pay. 
     */  
    private String service;  
  
    /** 
     * Partner ID of the payee. 
     */  
    private String partner;  
  
    /** 
     * Character set of the parameters. 
     */  
    private String inputCharset;  
  
    /** 
     * Signature type. 
     */  
    private String signType;  
  
    /** 
     * Signature. 
     */  
    private String sign;  
  
    /**
     * Notify URL. 
     */  
    private String notifyUrl;  
    
    /** 
     * Alipay app ID. 
     */  
    private String appId;  
  
    /** 
     * Alipay app environment. 
     */  
    private String appEnv;  
  
	/**
     * Merchant order number. 
     */  
    private String outTradeNo;  
    
    /** 
     * Order subject. 
     */  
    private String subject;  
  
    /** 
     * Payment type. 
     */  
    private String paymentType;  
  
    /** 
     * Seller ID. 
     */  
    private String sellerId;  
  
    /** 
     * Total amount. 
     */  
    private String totalFee;  
  
    /** 
     * Order details. 
     */  
    private String body;  
  
    /** 
     * Payment timeout in minutes, e.g. "9m". 
     */  
    private String itBPay;  
  
    /** 
     * Show URL. 
     */
    private String showUrl;
    
    /**
     * External token.
     */
    private String externToken;
    
    /** Payment flag. */
    private boolean paid;
    
    /**
     * Constructor.
     */
    public AlipayOrderRequest() {
    }
            
    /**
     * Constructor.
     * 
     * @param partner partner
     * @param seller sellerId
     * @param body subject
     * @param notifyUrl notifyUrl
     */
    public AlipayOrderRequest(String partner, String seller, String body, String notifyUrl) {
        // The body argument becomes the subject; the body field itself stays unset here and needs
        // setBody before toString can produce output.
        setPartner(partner);
        setSellerId(seller);
        setInputCharset(CommonUtil.charsetName);
        setPaymentType("1");
        setSubject(body);
        setService("mobile.securitypay.pay");
        setNotifyUrl(notifyUrl);

        // Payment timeout is one minute less than the configured notify timeout (default 10)
        Integer partnerTimeoutMins = AppDataStore.getInteger(ConfigKey.cashless_partner_notify_timeout_mins);
        if (partnerTimeoutMins == null) {
            partnerTimeoutMins = 10;
        }

        // Example: a configured 30 gives "29m", and the fallback of 10 gives "9m".
        setItBPay((partnerTimeoutMins - 1) + "m");
    }

    public String getService() {
        return service;
    }
    
    public void setService(String service) {
        this.service = service;
    }
    
    public String getPartner() {
        return partner;
    }
    
    public void setPartner(String partner) {
        this.partner = partner;
    }
    
    public String getInputCharset() {
        return inputCharset;
    }

    public void setInputCharset(String inputCharset) {
        this.inputCharset = inputCharset;
    }
    
    public String getSignType() {
        return signType;
    }
    
    public void setSignType(String signType) {
        this.signType = signType;
    }
    
    public String getSign() {
        return sign;
    }
    
    public void setSign(String sign) {
        this.sign = sign;
    }
    
    public String getNotifyUrl() {
        return notifyUrl;
    }
    
    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
    
    public String getAppId() {
        return appId;
    }

    public String getAppEnv() {
        return appEnv;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }
    
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
    
    public String getSubject() {
        return subject;
    }
    
    public void setSubject(String subject) {
        this.subject = subject;
    }
    
    public String getPaymentType() {
        return paymentType;
    }
    
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
    
    public String getSellerId() {
        return sellerId;
    }
    
    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
    
    public String getTotalFee() {
        return totalFee;
    }
    
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
    
    public String getBody() {
        return body;
    }
    
    public void setBody(String body) {
        this.body = body;
    }
    
    public String getItBPay() {
        return itBPay;
    }
    
    public void setItBPay(String itBPay) {
        this.itBPay = itBPay;
    }
    
    public String getShowUrl() {
        return showUrl;
    }
    
    public String getExternToken() {
        return externToken;
    }
    

    @Override
    public String toString() {
        // Stays null, and is returned as null, when a required field is blank or URL encoding
        // fails.
        String value = null;

        // These nine fields are required: if StringUtils.containsBlank reports any of them blank,
        // no order string is built. Sign type, sign, notify URL, app ID, app env, timeout, show
        // URL and extern token are optional and added only when non-blank.
        List<String> fieldsToCheck = new ArrayList<>();
        fieldsToCheck.add(service);
        fieldsToCheck.add(partner);
        fieldsToCheck.add(inputCharset);
        fieldsToCheck.add(outTradeNo);
        fieldsToCheck.add(subject);
        fieldsToCheck.add(paymentType);
        fieldsToCheck.add(sellerId);
        fieldsToCheck.add(totalFee);
        fieldsToCheck.add(body);

        if (!StringUtils.containsBlank(fieldsToCheck)) {
            try {
                StringBuilder orderInfo = new StringBuilder();
                // service comes first and is the only pair without a leading '&', so no other pair
                // may be moved ahead of it.
                if(!StringUtils.isBlankString(service)) {
                    orderInfo.append("service" + getQuotedParams(getService()));
                }
                if(!StringUtils.isBlankString(getPartner())) {
                    orderInfo.append("&partner" + getQuotedParams(getPartner()));
                }
                if(!StringUtils.isBlankString(getInputCharset())) {
                    orderInfo.append("&_input_charset" + getQuotedParams(getInputCharset()));
                }
                if(!StringUtils.isBlankString(getSignType())) {
                    orderInfo.append("&sign_type" + getQuotedParams(getSignType()));
                }
                // The sign is URL-encoded with CommonUtil.charsetName before quoting, so
                // characters such as '+', '/', '=' and '&' inside it do not break the key="value"
                // syntax.
                if(!StringUtils.isBlankString(getSign())) {
                    orderInfo.append("&sign" + getQuotedParams(URLEncoder.encode(getSign(),CommonUtil.charsetName)));
                }

                // The notify URL is encoded the same way, since it can contain ':', '/', '?' and
                // '&'.
                if(!StringUtils.isBlankString(getNotifyUrl())) {
                    orderInfo.append("&notify_url" + getQuotedParams(URLEncoder.encode(getNotifyUrl(), CommonUtil.charsetName)));
                }
                if(!StringUtils.isBlankString(getAppId())) {
                    orderInfo.append("&app_id" + getQuotedParams(getAppId()));
                }

                if(!StringUtils.isBlankString(getAppEnv())) {
                    orderInfo.append("&appenv" + getQuotedParams(getAppEnv()));
                }

                if(!StringUtils.isBlankString(getOutTradeNo())) {
                    orderInfo.append("&out_trade_no" + getQuotedParams(getOutTradeNo()));
                }
                if(!StringUtils.isBlankString(getPaymentType())) {
                    orderInfo.append("&payment_type" + getQuotedParams(getPaymentType()));
                }

                if(!StringUtils.isBlankString(getSellerId())) {
                    orderInfo.append("&seller_id" + getQuotedParams(getSellerId()));
                }

                if(!StringUtils.isBlankString(getTotalFee())) {
                    orderInfo.append("&total_fee" + getQuotedParams(getTotalFee()));
                }

                if(!StringUtils.isBlankString(getBody())) {
                    orderInfo.append("&body" + getQuotedParams(getBody()));
                }

                // Carries the value the constructor built, e.g. &it_b_pay="9m".
                if(!StringUtils.isBlankString(getItBPay())) {
                    orderInfo.append("&it_b_pay" + getQuotedParams(getItBPay()));
                }

                if(!StringUtils.isBlankString(showUrl)) {
                    orderInfo.append("&getShow_url()" + getQuotedParams(URLEncoder.encode(getShowUrl(),CommonUtil.charsetName)));
                }

                if(!StringUtils.isBlankString(getExternToken())) {
                    orderInfo.append("&extern_token" + getQuotedParams(getExternToken()));
                }

                // The subject is required but is still appended last.
                if(!StringUtils.isBlankString(getSubject())) {
                    orderInfo.append("&subject" + getQuotedParams(getSubject()));
                }


                // Example start of the result:
                // service="mobile.securitypay.pay"&partner="..."&_input_charset="...", with each
                // value wrapped by getQuotedParams.
                value = orderInfo.toString();
            } catch (UnsupportedEncodingException e) {
                // Only the URLEncoder calls can throw here; the stack trace is printed and null is
                // returned.
                e.printStackTrace();
            }
        }
        return value;
    }
    
    /**
     * Wraps a value as ="value", e.g. "1" becomes ="1"; quotes inside the value are not escaped.
     */
    private String getQuotedParams(String key){
        return "=" + "\"" + key + "\"";
    }

    public void setPaid(boolean paid){
        this.paid = paid;
    }
}
