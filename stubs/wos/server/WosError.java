// Part of the stand-in of the WOS REST v2 server for running the app on this machine (see WosServer):
// a call that fails, answered as {"returnCode": code, "message": ...}, and the return codes the server
// answers (the values of the app's CommonUtil.ResponseCode and ProductAvailability).
package wos.server;

final class WosError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    static final int SUCCESS = 1;
    static final int FAILURE = -1;
    static final int USER_AUTH_FAILED = -1004;
    static final int PASSWORD_INVALID = -1006;
    static final int CUSTOMER_UNKNOWN = -1011;
    static final int PASSWORD_CHANGE_REQUIRED = 1012;
    static final int AUTHORIZATION_CODE_FAILED = -1031;
    static final int USERNAME_EXISTS = -1032;
    static final int INVALID_USER_NAME = -1081;
    static final int CUSTOMER_NOT_ACTIVATED = -1091;
    static final int CUSTOMER_ALREADY_ACTIVATED = -1094;
    static final int CONDIMENT_LIMIT = -1042;
    static final int INVALID_ADDRESS = -1200;
    static final int CUSTOMER_CANNOT_BE_IDENTIFIED = -2111;
    static final int REQUIRED_PROFILE_FIELDS_MISSING = -2112;
    static final int ADDRESS_OUT_OF_BOUND = -4005;
    static final int OTP_AUTHENTICATION_FAIL = -5002;
    static final int TEMP_ORDER_CREATED = 5011;
    static final int TEMP_ORDER_FAIL = -5011;
    static final int OFFER_EXPIRED = -7003;
    static final int NOTIFICATION_CHANNEL_DUPLICATE = -9906;
    static final int CAPTCHA_VERIFICATION_FAILED = -10000;
    static final int MAINTENANCE_FULL = -555;
    static final int MAINTENANCE_OTP = -556;
    static final int MAINTENANCE_CC = -557;
    static final int MAINTENANCE_COMPLETE = -558;
    static final int APP_IS_OUTDATED = -314159;
    static final int NO_ADDRESS_SELECTED = -31415926;

    /** Product availability codes (ProductAvailability), also the codes of a refused cart line. */
    static final int AVAILABLE = 1;
    static final int NOT_SOLD = -1;
    static final int PRODUCT_INVALID = -1035;
    static final int PRODUCT_OUTAGE = -1036;
    static final int PRODUCT_DAYPART = -1075;
    static final int PRODUCT_TIME_RESTRICTION = -1077;

    final int code;

    WosError(int code, String message) {
        super(message);
        this.code = code;
    }
}
