package sg.com.brabera.mcdonalds.api;

/**
 * A call to the WOS server (or to a third-party service) that did not succeed. The error code is
 * the return code of the server (see CommonUtil.ResponseCode), the HTTP status of a failed
 * exchange, or -1 when no answer could be read; StringUtils maps it to the error_NNNN texts.
 */
public class ServiceException extends Exception {

    private final int errorCode;

    public ServiceException(int errorCode) {
        this(errorCode, null, null);
    }

    public ServiceException(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public ServiceException(int errorCode, String message, Throwable cause) {
        super(message != null ? message : "Service error " + errorCode, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
