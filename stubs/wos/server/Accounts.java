// Part of the stand-in of the WOS REST v2 server for running the app on this machine (see WosServer):
// the customers. Registration (checked against the settings' password rules and the required profile
// fields, with the captcha) and activation with the code the server made; who a call is for (Basic
// credentials, or the session token of a guest); profile, contacts, device token, address book, saved
// cards, favourite orders and each customer's offer wallet.
package wos.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Supplier;

import sg.com.brabera.wos.rests.v2.data.OfferWallet;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerTokenInfo;
import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;
import sg.com.brabera.wos.rests.v2.data.request.customer.RegisterCustomerRequest;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerTokenURLResponse;
import sg.com.brabera.wos.rests.v2.data.response.customer.MandatoryDetailEnforcementResponse;

final class Accounts {

    static final int EMAIL = 1;
    static final int SMS = 2;

    /** A customer account and what the server keeps for it. */
    static final class Customer {
        CustomerInfo info;
        String password;
        /** Set by a password reset mail; it signs in only to change the password. */
        String temporaryPassword;
        boolean activated;
        String activationCode;
        String sessionToken;
        Integer secondaryChannel;
        String deviceToken;
        String lastOrderNumber;
        final TreeMap<Long, AddressInfo> addresses = new TreeMap<>();
        final List<CustomerTokenInfo> cards = new ArrayList<>();
        final List<FavouriteOrder> favourites = new ArrayList<>();
        final Set<Integer> redeemedOffers = new HashSet<>();

        String userName() {
            return info.getUserName();
        }
    }

    /** A contact (e-mail or phone) a customer added, waiting for its verification code. */
    private static final class Contact {
        long entityId;
        Customer owner;
        int type;
        String value;
        String code;
    }

    private final WosData data;
    private final ObjectMapper mapper;
    private final Catalog catalog;
    private final Captcha captcha;
    private final Supplier<Instant> now;
    private final SecureRandom random = new SecureRandom();
    /** By lower-case user name. */
    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, Customer> byToken = new HashMap<>();
    private final Map<Long, Contact> contacts = new LinkedHashMap<>();
    private final List<String> outOfBoundEmails = new ArrayList<>();
    private long nextEntityId = 1;
    private long nextFavouriteId = 1;
    private int nextGuest = 1;

    Accounts(WosData data, ObjectMapper mapper, Catalog catalog, Captcha captcha, Supplier<Instant> now) {
        this.data = data;
        this.mapper = mapper;
        this.catalog = catalog;
        this.captcha = captcha;
        this.now = now;
        for (WosData.CustomerData given : data.customers) {
            Customer customer = new Customer();
            customer.info = copy(given.customerInfo, CustomerInfo.class);
            customer.info.setPassword(null);
            customer.password = given.password;
            customer.activated = given.activated;
            customer.activationCode = given.activated ? null
                    : given.activationCode != null ? given.activationCode : newCode("activation.code.length", 6);
            for (AddressInfo address : given.addresses) {
                customer.addresses.put(address.getAddressType(), address);
            }
            customers.put(key(customer.userName()), customer);
        }
    }

    private <T> T copy(Object value, Class<T> type) {
        return value != null ? mapper.convertValue(value, type) : null;
    }

    private static String key(String userName) {
        return userName.trim().toLowerCase(java.util.Locale.ROOT);
    }

    Customer byName(String userName) {
        return userName != null ? customers.get(key(userName)) : null;
    }

    // ---- who a call is for ----

    Customer identify(String authorization, String sessionToken, boolean required) {
        return identify(authorization, sessionToken, required, false);
    }

    /**
     * The customer of the call: Basic credentials (which must be right, -1004, and of an activated
     * account, -1091), else the session token of a guest; none: -2111 when one is required. The
     * temporary password of a reset mail is taken where temporaryAllowed, else it answers 1012.
     */
    Customer identify(String authorization, String sessionToken, boolean required, boolean temporaryAllowed) {
        if (authorization != null && authorization.startsWith("Basic ")) {
            String credentials;
            try {
                credentials = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new WosError(WosError.USER_AUTH_FAILED, "Unreadable credentials");
            }
            int colon = credentials.indexOf(':');
            Customer customer = colon > 0 ? byName(credentials.substring(0, colon)) : null;
            String password = credentials.substring(colon + 1);
            boolean temporary = customer != null && password.equals(customer.temporaryPassword);
            if (customer == null || !(customer.password.equals(password) || temporary)) {
                throw new WosError(WosError.USER_AUTH_FAILED, "Wrong user name or password");
            }
            if (!customer.activated) {
                throw new WosError(WosError.CUSTOMER_NOT_ACTIVATED, "The account is not activated yet");
            }
            if (temporary && !temporaryAllowed) {
                throw new WosError(WosError.PASSWORD_CHANGE_REQUIRED, "The temporary password must be changed");
            }
            return customer;
        }
        Customer guest = sessionToken != null ? byToken.get(sessionToken) : null;
        if (guest == null && required) {
            throw new WosError(WosError.CUSTOMER_CANNOT_BE_IDENTIFIED, "No customer identified");
        }
        return guest;
    }

    // ---- registration and activation ----

    /**
     * Registers the customer of the request, with its address as the first of the address book.
     * A guest is active at once and gets a session token, put in replyHeaders.
     */
    void register(RegisterCustomerRequest request, boolean withAddress, Map<String, String> replyHeaders) {
        CustomerInfo given = request.getCustomerInfo();
        if (given == null) {
            throw new WosError(WosError.FAILURE, "No customer to register");
        }
        // a guest order asks for no captcha
        if (setting("captcha.register.enabled.rest") && !given.getIsGuest()) {
            captcha.check(request.getCaptchaCode(), request.getCaptchaHash());
        }
        Customer customer = new Customer();
        customer.info = copy(given, CustomerInfo.class);
        customer.info.setPassword(null);
        if (given.getIsGuest()) {
            String userName = blank(given.getUserName()) ? "guest-" + nextGuest++ : given.getUserName().trim();
            if (byName(userName) != null) {
                throw new WosError(WosError.USERNAME_EXISTS, "The user name " + userName + " is taken");
            }
            customer.info.setUserName(userName);
            customer.password = blank(given.getPassword()) ? randomText(12) : given.getPassword();
            customer.activated = true;
            customer.sessionToken = randomText(32);
            byToken.put(customer.sessionToken, customer);
            replyHeaders.put("X-Session-Token", customer.sessionToken);
        } else {
            if (blank(given.getUserName())) {
                throw new WosError(WosError.INVALID_USER_NAME, "No user name");
            }
            if (byName(given.getUserName()) != null) {
                throw new WosError(WosError.USERNAME_EXISTS, "The user name " + given.getUserName() + " is taken");
            }
            customer.info.setUserName(given.getUserName().trim());
            checkPassword(given.getPassword());
            checkRequiredFields(customer.info);
            customer.password = given.getPassword();
            customer.activationCode = newCode("activation.code.length", 6);
        }
        customer.info.setTouAcceptanceDate(acceptanceDate(given.getTouAcceptanceDate(), null));
        if (withAddress && request.getAddress() != null) {
            AddressInfo address = copy(request.getAddress(), AddressInfo.class);
            if (address.getAddressType() == null) {
                address.setAddressType(1L);
            }
            saveAddress(customer, address);
        }
        customers.put(key(customer.userName()), customer);
    }

    void activate(String userName, String activationCode) {
        Customer customer = byName(userName);
        if (customer == null) {
            throw new WosError(WosError.CUSTOMER_UNKNOWN, "No customer " + userName);
        }
        if (customer.activated) {
            throw new WosError(WosError.CUSTOMER_ALREADY_ACTIVATED, "The account is already activated");
        }
        if (activationCode == null || !customer.activationCode.equals(activationCode.trim())) {
            throw new WosError(WosError.AUTHORIZATION_CODE_FAILED, "Wrong activation code");
        }
        customer.activated = true;
        customer.activationCode = null;
    }

    /** A new activation code for an account not yet activated (the old one no longer works). */
    void resendActivation(String userName) {
        Customer customer = byName(userName);
        if (customer == null) {
            throw new WosError(WosError.CUSTOMER_UNKNOWN, "No customer " + userName);
        }
        if (customer.activated) {
            throw new WosError(WosError.CUSTOMER_ALREADY_ACTIVATED, "The account is already activated");
        }
        customer.activationCode = newCode("activation.code.length", 6);
    }

    String activationCode(String userName) {
        Customer customer = byName(userName);
        return customer != null ? customer.activationCode : null;
    }

    /** A new temporary password for a customer who forgot the password (the old one still works). */
    String issueTemporaryPassword(String userName) {
        Customer customer = byName(userName);
        if (customer == null) {
            throw new IllegalArgumentException("No customer " + userName);
        }
        customer.temporaryPassword = randomText(12);
        return customer.temporaryPassword;
    }

    // ---- profile ----

    /** The profile; a guest's carries its password, for the app to sign in with. */
    CustomerInfo info(Customer customer) {
        customer.info.setTimeOfLastAuthentication(Catalog.iso(now.get()));
        CustomerInfo info = copy(customer.info, CustomerInfo.class);
        if (info.getIsGuest()) {
            info.setPassword(customer.password);
        }
        return info;
    }

    void updateInfo(Customer customer, CustomerInfo given) {
        if (given == null) {
            throw new WosError(WosError.FAILURE, "No customer info");
        }
        CustomerInfo info = copy(given, CustomerInfo.class);
        info.setUserName(customer.userName());
        info.setPassword(null);
        info.setIsGuest(customer.info.getIsGuest());
        info.setTouAcceptanceDate(acceptanceDate(given.getTouAcceptanceDate(), customer.info.getTouAcceptanceDate()));
        info.setTimeOfLastAuthentication(customer.info.getTimeOfLastAuthentication());
        info.setTimeOfLastPasswordChange(customer.info.getTimeOfLastPasswordChange());
        // a contact stays verified only while it is unchanged
        info.setIsEmailAddressVerified(java.util.Objects.equals(info.getEmailAddress(), customer.info.getEmailAddress())
                ? customer.info.getIsEmailAddressVerified() : Boolean.FALSE);
        info.setIsDefaultPhoneNumberVerified(java.util.Objects.equals(info.getDefaultPhoneNumber(), customer.info.getDefaultPhoneNumber())
                ? customer.info.getIsDefaultPhoneNumberVerified() : Boolean.FALSE);
        if (!customer.info.getIsGuest()) {
            checkRequiredFields(info);
        }
        customer.info = info;
    }

    /** The stored acceptance time: an ISO time as given, now for any other given value, else the old one. */
    private String acceptanceDate(String given, String old) {
        if (blank(given)) {
            return old;
        }
        try {
            Instant.parse(given.trim());
            return given.trim();
        } catch (DateTimeParseException e) {
            return Catalog.iso(now.get());
        }
    }

    void setSecondaryChannel(Customer customer, Integer notificationType) {
        if (notificationType == null || (notificationType != EMAIL && notificationType != SMS)) {
            throw new WosError(WosError.FAILURE, "Unknown notification type " + notificationType);
        }
        customer.secondaryChannel = notificationType;
    }

    void changePassword(Customer customer, String newPassword) {
        checkPassword(newPassword);
        customer.password = newPassword;
        customer.temporaryPassword = null;
        customer.info.setTimeOfLastPasswordChange(Catalog.iso(now.get()));
    }

    /** Whether a field named in the setting mandatory.fields is blank in the profile (given, else stored). */
    MandatoryDetailEnforcementResponse mandatoryFields(Customer customer, CustomerInfo given) {
        JsonNode profile = mapper.valueToTree(given != null ? given : customer.info);
        boolean missing = false;
        String names = data.settings.getOrDefault("mandatory.fields", "");
        for (String name : names.split("[,;]")) {
            if (!name.isBlank() && blank(profile.path(name.trim()).asText(null))) {
                missing = true;
            }
        }
        MandatoryDetailEnforcementResponse response = new MandatoryDetailEnforcementResponse();
        response.setIsMandatoryFieldsMissing(missing);
        return response;
    }

    void registerDeviceToken(String userName, String deviceToken) {
        Customer customer = byName(userName);
        if (customer == null) {
            throw new WosError(WosError.CUSTOMER_UNKNOWN, "No customer " + userName);
        }
        if (blank(deviceToken)) {
            throw new WosError(WosError.FAILURE, "No device token");
        }
        customer.deviceToken = deviceToken;
    }

    String deviceToken(String userName) {
        Customer customer = byName(userName);
        return customer != null ? customer.deviceToken : null;
    }

    // ---- contacts ----

    /** Adds an e-mail or phone contact, to be verified with the code the server "sends"; its entity id. */
    long addNotificationChannel(Customer customer, Integer type, String value) {
        if (type == null || (type != EMAIL && type != SMS) || blank(value)) {
            throw new WosError(WosError.FAILURE, "A contact needs a type (1 e-mail, 2 SMS) and a value");
        }
        for (Customer other : customers.values()) {
            if (other != customer && (value.equalsIgnoreCase(other.info.getEmailAddress())
                    || value.equals(other.info.getDefaultPhoneNumber()) || value.equalsIgnoreCase(other.userName()))) {
                throw new WosError(WosError.NOTIFICATION_CHANNEL_DUPLICATE, "The contact " + value + " is in use");
            }
        }
        Contact contact = new Contact();
        contact.entityId = nextEntityId++;
        contact.owner = customer;
        contact.type = type;
        contact.value = value.trim();
        contact.code = newCode(null, 6);
        contacts.put(contact.entityId, contact);
        return contact.entityId;
    }

    void verifyNotificationChannel(Customer customer, Long entityId, String code) {
        Contact contact = entityId != null ? contacts.get(entityId) : null;
        if (contact == null || contact.owner != customer) {
            throw new WosError(WosError.FAILURE, "No contact " + entityId + " awaits verification");
        }
        if (code == null || !contact.code.equals(code.trim())) {
            throw new WosError(WosError.AUTHORIZATION_CODE_FAILED, "Wrong verification code");
        }
        if (contact.type == EMAIL) {
            customer.info.setEmailAddress(contact.value);
            customer.info.setIsEmailAddressVerified(Boolean.TRUE);
        } else {
            customer.info.setDefaultPhoneNumber(contact.value);
            customer.info.setIsDefaultPhoneNumberVerified(Boolean.TRUE);
        }
        contacts.remove(entityId);
    }

    String verificationCode(String value) {
        String code = null;
        for (Contact contact : contacts.values()) {
            if (contact.value.equalsIgnoreCase(value)) {
                code = contact.code;
            }
        }
        return code;
    }

    // ---- address book ----

    List<AddressInfo> addressBook(Customer customer) {
        List<AddressInfo> book = new ArrayList<>();
        for (AddressInfo address : customer.addresses.values()) {
            book.add(copy(address, AddressInfo.class));
        }
        return book;
    }

    void saveAddress(Customer customer, AddressInfo address) {
        if (address == null || address.getAddressType() == null || address.getAddressType() < 1 || address.getAddressType() > 5) {
            throw new WosError(WosError.INVALID_ADDRESS, "An address needs an addressType of 1 to 5");
        }
        if (address.getAddressFields() == null || address.getAddressFields().isEmpty()) {
            throw new WosError(WosError.INVALID_ADDRESS, "The address has no fields");
        }
        customer.addresses.put(address.getAddressType(), copy(address, AddressInfo.class));
    }

    void deleteAddress(Customer customer, Long addressType) {
        if (addressType == null || customer.addresses.remove(addressType) == null) {
            throw new WosError(WosError.INVALID_ADDRESS, "No address of type " + addressType);
        }
    }

    /** Records who to tell ("email zip") when delivery reaches an address no store serves yet. */
    void saveOutOfBoundEmail(String email, AddressInfo address) {
        if (blank(email)) {
            throw new WosError(WosError.FAILURE, "No e-mail address");
        }
        outOfBoundEmails.add(email.trim() + " " + Catalog.zipCode(address));
    }

    List<String> outOfBoundEmails() {
        return new ArrayList<>(outOfBoundEmails);
    }

    // ---- saved cards ----

    List<CustomerTokenInfo> cards(Customer customer) {
        List<CustomerTokenInfo> cards = new ArrayList<>();
        for (CustomerTokenInfo card : customer.cards) {
            cards.add(copy(card, CustomerTokenInfo.class));
        }
        return cards;
    }

    /**
     * Saves a card token issued by the payment platform. The platform is not asked for the card: the
     * masked number shows the token's last four characters; the first card is the default one.
     */
    CustomerTokenInfo addCard(Customer customer, Integer platformId, String token, String cardName) {
        if (blank(token)) {
            throw new WosError(WosError.FAILURE, "No card token");
        }
        customer.cards.removeIf(card -> card.getCustomerToken().equals(token));
        int max = Integer.parseInt(data.settings.getOrDefault("max.quantity.mycards", "5"));
        if (customer.cards.size() >= max) {
            throw new WosError(WosError.FAILURE, "At most " + max + " saved cards");
        }
        CustomerTokenInfo card = new CustomerTokenInfo();
        card.setCustomerToken(token);
        card.setPlatformId(platformId);
        card.setCardOwnerName(cardName);
        card.setMaskedPan("************" + (token.length() > 4 ? token.substring(token.length() - 4) : token));
        card.setCardDefault(customer.cards.isEmpty());
        card.setSaveCard(true);
        customer.cards.add(card);
        return card;
    }

    void setDefaultCard(Customer customer, String token) {
        CustomerTokenInfo chosen = card(customer, token);
        for (CustomerTokenInfo card : customer.cards) {
            card.setCardDefault(card == chosen);
        }
    }

    void removeCard(Customer customer, String token) {
        CustomerTokenInfo removed = card(customer, token);
        customer.cards.remove(removed);
        if (removed.getCardDefault() && !customer.cards.isEmpty()) {
            customer.cards.get(0).setCardDefault(true);
        }
    }

    private CustomerTokenInfo card(Customer customer, String token) {
        for (CustomerTokenInfo card : customer.cards) {
            if (card.getCustomerToken().equals(token)) {
                return card;
            }
        }
        throw new WosError(WosError.FAILURE, "No saved card " + token);
    }

    /** The card-token pages of the payment platform (cardTokenPage of the data file) for this customer. */
    GetCustomerTokenURLResponse cardTokenPages(Customer customer, Integer platformId, String customerToken,
            String integrationType) {
        String parameters = "customer=" + encode(customer.userName()) + "&platformId=" + platformId
                + "&integrationType=" + encode(integrationType);
        GetCustomerTokenURLResponse response = new GetCustomerTokenURLResponse();
        response.setRegisterURL(data.cardTokenPage + "/register");
        response.setRegisterMethod("POST");
        response.setRegisterParameters(parameters);
        if (!blank(customerToken)) {
            card(customer, customerToken);
            response.setChangeURL(data.cardTokenPage + "/change");
            response.setChangeMethod("POST");
            response.setChangeParameters(parameters + "&customerToken=" + encode(customerToken));
        }
        return response;
    }

    // ---- favourite orders ----

    void addFavourite(Customer customer, FavouriteOrder favourite) {
        if (favourite == null || favourite.getFavouriteCart() == null || favourite.getFavouriteCart().getCartItems() == null
                || favourite.getFavouriteCart().getCartItems().isEmpty()) {
            throw new WosError(WosError.FAILURE, "A favourite needs a cart");
        }
        int max = Integer.parseInt(data.settings.getOrDefault("max.favourite.order", "10"));
        if (customer.favourites.size() >= max) {
            throw new WosError(WosError.FAILURE, "At most " + max + " favourite orders");
        }
        FavouriteOrder saved = copy(favourite, FavouriteOrder.class);
        saved.setFavouriteOrderId(nextFavouriteId++);
        customer.favourites.add(saved);
    }

    /** The customer's favourites, each line priced (or refused) for the store at that time. */
    List<FavouriteOrder> favourites(Customer customer, String storeNumber, Instant when) {
        WosData.Store store = storeNumber != null ? catalog.store(storeNumber) : null;
        List<FavouriteOrder> list = new ArrayList<>();
        for (FavouriteOrder favourite : customer.favourites) {
            FavouriteOrder priced = copy(favourite, FavouriteOrder.class);
            catalog.priceCart(priced.getFavouriteCart(), store, when, Set.of(), false);
            list.add(priced);
        }
        return list;
    }

    void updateFavourite(Customer customer, FavouriteOrder given) {
        FavouriteOrder favourite = favourite(customer, given != null ? given.getFavouriteOrderId() : null);
        if (given.getName() != null) {
            favourite.setName(given.getName());
        }
        if (given.getDayPart() != null) {
            favourite.setDayPart(given.getDayPart());
        }
        if (given.getFavouriteCart() != null) {
            favourite.setFavouriteCart(copy(given.getFavouriteCart(), given.getFavouriteCart().getClass()));
        }
    }

    void deleteFavourite(Customer customer, Long favouriteOrderId) {
        customer.favourites.remove(favourite(customer, favouriteOrderId));
    }

    private FavouriteOrder favourite(Customer customer, Long id) {
        for (FavouriteOrder favourite : customer.favourites) {
            if (favourite.getFavouriteOrderId().equals(id)) {
                return favourite;
            }
        }
        throw new WosError(WosError.FAILURE, "No favourite order " + id);
    }

    // ---- offer wallet ----

    /**
     * The wallet offers that have not expired, each marked redeemed or not for the customer; a visitor
     * (null) sees them all unredeemed.
     */
    List<OfferWallet> wallet(Customer customer) {
        List<OfferWallet> wallet = new ArrayList<>();
        for (OfferWallet offer : data.walletOffers) {
            if (offer.getExpiryDateTime() == null || offer.getExpiryDateTime() > now.get().toEpochMilli()) {
                OfferWallet held = copy(offer, OfferWallet.class);
                held.setRedeemed(customer != null && customer.redeemedOffers.contains(offer.getPromoId()));
                wallet.add(held);
            }
        }
        return wallet;
    }

    /** The wallet offer the customer can still use; -7003 when it is unknown, used or expired. */
    OfferWallet usableOffer(Customer customer, int promoId) {
        for (OfferWallet offer : wallet(customer)) {
            if (offer.getPromoId() == promoId && !offer.isRedeemed()) {
                return offer;
            }
        }
        throw new WosError(WosError.OFFER_EXPIRED, "The offer " + promoId + " can't be used");
    }

    void redeem(Customer customer, int promoId) {
        if (usableOffer(customer, promoId).isOneTime()) {
            customer.redeemedOffers.add(promoId);
        }
    }

    // ---- rules ----

    boolean setting(String key) {
        return Boolean.parseBoolean(data.settings.get(key));
    }

    private int intSetting(String key, int fallback) {
        String value = data.settings.get(key);
        return value != null ? Integer.parseInt(value) : fallback;
    }

    private void checkPassword(String password) {
        if (password == null) {
            throw new WosError(WosError.PASSWORD_INVALID, "No password");
        }
        int upper = 0;
        int lower = 0;
        int digits = 0;
        for (char c : password.toCharArray()) {
            upper += Character.isUpperCase(c) ? 1 : 0;
            lower += Character.isLowerCase(c) ? 1 : 0;
            digits += Character.isDigit(c) ? 1 : 0;
        }
        if (password.length() < intSetting("password.length.min", 1) || password.length() > intSetting("password.length.max", 100)
                || upper < intSetting("password.uppercase.min", 0) || lower < intSetting("password.lowercase.min", 0)
                || digits < intSetting("password.digit.min", 0)) {
            throw new WosError(WosError.PASSWORD_INVALID, "The password does not follow the password rules");
        }
    }

    /** The profile fields getCustomerFields marks REQUIRED must not be blank. */
    private void checkRequiredFields(CustomerInfo info) {
        JsonNode profile = mapper.valueToTree(info);
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, String> field : data.customerFields.entrySet()) {
            if ("REQUIRED".equals(field.getValue()) && blank(profile.path(field.getKey()).asText(null))) {
                missing.add(field.getKey());
            }
        }
        if (!missing.isEmpty()) {
            throw new WosError(WosError.REQUIRED_PROFILE_FIELDS_MISSING, "Missing " + String.join(", ", missing));
        }
    }

    /** A code of the length the setting gives: digits, or letters and digits when activation.code.numeric is false. */
    String newCode(String lengthSetting, int fallbackLength) {
        int length = lengthSetting != null ? intSetting(lengthSetting, fallbackLength) : fallbackLength;
        String alphabet = lengthSetting == null || !"false".equals(data.settings.get("activation.code.numeric"))
                ? "0123456789" : "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return code.toString();
    }

    private String randomText(int length) {
        String alphabet = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return text.toString();
    }

    private static String encode(String value) {
        return URLEncoder.encode(value != null ? value : "", StandardCharsets.UTF_8);
    }

    static boolean blank(String value) {
        return value == null || value.isBlank();
    }
}
