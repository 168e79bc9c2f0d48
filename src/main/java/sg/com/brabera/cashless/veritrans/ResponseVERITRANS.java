/*
 * Carries a Veritrans payment response: a status code, status and message, plus a Data section
 * holding the token ID. It adds these four fields to the empty CashlessResponse base, each with a
 * plain getter and setter and no checks.
 */
package sg.com.brabera.cashless.veritrans;

import sg.com.brabera.cashless.CashlessResponse;

public class ResponseVERITRANS extends CashlessResponse {

    /** Response data. */
    private Data data;
    /** Status Code. */
    private String code;
    /** Status. */
    private String status;
    /** Message. */
    private String message;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
