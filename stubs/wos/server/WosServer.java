// A stand-in of the WOS REST v2 server, for running the app on this machine (the real server can't be had
// here). It listens on 127.0.0.1 at a port chosen at start, holds its state in memory, starts from the
// made-up data of wos-data.json beside this file, and answers exactly the calls of the app's api classes
// (sg.com.brabera.mcdonalds.api) in the protocol RestClient describes: POST <base>/<service>/<operation>
// with a JSON object, answered {"returnCode": n, ...}, JSON mapped as RestClient.newObjectMapper() maps it.
// It also serves plain placeholder pictures at GET <base>/images/NAME.png for the data's image URLs,
// and the data's web pages at GET <base>/pages/NAME.html.
// The public methods after start() are for tests: they read what the server "sent" (activation codes,
// captcha, one-time passwords, password reset links) and set what a test decides (card approval, order status, maintenance,
// the clock, a setting).
package wos.server;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sg.com.brabera.mcdonalds.api.RestClient;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.wos.rests.v2.data.MaintenanceInfo;
import sg.com.brabera.wos.rests.v2.data.Setting;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.request.customer.RegisterCustomerRequest;
import sg.com.brabera.wos.rests.v2.data.request.order.CheckoutOrderRequest;
import sg.com.brabera.wos.rests.v2.data.request.order.ValidateOrderRequest;
import sg.com.brabera.wos.rests.v2.data.request.utility.SendUserFeedbackRequest;
import sg.com.brabera.wos.rests.v2.data.response.GenericResponse;
import sg.com.brabera.wos.rests.v2.data.response.content.GetAllActiveMaintenanceResponse;
import wos.server.Accounts.Customer;

public final class WosServer {

    private static final String CONTEXT = "/wos";

    /** CommonUtil.MaintenanceType codes. */
    public static final int MAINTENANCE_FULL_SYSTEM = 1;
    public static final int MAINTENANCE_OTP = 2;
    public static final int MAINTENANCE_CREDIT_CARD = 3;
    public static final int MAINTENANCE_FULL_SYSTEM_COMPLETE = 4;

    private interface Route {
        Object answer(Call call) throws Exception;
    }

    private final ObjectMapper mapper = newMapper();
    private final Object lock = new Object();
    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final WosData data;
    private final Catalog catalog;
    private final Captcha captcha = new Captcha();
    private final Accounts accounts;
    private final Orders orders;
    private final CardTokens cardTokens = new CardTokens(mapper);
    private final List<SendUserFeedbackRequest> feedback = new ArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private volatile Clock clock = Clock.systemUTC();

    private WosServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + CONTEXT;
        data = WosData.load(mapper, baseUrl);
        catalog = new Catalog(data);
        accounts = new Accounts(data, mapper, catalog, captcha, this::now);
        orders = new Orders(data, mapper, catalog, accounts, this::now);
        addRoutes();
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "wos-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext(CONTEXT, this::handle);
        http.start();
    }

    /** The protocol's mapping (RestClient's); prices keep their scale and are written as plain numbers. */
    private static ObjectMapper newMapper() {
        ObjectMapper mapper = RestClient.newObjectMapper();
        mapper.configure(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES, false);
        mapper.enable(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN);
        return mapper;
    }

    /** Starts a server on 127.0.0.1 at a free port, with the state of the data file. */
    public static WosServer start() throws IOException {
        return new WosServer();
    }

    /** Starts a server and prints its base URL; it runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        WosServer server = start();
        System.out.println(server.getBaseUrl());
        Thread.currentThread().join();
    }

    /** The base URL the app is given, e.g. http://127.0.0.1:PORT/wos. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private Instant now() {
        return clock.instant();
    }

    // ---- for tests ----

    /** The activation code the server "sent" to a customer not yet activated; null once activated. */
    public String getActivationCode(String userName) {
        synchronized (lock) {
            return accounts.activationCode(userName);
        }
    }

    /**
     * "Mails" a customer who forgot the password the link to reset it: a new temporary password,
     * with the e-mail address (its two parts in rot13), in the link's path as the app reads it.
     */
    public String sendPasswordResetLink(String emailAddress) {
        synchronized (lock) {
            String[] parts = emailAddress.split("@");
            return baseUrl + "/resetpwd/u1=" + DateUtils2.rot13(parts[0]) + "&u2=" + DateUtils2.rot13(parts[1])
                    + "&u3=" + accounts.issueTemporaryPassword(emailAddress);
        }
    }

    /** The code of the captcha image last issued by /utility/getCaptcha. */
    public String getCaptchaCode() {
        synchronized (lock) {
            return captcha.lastCode();
        }
    }

    /** The one-time password /customer/sendOrderOtp "sent" to the mobile number, until it is used. */
    public String getOrderOtp(String mobileNumber) {
        synchronized (lock) {
            return orders.otp(mobileNumber);
        }
    }

    /** The verification code "sent" to a contact added with /customer/addNotificationChannel. */
    public String getVerificationCode(String contact) {
        synchronized (lock) {
            return accounts.verificationCode(contact);
        }
    }

    /** The device token last registered for the customer. */
    public String getDeviceToken(String userName) {
        synchronized (lock) {
            return accounts.deviceToken(userName);
        }
    }

    /** The feedback sent with /utility/sendUserFeedback, oldest first. */
    public List<SendUserFeedbackRequest> getFeedback() {
        synchronized (lock) {
            return new ArrayList<>(feedback);
        }
    }

    /** The requests of /address/saveOutOfBoundEmail, each "email zipcode". */
    public List<String> getOutOfBoundEmails() {
        synchronized (lock) {
            return accounts.outOfBoundEmails();
        }
    }

    /** Card and KNET payments are declined (no approval code) unless a test approves them here. */
    public void approveCardPayments(boolean approve) {
        synchronized (lock) {
            orders.approveCardPayments = approve;
        }
    }

    /** The card-token stand-in (CardTokens) declines every card unless a test approves cards here. */
    public void approveCardTokens(boolean approve) {
        cardTokens.approve = approve;
    }

    /** Fixes the status (CommonUtil.OrderStatus code) of a placed order; it no longer moves with time. */
    public void setOrderStatus(String orderNumber, int status) {
        synchronized (lock) {
            orders.setStatus(orderNumber, status);
        }
    }

    /** The identification number the placed order was entered with for Click Ring Win; null if none. */
    public String getCustomerIdentification(String orderNumber) {
        synchronized (lock) {
            return orders.order(orderNumber).customerIdentification;
        }
    }

    /** Switches a maintenance (MAINTENANCE_* code) on or off. */
    public void setMaintenance(int code, boolean active) {
        synchronized (lock) {
            for (WosData.Maintenance maintenance : data.maintenance) {
                if (maintenance.code == code) {
                    maintenance.active = active;
                    return;
                }
            }
            throw new IllegalArgumentException("No maintenance " + code + " in the data file");
        }
    }

    /** The server's clock (for the time of day, delivery times and order status); the system clock by default. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** The zone of the stores' local times (opening hours, day parts, cut-offs); the data file's by default. */
    public void setTimeZone(ZoneId zone) {
        catalog.zone = zone;
    }

    /** Sets (null: removes) a setting that /content/getSettings sends and the server follows. */
    public void setSetting(String key, String value) {
        synchronized (lock) {
            if (value != null) {
                data.settings.put(key, value);
            } else {
                data.settings.remove(key);
            }
        }
    }

    // ---- the calls of the api classes ----

    private void addRoutes() {
        // CustomerApi
        routes.put("/customer/fetchCustomerInfo", c -> accounts.info(c.customer()));
        routes.put("/customer/registerCustomer", c -> {
            accounts.register(c.whole(RegisterCustomerRequest.class), false, c.replyHeaders);
            return null;
        });
        routes.put("/customer/registerCustomerWithAddress", c -> {
            accounts.register(c.whole(RegisterCustomerRequest.class), true, c.replyHeaders);
            return null;
        });
        routes.put("/customer/activateCustomer", c -> {
            accounts.activate(c.text("userName"), c.text("activationCode"));
            return null;
        });
        routes.put("/customer/resendActivation", c -> {
            accounts.resendActivation(c.text("userName"));
            return null;
        });
        routes.put("/customer/updateCustomerInfo", c -> {
            accounts.updateInfo(c.customer(), c.get("customerInfo", CustomerInfo.class));
            return null;
        });
        routes.put("/customer/setSecondaryChannel", c -> {
            accounts.setSecondaryChannel(c.customer(), c.get("notificationType", Integer.class));
            return null;
        });
        routes.put("/customer/changePassword", c -> {
            accounts.changePassword(accounts.identify(c.headers.getFirst("Authorization"),
                    c.headers.getFirst(RestClient.SESSION_TOKEN_HEADER), true, true), c.text("newPassword"));
            return null;
        });
        routes.put("/customer/getRecentOrders", c -> orders.recent(c.customer()));
        routes.put("/customer/getMandatoryFields",
                c -> accounts.mandatoryFields(c.customer(), c.get("customerInfo", CustomerInfo.class)));
        routes.put("/customer/registerDeviceToken", c -> {
            accounts.registerDeviceToken(c.text("userName"), c.text("deviceToken"));
            return new GenericResponse();
        });
        routes.put("/customer/addNotificationChannel",
                c -> accounts.addNotificationChannel(c.customer(), c.get("notificationType", Integer.class), c.text("value")));
        routes.put("/customer/verifyNotificationChannel", c -> {
            accounts.verifyNotificationChannel(c.customer(), c.get("entityId", Long.class), c.text("verificationCode"));
            return null;
        });
        routes.put("/customer/sendOrderOtp", c -> {
            requireNoMaintenance(MAINTENANCE_OTP, WosError.MAINTENANCE_OTP);
            orders.sendOtp(c.text("mobileNumber"));
            return null;
        });
        routes.put("/customer/getCustomerTokens", c -> accounts.cards(c.customer()));
        routes.put("/customer/getCustomerTokenURL", c -> accounts.cardTokenPages(c.customer(),
                c.get("platformId", Integer.class), c.text("customerToken"), c.text("integrationType")));
        routes.put("/customer/addCustomerToken", c -> {
            cardTokens.describe(accounts.addCard(c.customer(), c.get("platformId", Integer.class), c.text("customerToken"),
                    c.text("cardName")));
            return null;
        });
        routes.put("/customer/setDefaultCustomerToken", c -> {
            accounts.setDefaultCard(c.customer(), c.text("customerToken"));
            return null;
        });
        routes.put("/customer/removeCustomerToken", c -> {
            accounts.removeCard(c.customer(), c.text("customerToken"));
            return null;
        });
        routes.put("/customer/getTrackOrders", c -> orders.track(c.customer()));
        routes.put("/customer/getTrackOrdersByNumber", c -> orders.trackByNumber(c.text("orderNumber")));
        routes.put("/customer/trackLastOrderNumber", c -> orders.lastOrderNumber(c.customer()));

        // AddressService
        routes.put("/address/getAddressBook", c -> accounts.addressBook(c.customer()));
        routes.put("/address/saveAddress", c -> {
            accounts.saveAddress(c.customer(), c.get("address", AddressInfo.class));
            return null;
        });
        routes.put("/address/deleteAddress", c -> {
            accounts.deleteAddress(c.customer(), c.get("addressType", Long.class));
            return null;
        });
        routes.put("/address/saveOutOfBoundEmail", c -> {
            accounts.saveOutOfBoundEmail(c.text("email"), c.get("address", AddressInfo.class));
            return null;
        });

        // ContentService
        routes.put("/content/getSettings", c -> {
            List<Setting> settings = new ArrayList<>();
            data.settings.forEach((key, value) -> {
                Setting setting = new Setting();
                setting.setKey(key);
                setting.setValue(value);
                settings.add(setting);
            });
            return settings;
        });
        routes.put("/content/getStaticPages", c -> data.staticPages);
        routes.put("/content/getAdvertisements", c -> data.advertisements);
        routes.put("/content/getLeftBottomAdvertisements", c -> data.leftBottomAdvertisements);
        routes.put("/content/getPromotions", c -> data.promotions);
        routes.put("/content/getMobileApplications", c -> data.mobileApplications);
        routes.put("/content/getBlockedSlots", c -> data.blockedSlots);
        routes.put("/content/getCustomerFields", c -> data.customerFields);
        routes.put("/content/getFollowUsLinks", c -> data.followUsLinks);
        routes.put("/content/getNutritionInformation", c -> data.nutrition);
        routes.put("/content/getAllActiveMaintenance", c -> {
            List<Integer> codes = new ArrayList<>();
            List<MaintenanceInfo> texts = new ArrayList<>();
            for (WosData.Maintenance maintenance : data.maintenance) {
                if (maintenance.active) {
                    codes.add(maintenance.code);
                    MaintenanceInfo info = new MaintenanceInfo();
                    info.setField_1(maintenance.field_1);
                    info.setField_2(maintenance.field_2);
                    info.setField_3(maintenance.field_3);
                    texts.add(info);
                }
            }
            GetAllActiveMaintenanceResponse response = new GetAllActiveMaintenanceResponse();
            response.setActiveCodes(codes);
            response.setMaintenanceInfo(texts);
            return response;
        });

        // FavouriteOrderApi
        routes.put("/favourite/deleteFavouriteOrder", c -> {
            accounts.deleteFavourite(c.customer(), c.get("favouriteOrderId", Long.class));
            return null;
        });
        routes.put("/favourite/addFavouriteOrder", c -> {
            Customer customer = c.customer();
            catalog.store(c.text("storeNumber"));
            accounts.addFavourite(customer, c.get("favouriteOrder", FavouriteOrder.class));
            return null;
        });
        routes.put("/favourite/getFavouriteOrders",
                c -> accounts.favourites(c.customer(), c.text("storeNumber"), c.time("pickupTime")));
        routes.put("/favourite/updateFavouriteOrder", c -> {
            accounts.updateFavourite(c.customer(), c.get("favouriteOrder", FavouriteOrder.class));
            return null;
        });

        // MenuApi
        routes.put("/menu/getAdditionalDayparts", c -> catalog.additionalDayparts(now()));
        routes.put("/menu/getBrowseMenu", c -> catalog.menu(null, c.time("deliveryTime")));
        routes.put("/menu/getStoreMenu", c -> catalog.menu(catalog.store(c.text("storeNumber")), c.time("deliveryTime")));
        routes.put("/menu/getOrderedCategories", c -> {
            if (c.text("storeNumber") != null) {
                catalog.store(c.text("storeNumber"));
            }
            return catalog.orderedCategories();
        });

        // OfferApi
        routes.put("/offer/getOffers", c -> data.offers);
        routes.put("/offer/getOfferWallets", c -> accounts.wallet(c.visitorOrCustomer()));
        routes.put("/offer/applyOfferWalletPromo", c -> orders.walletPromo(c.customer(), c.get("promoId", Integer.class),
                c.get("shoppingCart", ShoppingCart.class), c.text("storeNumber"), c.time("pickupTime"), true));
        routes.put("/offer/removeOfferWalletPromo", c -> orders.walletPromo(c.customer(), c.get("promoId", Integer.class),
                c.get("shoppingCart", ShoppingCart.class), c.text("storeNumber"), c.time("pickupTime"), false));
        routes.put("/offer/getClickRingWinEntitlement",
                c -> orders.clickRingWin(c.text("storeNumber"), c.get("shoppingCart", ShoppingCart.class)));

        // OrderService
        routes.put("/order/checkoutOrder", c -> {
            Customer customer = c.customer();
            CheckoutOrderRequest request = c.whole(CheckoutOrderRequest.class);
            if (Orders.isCardPayment(request)) {
                requireNoMaintenance(MAINTENANCE_CREDIT_CARD, WosError.MAINTENANCE_CC);
            }
            return orders.checkout(customer, request);
        });
        routes.put("/order/validateOrder", c -> orders.validate(c.customer(), c.whole(ValidateOrderRequest.class)));
        routes.put("/order/getTemporaryOrderStatus", c -> orders.temporaryStatus(c.text("temporaryOrderReference")));
        routes.put("/order/getSuggestedProducts", c -> catalog.suggestions(
                c.text("storeNumber") != null ? catalog.store(c.text("storeNumber")) : null,
                c.list("productCodes"), c.time("deliveryTime")));

        // StoreService
        routes.put("/store/getDeliveryStores", c -> {
            requireNoMaintenance(MAINTENANCE_FULL_SYSTEM, WosError.MAINTENANCE_FULL);
            requireNoMaintenance(MAINTENANCE_FULL_SYSTEM_COMPLETE, WosError.MAINTENANCE_COMPLETE);
            return catalog.deliveryStore(c.get("address", AddressInfo.class), c.time("deliveryTime"));
        });
        routes.put("/store/getCashlessDetails", c -> catalog.store(c.text("storeNumber")).cashless);
        routes.put("/store/getStoreLocations", c -> catalog.locations());

        // UtilityService
        routes.put("/utility/getCaptcha", c -> captcha.issue());
        routes.put("/utility/sendUserFeedback", c -> {
            SendUserFeedbackRequest request = c.whole(SendUserFeedbackRequest.class);
            if (accounts.setting("captcha.feedback.enabled.rest")) {
                captcha.check(request.getCaptchaCode(), request.getCaptchaHash());
            }
            if (Accounts.blank(request.getSenderEmail()) || Accounts.blank(request.getEmailMessage())) {
                throw new WosError(WosError.FAILURE, "Feedback needs an e-mail address and a message");
            }
            feedback.add(request);
            return new GenericResponse();
        });
    }

    private void requireNoMaintenance(int maintenanceCode, int returnCode) {
        for (WosData.Maintenance maintenance : data.maintenance) {
            if (maintenance.code == maintenanceCode && maintenance.active) {
                throw new WosError(returnCode, "Under maintenance");
            }
        }
    }

    // ---- HTTP ----

    /** One call: its JSON object, its headers, the headers of the answer. */
    private final class Call {
        final JsonNode body;
        final Headers headers;
        final Map<String, String> replyHeaders = new LinkedHashMap<>();

        Call(JsonNode body, Headers headers) {
            this.body = body;
            this.headers = headers;
        }

        /** The customer the call acts for (see RestClient): -1004 for wrong credentials, -2111 for none. */
        Customer customer() {
            return accounts.identify(headers.getFirst("Authorization"), headers.getFirst(RestClient.SESSION_TOKEN_HEADER), true);
        }

        /** The customer the call names, or null for a visitor who has not signed in. */
        Customer visitorOrCustomer() {
            return accounts.identify(headers.getFirst("Authorization"), headers.getFirst(RestClient.SESSION_TOKEN_HEADER), false);
        }

        String text(String name) {
            JsonNode value = body.get(name);
            return value == null || value.isNull() ? null : value.asText();
        }

        <T> T get(String name, Class<T> type) {
            JsonNode value = body.get(name);
            return value == null || value.isNull() ? null : mapper.convertValue(value, type);
        }

        <T> T whole(Class<T> type) {
            return mapper.convertValue(body, type);
        }

        List<String> list(String name) {
            List<String> list = new ArrayList<>();
            body.path(name).forEach(item -> list.add(item.asText()));
            return list;
        }

        /** A time given as epoch milliseconds (or ISO text); now when absent. */
        Instant time(String name) {
            JsonNode value = body.get(name);
            if (value == null || value.isNull()) {
                return now();
            }
            return value.isNumber() ? Instant.ofEpochMilli(value.asLong()) : Instant.parse(value.asText());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(CONTEXT.length());
            if ("GET".equals(exchange.getRequestMethod()) && path.matches("/images/[A-Za-z0-9_-]+\\.png")) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                send(exchange, 200, Captcha.placeholder(path));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.equals(CardTokens.PATH)) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                send(exchange, 200, cardTokens.answer(exchange.getRequestURI().getRawQuery()));
                return;
            }
            String page = path.startsWith("/pages/") ? data.pages.get(path.substring(7).replace(".html", "")) : null;
            if ("GET".equals(exchange.getRequestMethod()) && page != null) {
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                send(exchange, 200, page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path);
            if (route == null || !"POST".equals(exchange.getRequestMethod())) {
                send(exchange, route == null ? 404 : 405, new byte[0]);
                return;
            }
            byte[] request;
            try (InputStream in = exchange.getRequestBody()) {
                request = in.readAllBytes();
            }
            ObjectNode answer;
            Map<String, String> replyHeaders = Map.of();
            synchronized (lock) {
                try {
                    checkAppVersion(exchange.getRequestHeaders().getFirst("X-App-Version"));
                    JsonNode body = request.length > 0 ? mapper.readTree(request) : mapper.createObjectNode();
                    Call call = new Call(body != null ? body : mapper.createObjectNode(), exchange.getRequestHeaders());
                    answer = success(route.answer(call));
                    replyHeaders = call.replyHeaders;
                } catch (WosError e) {
                    answer = failure(e.code, e.getMessage());
                } catch (Exception e) {
                    System.err.println("wos server: " + path + " failed: " + e);
                    answer = failure(WosError.FAILURE, path + " failed: " + e.getMessage());
                }
            }
            replyHeaders.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            send(exchange, 200, mapper.writeValueAsBytes(answer));
        } finally {
            exchange.close();
        }
    }

    /** A GenericResponse answers at the top level (returnCode 1 unless it has its own); anything else under "result". */
    private ObjectNode success(Object result) {
        if (result instanceof GenericResponse) {
            ObjectNode answer = mapper.valueToTree(result);
            if (((GenericResponse) result).getReturnCode() == 0) {
                answer.put("returnCode", WosError.SUCCESS);
            }
            return answer;
        }
        ObjectNode answer = mapper.createObjectNode();
        answer.put("returnCode", WosError.SUCCESS);
        if (result != null) {
            answer.set("result", mapper.valueToTree(result));
        }
        return answer;
    }

    private ObjectNode failure(int code, String message) {
        ObjectNode answer = mapper.createObjectNode();
        answer.put("returnCode", code);
        answer.put("message", message);
        return answer;
    }

    /** An app older than minimumAppVersion is no longer served (-314159). */
    private void checkAppVersion(String header) {
        if (header == null || data.minimumAppVersion == null) {
            return;
        }
        String[] app = header.replace(" TEST", "").trim().split("\\.");
        String[] minimum = data.minimumAppVersion.split("\\.");
        for (int i = 0; i < Math.max(app.length, minimum.length); i++) {
            int have = i < app.length ? parseLeadingInt(app[i]) : 0;
            int need = i < minimum.length ? parseLeadingInt(minimum[i]) : 0;
            if (have != need) {
                if (have < need) {
                    throw new WosError(WosError.APP_IS_OUTDATED, "App version " + header + " is no longer served");
                }
                return;
            }
        }
    }

    private static int parseLeadingInt(String text) {
        String digits = text.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
