/*
 * Parses the semicolon-separated result string from an Alipay payment call into a numeric status,
 * a memo and, when a non-empty result section is present, an AlipayOrderRequest holding only the
 * trade number and paid flag. isSuccess accepts either of two success codes from
 * CommonUtil.AlipayResultCode.
 */
package sg.com.brabera.cashless.alipay;

import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;

public class AlipayResult {

    /** 
     * Status Code. 
     */  
    private int resultStatus;  
  
    /** 
     * Memo. 
     */  
    private String memo;  

    private AlipayOrderRequest order;

    public AlipayResult() {
    }

    public AlipayResult(String resp) {

        DebugLog.logDebug(getClass(), "Raw Result = " + resp);

        // Example: resultStatus={N};memo={...};result={...} splits into three pieces, and each
        // piece has its braces removed before being split on '='.
        String[] kvpairs = resp.split(";");
        for (String kvpair : kvpairs) {
            String tmp = kvpair.replace("{", "");
            tmp = tmp.replace("}", "");
            String[] kv = tmp.split("=");
            if (tmp.startsWith("resultStatus=")) {
            	// Integer.parseInt throws NumberFormatException on a non-numeric status, which
            	// aborts the whole constructor.
            	setResultStatus(Integer.parseInt(kv[1]));
            } else if (kvpair.startsWith("memo=")) {
                if (kv.length > 2)
                	setMemo(kv[1]);
            } else if (kvpair.startsWith("result=")) {
            	// Pairs are separated by '&' and have their double quotes stripped, so
            	// out_trade_no="123" yields 123. A success value of true in any letter case marks
            	// the order paid, and any other value marks it unpaid. An empty section leaves
            	// order null.
            	String sresult = tmp.replace("result=", "").trim();
            	if (!sresult.isEmpty()) {
	            	String [] result = sresult.split("&");
	            	order = new AlipayOrderRequest();
	            	for (String sf : result) {
	            		if (sf.startsWith("out_trade_no=")) {
	            			String otn = sf.replace("\"","");
	            			otn = otn.split("=")[1];
	            			System.out.println("~~~~AlipayResponse: outtradeno = " + otn);
	            			order.setOutTradeNo(otn);
	            		}
	            		
	            		if (sf.startsWith("success=")) {
	            			String flag = sf.replace("\"","");
	            			flag = flag.split("=")[1];
	            			if ("true".equalsIgnoreCase(flag)) {
	            				order.setPaid(true);
	            			} else {
	            				order.setPaid(false);
	            			}
	            		}
	            	}
            	}
            }
        }
    }

    public int getResultStatus() {
        return resultStatus;
    }
    
    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }
    
    public void setMemo(String memo) {
        this.memo = memo;
    }

	public AlipayOrderRequest getOrder() {
		return order;
	}

    public boolean isSuccess() {
        return getResultStatus() == CommonUtil.AlipayResultCode.ALIPAY_BUSINESS_SUCCESS_PAYMENT.getCode()
                || getResultStatus() == CommonUtil.AlipayResultCode.ALIPAY_CLIENT_SUCCESS_PAYMENT.getCode();
    }
}
