/*
 * Exposes the WOS customer endpoints as static methods. Each one builds its body from
 * RestClient.params name/value pairs, or for registration from a RegisterCustomerRequest, and
 * posts to "/customer/" plus the operation name. Results are decoded through a class literal or a
 * TypeReference. Void calls report failure only through ServiceException. Some calls form
 * sequences: a registration is followed by activateCustomer or resendActivation, and
 * addNotificationChannel's id is sent back by verifyNotificationChannel. getCustomerTokenURL leads
 * to the payment pages whose token addCustomerToken saves.
 */
package sg.com.brabera.mcdonalds.api;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerTokenInfo;
import sg.com.brabera.wos.rests.v2.data.business.TrackOrderInfo;
import sg.com.brabera.wos.rests.v2.data.request.customer.RegisterCustomerRequest;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerRecentOrdersResponse;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerTokenURLResponse;
import sg.com.brabera.wos.rests.v2.data.response.customer.MandatoryDetailEnforcementResponse;
import sg.com.brabera.wos.rests.v2.data.response.order.TrackLastOrderNumberResponse;

/**
 * Customer service of the WOS server: account, activation, profile, device, saved cards and
 * order tracking. "The customer" is the one the request identifies (see RestClient).
 */
public class CustomerApi {

    /**
     * Each endpoint path is this prefix plus the operation name, e.g.
     * "/customer/activateCustomer".
     */
    private static final String SERVICE = "/customer/";

    /**
     * Private so the class is never instantiated; all calls are static.
     */
    private CustomerApi() {
    }

    /** POST /customer/fetchCustomerInfo {} -> result: CustomerInfo of the customer. */
    public static CustomerInfo fetchCustomerInfo() throws ServiceException {
        // No body is sent, so the server works out which customer from the request itself.
        return RestClient.post(SERVICE + "fetchCustomerInfo", null, CustomerInfo.class);
    }

    /**
     * POST /customer/registerCustomer RegisterCustomerRequest {customerInfo, captchaCode, captchaHash}
     * -> registers the customer (not yet activated); the captcha must match the one issued by
     * /utility/getCaptcha. A guest (customerInfo.isGuest) is registered active and the answer
     * carries the X-Session-Token header that identifies the guest from then on.
     */
    public static void registerCustomer(CustomerInfo customerInfo, String captchaCode, String captchaHash)
            throws ServiceException {
        // Passes a null address so both register calls can share registerRequest. The body then
        // carries no address, which is the only difference from registerCustomerWithAddress.
        RestClient.post(SERVICE + "registerCustomer", registerRequest(customerInfo, captchaCode, captchaHash, null));
    }

    /**
     * POST /customer/registerCustomerWithAddress RegisterCustomerRequest {customerInfo, address,
     * captchaCode, captchaHash} -> as registerCustomer, the address becoming the first entry of
     * the address book.
     */
    public static void registerCustomerWithAddress(CustomerInfo customerInfo, String captchaCode, String captchaHash,
            AddressInfo address) throws ServiceException {
        // Same builder as registerCustomer with the address filled in, so the two bodies differ in
        // that one field only.
        RestClient.post(SERVICE + "registerCustomerWithAddress",
                registerRequest(customerInfo, captchaCode, captchaHash, address));
    }

    /** POST /customer/activateCustomer {userName, activationCode} -> activates the account. */
    public static void activateCustomer(String userName, String activationCode) throws ServiceException {
        // The arguments to params go in name, value order, so this body is {"userName": userName,
        // "activationCode": activationCode}.
        RestClient.post(SERVICE + "activateCustomer",
                RestClient.params("userName", userName, "activationCode", activationCode));
    }

    /** POST /customer/resendActivation {userName} -> sends the activation code again. */
    public static void resendActivation(String userName) throws ServiceException {
        // Needs only the user name, the same one passed to activateCustomer with the code this
        // call resends.
        RestClient.post(SERVICE + "resendActivation", RestClient.params("userName", userName));
    }

    /** POST /customer/updateCustomerInfo {customerInfo} -> stores the profile of the customer. */
    public static void updateCustomerInfo(CustomerInfo customerInfo) throws ServiceException {
        // The whole CustomerInfo travels under the one key "customerInfo", not as separate fields.
        RestClient.post(SERVICE + "updateCustomerInfo", RestClient.params("customerInfo", customerInfo));
    }

    /**
     * POST /customer/setSecondaryChannel {notificationType} -> makes that notification type
     * (CommonUtil.NotificationType code) the customer's secondary channel.
     */
    public static void setSecondaryChannel(int notificationType) throws ServiceException {
        // The int code is sent unchecked; whether it matches a CommonUtil.NotificationType value
        // is up to the caller.
        RestClient.post(SERVICE + "setSecondaryChannel", RestClient.params("notificationType", notificationType));
    }

    /** POST /customer/changePassword {newPassword} -> replaces the password of the customer. */
    public static void changePassword(String newPassword) throws ServiceException {
        // Only the new password is in the body; the customer is identified by the request, as in
        // the other calls.
        RestClient.post(SERVICE + "changePassword", RestClient.params("newPassword", newPassword));
    }

    /** POST /customer/getRecentOrders {} -> GetCustomerRecentOrdersResponse. */
    public static GetCustomerRecentOrdersResponse getRecentOrders() throws ServiceException {
        // No body is sent; the orders are those of the customer the request identifies.
        return RestClient.post(SERVICE + "getRecentOrders", null, GetCustomerRecentOrdersResponse.class);
    }

    /**
     * POST /customer/getMandatoryFields {customerInfo} -> MandatoryDetailEnforcementResponse:
     * whether a field named in the setting mandatory.fields is missing from the profile.
     */
    public static MandatoryDetailEnforcementResponse getMandatoryFields(CustomerInfo customerInfo)
            throws ServiceException {
        // Checks the CustomerInfo that is passed in, so the answer reflects that object even where
        // it differs from the stored profile.
        return RestClient.post(SERVICE + "getMandatoryFields", RestClient.params("customerInfo", customerInfo),
                MandatoryDetailEnforcementResponse.class);
    }

    /** POST /customer/registerDeviceToken {userName, deviceToken} -> GenericResponse. */
    public static GenericResponse registerDeviceToken(String userName, String deviceToken) throws ServiceException {
        // Unlike most calls here, it names the user explicitly and returns the server's
        // GenericResponse instead of discarding it.
        return RestClient.post(SERVICE + "registerDeviceToken",
                RestClient.params("userName", userName, "deviceToken", deviceToken), GenericResponse.class);
    }

    /**
     * POST /customer/addNotificationChannel {notificationType, value} -> result: long, the entity
     * id of the new contact (e-mail or phone) of the customer; it awaits verification with the
     * code the server sends to it. A contact another customer uses answers -9906.
     */
    public static Long addNotificationChannel(int notificationType, String value) throws ServiceException {
        // The result is a boxed Long. It is the entityId that verifyNotificationChannel later
        // takes as a long, and unboxing a null would throw NullPointerException.
        return RestClient.post(SERVICE + "addNotificationChannel",
                RestClient.params("notificationType", notificationType, "value", value), Long.class);
    }

    /**
     * POST /customer/verifyNotificationChannel {entityId, verificationCode, notificationType, value}
     * -> marks the customer's contact (email or phone) verified when the code matches.
     */
    public static void verifyNotificationChannel(long entityId, String verificationCode, int notificationType,
            String value) throws ServiceException {
        // The body joins the entity id from addNotificationChannel with the code sent to that
        // contact, plus the contact's type and value.
        RestClient.post(SERVICE + "verifyNotificationChannel", RestClient.params("entityId", entityId,
                "verificationCode", verificationCode, "notificationType", notificationType, "value", value));
    }

    /**
     * POST /customer/sendOrderOtp {mobileNumber} -> sends a one-time password for the order to
     * the mobile number; the checkout carries it as its token.
     */
    public static void sendOrderOtp(String mobileNumber) throws ServiceException {
        // Nothing is returned; the password reaches the customer only on the mobile number.
        RestClient.post(SERVICE + "sendOrderOtp", RestClient.params("mobileNumber", mobileNumber));
    }

    /** POST /customer/getCustomerTokens {integrationType} -> result: List&lt;CustomerTokenInfo&gt; (saved cards). */
    public static List<CustomerTokenInfo> getCustomerTokens(String integrationType) throws ServiceException {
        // The integration type is the only body field, and a TypeReference decodes the list into
        // CustomerTokenInfo elements.
        return RestClient.post(SERVICE + "getCustomerTokens", RestClient.params("integrationType", integrationType),
                new TypeReference<List<CustomerTokenInfo>>() {
                });
    }

    /**
     * POST /customer/getCustomerTokenURL {customerInfo, address, platformId, customerToken,
     * integrationType} -> GetCustomerTokenURLResponse: the card-token pages of the payment
     * platform for registering a card (register*) or changing the given one (change*).
     */
    public static GetCustomerTokenURLResponse getCustomerTokenURL(CustomerInfo customerInfo, AddressInfo address,
            int platformId, String customerToken, String integrationType) throws ServiceException {
        // The five name/value pairs are built in one params call. A null customerToken is still
        // sent under its name, and the server uses the token's presence to choose between the
        // register and change pages.
        return RestClient.post(SERVICE + "getCustomerTokenURL", RestClient.params("customerInfo", customerInfo,
                "address", address, "platformId", platformId, "customerToken", customerToken,
                "integrationType", integrationType), GetCustomerTokenURLResponse.class);
    }

    /**
     * POST /customer/addCustomerToken {platformId, customerToken, cardName} -> saves a card token
     * issued by the payment platform.
     */
    public static void addCustomerToken(int platformId, String customerToken, String cardName)
            throws ServiceException {
        // The platformId should be the same value passed to getCustomerTokenURL, so the token is
        // saved for the platform that issued it.
        RestClient.post(SERVICE + "addCustomerToken",
                RestClient.params("platformId", platformId, "customerToken", customerToken, "cardName", cardName));
    }

    /** POST /customer/setDefaultCustomerToken {customerToken} -> makes the saved card the default one. */
    public static void setDefaultCustomerToken(String customerToken) throws ServiceException {
        // Identifies the card only by its token string, so the token must be one returned by
        // getCustomerTokens.
        RestClient.post(SERVICE + "setDefaultCustomerToken", RestClient.params("customerToken", customerToken));
    }

    /** POST /customer/removeCustomerToken {customerToken} -> deletes the saved card. */
    public static void removeCustomerToken(String customerToken) throws ServiceException {
        // Like setDefaultCustomerToken, the saved card is named only by its token.
        RestClient.post(SERVICE + "removeCustomerToken", RestClient.params("customerToken", customerToken));
    }

    /** POST /customer/getTrackOrders {} -> result: List&lt;TrackOrderInfo&gt; of the customer's orders. */
    public static List<TrackOrderInfo> getTrackOrders() throws ServiceException {
        // No body is sent; the list covers the orders of the customer the request identifies.
        return RestClient.post(SERVICE + "getTrackOrders", null, new TypeReference<List<TrackOrderInfo>>() {
        });
    }

    /**
     * POST /customer/getTrackOrdersByNumber {orderNumber} -> result: List&lt;TrackOrderInfo&gt; of
     * the orders with that number.
     */
    public static List<TrackOrderInfo> getTrackOrdersByNumber(String orderNumber) throws ServiceException {
        // Only the number is sent, so the answer is a list and may hold several orders.
        return RestClient.post(SERVICE + "getTrackOrdersByNumber", RestClient.params("orderNumber", orderNumber),
                new TypeReference<List<TrackOrderInfo>>() {
                });
    }

    /** POST /customer/trackLastOrderNumber {} -> TrackLastOrderNumberResponse: the customer's last order number. */
    public static TrackLastOrderNumberResponse trackLastOrderNumber() throws ServiceException {
        // Decoded through a class literal, since the response is a plain type.
        return RestClient.post(SERVICE + "trackLastOrderNumber", null, TrackLastOrderNumberResponse.class);
    }

    /**
     * Builds the body shared by both register calls. The address may be null, which leaves the
     * request's address field null. The captcha code and hash are set only here, so every
     * registration sends both of them.
     */
    private static RegisterCustomerRequest registerRequest(CustomerInfo customerInfo, String captchaCode,
            String captchaHash, AddressInfo address) {
        RegisterCustomerRequest request = new RegisterCustomerRequest();
        request.setCustomerInfo(customerInfo);
        request.setAddress(address);
        request.setCaptchaCode(captchaCode);
        request.setCaptchaHash(captchaHash);
        return request;
    }
}
