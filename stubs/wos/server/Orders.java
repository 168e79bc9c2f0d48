// Part of the stand-in of the WOS REST v2 server for running the app on this machine (see WosServer):
// orders. Validation and checkout price the cart from the menu (and the delivery charge) and check
// the delivery time, address, offers and condiment limits; checkout checks the one-time password
// and numbers the order; card payments are billing and are declined (no approval
// code, nothing placed) unless a test approves them. Orders move on with time (or as a test sets),
// and are tracked and listed as recent orders. Also the wallet offers applied to a cart.
package wos.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import sg.com.brabera.wos.rests.v2.data.BlockedSlot;
import sg.com.brabera.wos.rests.v2.data.OfferWallet;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.OrderPaymentInfo;
import sg.com.brabera.wos.rests.v2.data.business.RecentOrder;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomizations;
import sg.com.brabera.wos.rests.v2.data.business.TrackOrderInfo;
import sg.com.brabera.wos.rests.v2.data.request.order.CheckoutOrderRequest;
import sg.com.brabera.wos.rests.v2.data.request.order.ValidateOrderRequest;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerRecentOrdersResponse;
import sg.com.brabera.wos.rests.v2.data.response.offer.ApplyOfferWalletPromoResponse;
import sg.com.brabera.wos.rests.v2.data.response.order.CheckoutOrderResponse;
import sg.com.brabera.wos.rests.v2.data.response.order.TemporaryOrderStatusResponse;
import sg.com.brabera.wos.rests.v2.data.response.order.TrackLastOrderNumberResponse;
import sg.com.brabera.wos.rests.v2.data.response.order.ValidateOrderResponse;
import wos.server.Accounts.Customer;
import wos.server.WosData.Store;

final class Orders {

    /** CommonUtil.OrderStatus codes an order goes through. */
    static final int RECEIVED = 100;
    static final int IN_PROGRESS = 200;
    static final int IN_TRANSIT = 300;
    static final int DELIVERED = 400;

    /** CommonUtil.PaymentType codes of card tenders. */
    private static final int CREDIT_CARD = 5;
    private static final int KNET = 1003;

    /** A placed order. */
    static final class Order {
        String number;
        Customer customer;
        Store store;
        AddressInfo address;
        ShoppingCart cart;
        BigDecimal total;
        Instant placed;
        Instant delivery;
        int dayPart;
        Integer pinnedStatus;
        /** The identification number a Click Ring Win order was entered with. */
        String customerIdentification;
    }

    private final WosData data;
    private final ObjectMapper mapper;
    private final Catalog catalog;
    private final Accounts accounts;
    private final Supplier<Instant> now;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** Reference of a card order to CREDIT_CARD_BACKEND_TEMP_ORDER_CREATED or _FAIL. */
    private final Map<String, Integer> temporaryOrders = new HashMap<>();
    /** Mobile number (digits) to its one-time password. */
    private final Map<String, String> otps = new HashMap<>();
    private int nextOrderNumber = 500001;
    boolean approveCardPayments;

    Orders(WosData data, ObjectMapper mapper, Catalog catalog, Accounts accounts, Supplier<Instant> now) {
        this.data = data;
        this.mapper = mapper;
        this.catalog = catalog;
        this.accounts = accounts;
        this.now = now;
    }

    static boolean isCardPayment(CheckoutOrderRequest request) {
        Integer tender = request.getTenderTypeCode();
        return (tender != null && (tender == CREDIT_CARD || tender == KNET))
                || "CREDIT_CARD".equals(request.getPayType()) || "KNET".equals(request.getPayType());
    }

    // ---- one-time passwords ----

    void sendOtp(String mobileNumber) {
        String digits = mobileNumber != null ? mobileNumber.replaceAll("\\D", "") : "";
        if (digits.isEmpty()) {
            throw new WosError(WosError.FAILURE, "No mobile number");
        }
        otps.put(digits, accounts.newCode("generate.otp.length", 4));
    }

    String otp(String mobileNumber) {
        return mobileNumber != null ? otps.get(mobileNumber.replaceAll("\\D", "")) : null;
    }

    // ---- checkout ----

    /** An order checked and priced as checkout does it: store, time, address, offers and amounts. */
    private static final class Priced {
        Store store;
        boolean advance;
        Instant at;
        AddressInfo address;
        Set<Long> rewardIds = new LinkedHashSet<>();
        BigDecimal subTotal;
        BigDecimal deliveryCharge;
        BigDecimal total;
    }

    /**
     * Checks the order (store open at its time, the customer's address in its area, a cart of
     * lines that can be sold, usable offers, condiment limits) and prices its lines (computedPrice)
     * and the delivery charge (the delivery.charge.amount setting, none without it).
     */
    private Priced price(Customer customer, String storeId, Integer orderType, String deliveryDateTime,
            Long addressTypeId, ShoppingCart cart, List<Integer> appliedOfferIds) {
        Priced priced = new Priced();
        Store store = priced.store = catalog.store(storeId);
        Instant now = this.now.get();
        priced.advance = orderType != null && orderType == 1;
        Instant at = priced.at = priced.advance ? advanceTime(deliveryDateTime, now) : now;
        if (!catalog.isOpen(store, at)) {
            throw new WosError(WosError.FAILURE, store.storeName + " is closed at that time");
        }
        AddressInfo address = priced.address = addressTypeId != null ? customer.addresses.get(addressTypeId) : null;
        if (address == null) {
            throw new WosError(WosError.NO_ADDRESS_SELECTED, "No address of the customer's address book chosen");
        }
        if (catalog.storeFor(address) != store) {
            throw new WosError(WosError.ADDRESS_OUT_OF_BOUND, store.storeName + " does not deliver to that address");
        }
        if (cart == null || cart.getCartItems() == null || cart.getCartItems().isEmpty()) {
            throw new WosError(WosError.FAILURE, "The cart is empty");
        }
        // the wallet offers of the order: those named and those whose reward lines the cart holds
        Set<Long> rewardIds = priced.rewardIds;
        if (appliedOfferIds != null) {
            for (Integer promoId : appliedOfferIds) {
                rewardIds.add(promoId.longValue());
            }
        }
        for (ShoppingCartItem item : cart.getCartItems()) {
            if (item.getPromoRewardId() != null) {
                rewardIds.add(item.getPromoRewardId());
            }
        }
        for (Long promoId : rewardIds) {
            accounts.usableOffer(customer, promoId.intValue());
        }
        priced.subTotal = catalog.priceCart(cart, store, at, rewardIds, true);
        catalog.checkCondiments(cart);
        priced.deliveryCharge = new BigDecimal(data.settings.getOrDefault("delivery.charge.amount", "0"));
        priced.total = priced.subTotal.add(priced.deliveryCharge);
        return priced;
    }

    /** Consumption tax of 10 % is included in the prices. */
    private static BigDecimal tax(BigDecimal total) {
        return total.multiply(BigDecimal.TEN).divide(BigDecimal.valueOf(110), 0, RoundingMode.DOWN);
    }

    /** The order checked and priced as checkout would, with its delivery item and condiment limits; nothing is placed. */
    ValidateOrderResponse validate(Customer customer, ValidateOrderRequest request) {
        Priced priced = price(customer, request.getStoreId(), request.getOrderType(), request.getDeliveryDateTime(),
                request.getAddressTypeId(), request.getShoppingCart(), null);
        ValidateOrderResponse response = new ValidateOrderResponse();
        response.setCart(request.getShoppingCart());
        response.setSubTotal(priced.subTotal);
        ShoppingCartItem delivery = new ShoppingCartItem();
        delivery.setQuantity(1);
        delivery.setComputedPrice(priced.deliveryCharge);
        response.setDeliveryItem(delivery);
        response.setTotalValue(priced.total);
        response.setTotalRoundingAdjustment(BigDecimal.ZERO);
        response.setTotalOrder(priced.total);
        response.setTotalTax(tax(priced.total));
        response.setMenuVersions(catalog.menuVersions());
        response.setPromotionNotices(new ArrayList<>());
        response.setOrderPromos(new ArrayList<>());
        catalog.condimentLimits(response);
        BigDecimal threshold = priced.store.largeOrderThreshold;
        response.setLargeOrderStatus(threshold != null && priced.total.compareTo(threshold) > 0 ? 1 : 0);
        return response;
    }

    CheckoutOrderResponse checkout(Customer customer, CheckoutOrderRequest request) {
        Priced priced = price(customer, request.getStoreId(), request.getOrderType(), request.getDeliveryDateTime(),
                request.getAddressTypeId(), request.getShoppingCart(), request.getAppliedOfferIds());
        Store store = priced.store;
        Instant now = this.now.get();
        Instant at = priced.at;
        ShoppingCart cart = request.getShoppingCart();
        Set<Long> rewardIds = priced.rewardIds;
        BigDecimal total = priced.total;
        boolean card = isCardPayment(request);
        if (!card) {
            checkOtp(customer, request);
        }

        String number = String.valueOf(nextOrderNumber++);
        Instant delivery = priced.advance ? at : now.plusSeconds(60L * store.estimatedDeliveryTime);
        CheckoutOrderResponse response = new CheckoutOrderResponse();
        response.setOrderNumber(number);
        response.setEstimatedDeliveryTime(Catalog.iso(delivery));
        response.setTotalOrder(total);
        response.setTotalTax(tax(total));
        response.setMenuVersions(catalog.menuVersions());
        if (card) {
            OrderPaymentInfo payment = new OrderPaymentInfo();
            payment.setMerchTxnRef("TXN" + number);
            payment.setPartnerOrderId(number);
            payment.setTimestamp(Catalog.iso(now));
            payment.setPayType(request.getPayType());
            payment.setMaskedPan(request.getMaskedPan());
            response.setOrderPaymentInfo(payment);
            if (!approveCardPayments) {
                payment.setTxnResponseCode("DECLINED");
                temporaryOrders.put(number, WosError.TEMP_ORDER_FAIL);
                return response;
            }
            payment.setTxnResponseCode("0");
            payment.setApprovalCode(String.format("%06d", random.nextInt(1_000_000)));
            temporaryOrders.put(number, WosError.TEMP_ORDER_CREATED);
        }

        Order order = new Order();
        order.number = number;
        order.customer = customer;
        order.store = store;
        order.address = priced.address;
        order.cart = mapper.convertValue(cart, ShoppingCart.class);
        order.total = total;
        order.placed = now;
        order.delivery = delivery;
        order.dayPart = catalog.daypartAt(at).dayPart;
        order.customerIdentification = request.getCustomerIdentification();
        orders.put(number, order);
        for (Long promoId : rewardIds) {
            accounts.redeem(customer, promoId.intValue());
        }
        customer.lastOrderNumber = number;
        return response;
    }

    /** The delivery time of an advance order: ahead of now, within the advance days, not in a blocked slot. */
    private Instant advanceTime(String deliveryDateTime, Instant now) {
        Instant at;
        try {
            at = Instant.parse(deliveryDateTime);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new WosError(WosError.FAILURE, "No readable delivery time: " + deliveryDateTime);
        }
        int days = Integer.parseInt(data.settings.getOrDefault("advance.order.days", "0"));
        if (at.isBefore(now) || at.isAfter(now.plusSeconds(86400L * (days + 1)))) {
            throw new WosError(WosError.FAILURE, "The delivery time is not one advance orders can be placed for");
        }
        for (BlockedSlot slot : data.blockedSlots) {
            if (!at.isBefore(Instant.parse(slot.getStartTime())) && !at.isAfter(Instant.parse(slot.getEndTime()))) {
                throw new WosError(WosError.FAILURE, "The delivery time is blocked");
            }
        }
        return at;
    }

    /** A cash order carrying a token, or needing one by the settings, must carry the OTP sent to its number. */
    private void checkOtp(Customer customer, CheckoutOrderRequest request) {
        boolean required = accounts.setting("checkout.noncc.otp.required")
                || (customer.info.getIsGuest() && accounts.setting("guest.checkout.noncc.otp.required"));
        if (!required && Accounts.blank(request.getToken())) {
            return;
        }
        String expected = otp(request.getNotificationPhoneNumber());
        if (expected == null || request.getToken() == null || !expected.equals(request.getToken().trim())) {
            throw new WosError(WosError.OTP_AUTHENTICATION_FAIL, "Wrong or missing one-time password");
        }
        otps.remove(request.getNotificationPhoneNumber().replaceAll("\\D", ""));
    }

    TemporaryOrderStatusResponse temporaryStatus(String reference) {
        Integer status = reference != null ? temporaryOrders.get(reference) : null;
        if (status == null || status < 0) {
            throw new WosError(WosError.TEMP_ORDER_FAIL, "No order was created for " + reference);
        }
        TemporaryOrderStatusResponse response = new TemporaryOrderStatusResponse();
        response.setReturnCode(status);
        return response;
    }

    // ---- tracking ----

    /**
     * The status by time: received until the store starts on it (its delivery time less the store's
     * delivery minutes), then in progress, in transit from 60 % of that time, delivered at the
     * delivery time; a status a test set stays.
     */
    int status(Order order) {
        if (order.pinnedStatus != null) {
            return order.pinnedStatus;
        }
        Instant now = this.now.get();
        Instant start = order.delivery.minusSeconds(60L * order.store.estimatedDeliveryTime);
        if (start.isBefore(order.placed)) {
            start = order.placed;
        }
        if (!now.isBefore(order.delivery)) {
            return DELIVERED;
        }
        if (now.isBefore(start)) {
            return RECEIVED;
        }
        double done = (double) (now.toEpochMilli() - start.toEpochMilli()) / (order.delivery.toEpochMilli() - start.toEpochMilli());
        return done < 0.2 ? RECEIVED : done < 0.6 ? IN_PROGRESS : IN_TRANSIT;
    }

    void setStatus(String orderNumber, int status) {
        order(orderNumber).pinnedStatus = status;
    }

    Order order(String orderNumber) {
        Order order = orders.get(orderNumber);
        if (order == null) {
            throw new IllegalArgumentException("No order " + orderNumber);
        }
        return order;
    }

    /** The customer's orders of the last 24 hours, newest first. */
    List<TrackOrderInfo> track(Customer customer) {
        List<TrackOrderInfo> list = new ArrayList<>();
        Instant since = now.get().minusSeconds(86400);
        for (Order order : newestFirst()) {
            if (order.customer == customer && order.placed.isAfter(since)) {
                list.add(trackInfo(order));
            }
        }
        return list;
    }

    List<TrackOrderInfo> trackByNumber(String orderNumber) {
        List<TrackOrderInfo> list = new ArrayList<>();
        Order order = orderNumber != null ? orders.get(orderNumber.trim()) : null;
        if (order != null) {
            list.add(trackInfo(order));
        }
        return list;
    }

    private TrackOrderInfo trackInfo(Order order) {
        TrackOrderInfo info = new TrackOrderInfo();
        info.setOrderNumber(order.number);
        info.setExpectedDeliveryTime(Catalog.iso(order.delivery));
        info.setOrderStatus(status(order));
        return info;
    }

    TrackLastOrderNumberResponse lastOrderNumber(Customer customer) {
        TrackLastOrderNumberResponse response = new TrackLastOrderNumberResponse();
        response.setOrderNumber(customer.lastOrderNumber);
        return response;
    }

    /** The customer's last ten orders, newest first, with the store to order them again from. */
    GetCustomerRecentOrdersResponse recent(Customer customer) {
        List<RecentOrder> list = new ArrayList<>();
        for (Order order : newestFirst()) {
            if (order.customer == customer && list.size() < 10) {
                // RecentOrder has no setter for its order number; the mapping fills the field
                RecentOrder recent = mapper.convertValue(Map.of("orderNumber", order.number), RecentOrder.class);
                recent.setStoreUsedToReconstructCart(catalog.storeInfo(order.store, now.get()));
                recent.setShoppingCart(mapper.convertValue(order.cart, ShoppingCart.class));
                recent.setDeliveryAddressStr(Catalog.addressText(order.address));
                recent.setOrderDeliveryTime(Catalog.iso(order.delivery));
                recent.setOrderConfirmationTime(Catalog.iso(order.placed));
                recent.setDayPartWhenOrderWasPlaced(order.dayPart);
                list.add(recent);
            }
        }
        GetCustomerRecentOrdersResponse response = new GetCustomerRecentOrdersResponse();
        response.setRecentOrders(list);
        return response;
    }

    private List<Order> newestFirst() {
        List<Order> list = new ArrayList<>(orders.values());
        java.util.Collections.reverse(list);
        return list;
    }

    // ---- offers on a cart ----

    /**
     * Applies (adds the free reward line, when the cart has the offer's conditional product) or
     * removes the customer's wallet offer promoId, and prices the cart for the store at that time.
     */
    ApplyOfferWalletPromoResponse walletPromo(Customer customer, Integer promoId, ShoppingCart given, String storeNumber,
            Instant when, boolean apply) {
        if (promoId == null) {
            throw new WosError(WosError.FAILURE, "No promoId");
        }
        Store store = catalog.store(storeNumber);
        ShoppingCart cart = given != null ? given : new ShoppingCart();
        if (cart.getCartItems() == null) {
            cart.setCartItems(new ArrayList<>());
        }
        if (apply) {
            OfferWallet offer = accounts.usableOffer(customer, promoId);
            String condition = String.valueOf(offer.getConditionalPLU());
            if (offer.getConditionalPLU() != 0
                    && cart.getCartItems().stream().noneMatch(item -> condition.equals(item.getProductCode()))) {
                throw new WosError(WosError.FAILURE, "The offer needs " + catalog.product(condition).getMenuName() + " in the order");
            }
            if (cart.getCartItems().stream().noneMatch(item -> Long.valueOf(promoId).equals(item.getPromoRewardId()))) {
                ShoppingCartItem reward = new ShoppingCartItem();
                reward.setProductCode(offer.getRewardPLU());
                reward.setQuantity(1);
                reward.setPromoRewardId((long) promoId);
                reward.setPromoType(1);
                reward.setCustomizations(new ShoppingCartItemCustomizations());
                cart.getCartItems().add(reward);
            }
        } else {
            cart.getCartItems().removeIf(item -> Long.valueOf(promoId).equals(item.getPromoRewardId()));
        }
        Set<Long> rewardIds = new LinkedHashSet<>();
        for (ShoppingCartItem item : cart.getCartItems()) {
            if (item.getPromoRewardId() != null) {
                try {
                    accounts.usableOffer(customer, item.getPromoRewardId().intValue());
                    rewardIds.add(item.getPromoRewardId());
                } catch (WosError unusable) {
                    // priced below as a refused line
                }
            }
        }
        catalog.priceCart(cart, store, when, rewardIds, false);
        ApplyOfferWalletPromoResponse response = new ApplyOfferWalletPromoResponse();
        response.setShoppingCart(cart);
        response.setAppliedOfferIds(rewardIds.stream().mapToInt(Long::intValue).toArray());
        return response;
    }

    /** Whether the order takes part in Click Ring Win: the promotion is on and the cart reaches its minimum. */
    boolean clickRingWin(String storeNumber, ShoppingCart cart) {
        if (!accounts.setting("apply.promo.clickringwin") || cart == null) {
            return false;
        }
        Store store = storeNumber != null ? catalog.store(storeNumber) : null;
        BigDecimal total = catalog.priceCart(cart, store, now.get(), Set.of(), false);
        return total.compareTo(data.clickRingWinMinimumOrder) >= 0;
    }
}
