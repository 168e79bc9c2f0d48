// Part of the stand-in of the WOS REST v2 server for running the app on this machine (see WosServer):
// stores, day parts and the menu of the data file, and what follows from them at a given time: which
// store delivers to an address, whether it is open, which day part and time groups are on, which
// products can be sold, the menu answers, the price of a cart from the menu prices and its
// condiments' limits.
package wos.server;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sg.com.brabera.wos.rests.v2.data.business.AddressAlias;
import sg.com.brabera.wos.rests.v2.data.business.AddressField;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.AdditionalDaypart;
import sg.com.brabera.wos.rests.v2.data.business.Choice;
import sg.com.brabera.wos.rests.v2.data.business.ChoiceInfo;
import sg.com.brabera.wos.rests.v2.data.business.ChoiceShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.CondimentInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationInfo;
import sg.com.brabera.wos.rests.v2.data.business.GroupCondimentLimit;
import sg.com.brabera.wos.rests.v2.data.business.IndividualCondimentLimit;
import sg.com.brabera.wos.rests.v2.data.business.ItemValidity;
import sg.com.brabera.wos.rests.v2.data.business.MandatoryCondimentLimit;
import sg.com.brabera.wos.rests.v2.data.business.MenuVersions;
import sg.com.brabera.wos.rests.v2.data.business.OrderedCategory;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ProductWithPriority;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomization;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.business.StoreLocationInfo;
import sg.com.brabera.wos.rests.v2.data.business.StoreLocationServiceInfo;
import sg.com.brabera.wos.rests.v2.data.business.TimeZone;
import sg.com.brabera.wos.rests.v2.data.business.UnavailableProductInfo;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetAdditionalDaypartsResponse;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetBrowseMenuResponse;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetOrderedCategoriesResponse;
import sg.com.brabera.wos.rests.v2.data.response.order.ValidateOrderResponse;
import sg.com.brabera.wos.rests.v2.data.response.store.GetDeliveryStoreResponse;
import wos.server.WosData.Daypart;
import wos.server.WosData.Store;

final class Catalog {

    /** The address field code of the zip code (CommonUtil.AddressField2.ZIPCODE). */
    static final int ZIPCODE_FIELD = 12;

    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private final WosData data;
    /** The zone of the stores' local times; the data file's unless WosServer.setTimeZone changes it. */
    volatile ZoneId zone;
    private final Map<String, Store> stores = new HashMap<>();
    private final Map<String, Product> products = new HashMap<>();
    private final Map<String, Choice> choices = new HashMap<>();
    /** Product code to the time groups of the categories that list it. */
    private final Map<String, Set<Integer>> timeGroupsOf = new HashMap<>();
    private final Map<String, Instant> expiries = new HashMap<>();

    Catalog(WosData data) {
        this.data = data;
        this.zone = ZoneId.of(data.timeZone);
        for (Store store : data.stores) {
            stores.put(store.storeNumber, store);
        }
        for (Product product : data.menu.products) {
            products.put(product.getProductCode(), product);
            if (product.getGrillable() == null) {
                product.setGrillable(Boolean.FALSE); // the server sends every product's flag
            }
        }
        for (Choice choice : data.menu.choices) {
            choices.put(choice.getChoiceId(), choice);
        }
        for (OrderedCategory category : data.menu.orderedCategories) {
            for (ProductWithPriority product : category.getProducts()) {
                timeGroupsOf.computeIfAbsent(product.getProductCode(), k -> new HashSet<>()).add(category.getTimeGroupId());
            }
        }
        for (ItemValidity validity : data.menu.itemValidities) {
            expiries.put(validity.getItemCode(), Instant.parse(validity.getExpiryDate()));
        }
    }

    static String iso(Instant instant) {
        return instant != null ? ISO.format(instant) : null;
    }

    Store store(String storeNumber) {
        Store store = storeNumber != null ? stores.get(storeNumber) : null;
        if (store == null) {
            throw new WosError(WosError.FAILURE, "Unknown store " + storeNumber);
        }
        return store;
    }

    /** Every store as the store locator shows it: position, address, hours line, telephone, picture. */
    List<StoreLocationInfo> locations() {
        List<StoreLocationInfo> locations = new ArrayList<>();
        for (Store store : data.stores) {
            StoreLocationInfo info = new StoreLocationInfo();
            info.setStoreNumber(store.storeNumber);
            info.setStoreName(store.storeName);
            info.setLatitude(store.latitude);
            info.setLongitude(store.longitude);
            info.setStoreAddressLines(store.addressLines);
            info.setOperatingHoursLines(List.of(store.open.equals(store.close) ? "Open 24 hours"
                    : store.open + " - " + store.close));
            info.setTelephone(store.telephone);
            info.setImageUrl(store.imageUrl);
            info.setStoreLocationServiceInfos(new ArrayList<StoreLocationServiceInfo>());
            locations.add(info);
        }
        return locations;
    }

    Product product(String code) {
        return products.get(code);
    }

    // ---- time: day parts, store hours ----

    Daypart daypartAt(Instant when) {
        LocalTime time = when.atZone(zone).toLocalTime();
        for (Daypart daypart : data.dayparts) {
            if (within(time, daypart.startTime(), daypart.endTime())) {
                return daypart;
            }
        }
        return data.dayparts.get(0);
    }

    boolean isOpen(Store store, Instant when) {
        return within(when.atZone(zone).toLocalTime(), LocalTime.parse(store.open), LocalTime.parse(store.close));
    }

    /** Whether the time of day is in [start, end); a window may run past midnight; start == end is all day. */
    private static boolean within(LocalTime time, LocalTime start, LocalTime end) {
        if (start.equals(end)) {
            return true;
        }
        return start.isBefore(end) ? !time.isBefore(start) && time.isBefore(end)
                : !time.isBefore(start) || time.isBefore(end);
    }

    /** The first moment after when at which the local clock shows the given time. */
    Instant next(Instant when, LocalTime time) {
        ZonedDateTime local = when.atZone(zone);
        ZonedDateTime candidate = local.with(time);
        return (candidate.isAfter(local) ? candidate : candidate.plusDays(1)).toInstant();
    }

    MenuVersions menuVersions() {
        Calendar version = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        version.setTimeInMillis(Instant.parse(data.menuVersion).toEpochMilli());
        MenuVersions versions = new MenuVersions();
        versions.setMenuCategoriesVersion(version);
        versions.setMenuProductVersion(version);
        versions.setMenuUnavailabilityVersion(version);
        return versions;
    }

    /** The store as the app sees it at that time; without a store, the day part of the browse menu. */
    StoreInfo storeInfo(Store store, Instant when) {
        Daypart daypart = daypartAt(when);
        StoreInfo info = new StoreInfo();
        info.setBasicDayPart(daypart.dayPart);
        info.setStoreDayPart(daypart.dayPart);
        info.setActiveTimeGroups(new ArrayList<>(daypart.timeGroups));
        info.setDayPartCutOff(iso(next(when, daypart.endTime())));
        info.setMenuVersions(menuVersions());
        info.setNpVersion("1");
        TimeZone timeZone = new TimeZone();
        String offset = zone.getRules().getOffset(when).getId();
        timeZone.setSTDOffset("Z".equals(offset) ? "+00:00" : offset);
        info.setStoreTimeZone(timeZone);
        if (store != null) {
            info.setStoreNumber(store.storeNumber);
            info.setStoreName(store.storeName);
            info.setStoreStatus(isOpen(store, when) ? 1 : 0);
            info.setStoreCutOffTime(iso(next(when, LocalTime.parse(store.close))));
            info.setEstimatedDeliveryTime(store.estimatedDeliveryTime);
            info.setstoreEdt(iso(when.plusSeconds(60L * store.estimatedDeliveryTime)));
            info.setSupportLargeOrder(Boolean.TRUE);
            info.setLargeOrderThreshold(store.largeOrderThreshold);
        }
        return info;
    }

    // ---- addresses ----

    static String zipCode(AddressInfo address) {
        if (address == null || address.getAddressFields() == null) {
            return null;
        }
        for (AddressField field : address.getAddressFields()) {
            if (field.getAddressFieldCode() != null && field.getAddressFieldCode() == ZIPCODE_FIELD && field.getAliases() != null) {
                for (AddressAlias alias : field.getAliases()) {
                    if (alias.getValue() != null && !alias.getValue().isBlank()) {
                        return alias.getValue().trim();
                    }
                }
            }
        }
        return null;
    }

    /** The address on one line: the first value of each field, in the address's order. */
    static String addressText(AddressInfo address) {
        List<String> parts = new ArrayList<>();
        if (address != null && address.getAddressFields() != null) {
            for (AddressField field : address.getAddressFields()) {
                if (field.getAliases() != null && !field.getAliases().isEmpty()
                        && field.getAliases().get(0).getValue() != null && !field.getAliases().get(0).getValue().isBlank()) {
                    parts.add(field.getAliases().get(0).getValue().trim());
                }
            }
        }
        return String.join(", ", parts);
    }

    /** The store that delivers to the address: its zip code starts with one of the store's prefixes. */
    Store storeFor(AddressInfo address) {
        if (address == null) {
            throw new WosError(WosError.NO_ADDRESS_SELECTED, "No delivery address");
        }
        String zip = zipCode(address);
        if (zip == null) {
            throw new WosError(WosError.INVALID_ADDRESS, "The address has no zip code");
        }
        String digits = zip.replaceAll("\\D", "");
        for (Store store : data.stores) {
            for (String prefix : store.zipPrefixes) {
                if (digits.startsWith(prefix)) {
                    return store;
                }
            }
        }
        throw new WosError(WosError.ADDRESS_OUT_OF_BOUND, "No store delivers to zip code " + zip);
    }

    GetDeliveryStoreResponse deliveryStore(AddressInfo address, Instant when) {
        Store store = storeFor(address);
        GetDeliveryStoreResponse response = new GetDeliveryStoreResponse();
        response.setStoreInfo(storeInfo(store, when));
        response.setAddressPointId("AP" + zipCode(address).replaceAll("\\D", ""));
        response.setUnavailableProductInfo(unavailable(store, when));
        return response;
    }

    // ---- availability and menus ----

    /** The ProductAvailability code of the product at the store (null: no particular store) at that time. */
    int availability(Store store, String productCode, Instant when) {
        if (!products.containsKey(productCode)) {
            return WosError.PRODUCT_INVALID;
        }
        if (store != null) {
            for (UnavailableProductInfo info : store.unavailableProducts) {
                if (info.getProductCode().equals(productCode)) {
                    return info.getUnavailabilityCode();
                }
            }
        }
        Instant expiry = expiries.get(productCode);
        if (expiry != null && !when.isBefore(expiry)) {
            return WosError.PRODUCT_TIME_RESTRICTION;
        }
        Set<Integer> groups = timeGroupsOf.get(productCode);
        if (groups != null) {
            List<Integer> active = daypartAt(when).timeGroups;
            if (groups.stream().noneMatch(active::contains)) {
                return WosError.PRODUCT_DAYPART;
            }
        }
        return WosError.AVAILABLE;
    }

    List<UnavailableProductInfo> unavailable(Store store, Instant when) {
        List<UnavailableProductInfo> list = new ArrayList<>();
        for (Product product : data.menu.products) {
            int code = availability(store, product.getProductCode(), when);
            if (code != WosError.AVAILABLE) {
                UnavailableProductInfo info = new UnavailableProductInfo();
                info.setProductCode(product.getProductCode());
                info.setUnavailabilityCode(code);
                list.add(info);
            }
        }
        return list;
    }

    GetBrowseMenuResponse menu(Store store, Instant when) {
        GetBrowseMenuResponse response = new GetBrowseMenuResponse();
        response.setStoreInfo(storeInfo(store, when));
        response.setProducts(data.menu.products);
        response.setChoices(data.menu.choices);
        response.setCustomizations(data.menu.customizations);
        response.setCondiments(data.menu.condiments);
        response.setCondimentInfos(data.menu.condimentInfos);
        response.setItemValidities(data.menu.itemValidities);
        return response;
    }

    GetOrderedCategoriesResponse orderedCategories() {
        GetOrderedCategoriesResponse response = new GetOrderedCategoriesResponse();
        response.setDateLastUpdate(data.menuVersion);
        response.getOrderedCategories().addAll(data.menu.orderedCategories);
        return response;
    }

    GetAdditionalDaypartsResponse additionalDayparts(Instant now) {
        List<AdditionalDaypart> list = new ArrayList<>();
        for (Daypart daypart : data.dayparts) {
            if (daypart.additional) {
                AdditionalDaypart additional = new AdditionalDaypart();
                additional.setTranslatedName(daypart.name);
                additional.setEndTime(iso(next(now, daypart.endTime())));
                list.add(additional);
            }
        }
        GetAdditionalDaypartsResponse response = new GetAdditionalDaypartsResponse();
        response.setDateLastUpdate(data.menuVersion);
        response.setAdditionalDayparts(list);
        return response;
    }

    /** The products suggested with the given ones, not among them, that the store sells at that time. */
    List<String> suggestions(Store store, List<String> productCodes, Instant when) {
        Set<String> suggested = new LinkedHashSet<>();
        if (productCodes != null) {
            for (String code : productCodes) {
                for (String suggestion : data.menu.suggestions.getOrDefault(code, List.of())) {
                    if (!productCodes.contains(suggestion) && availability(store, suggestion, when) == WosError.AVAILABLE) {
                        suggested.add(suggestion);
                    }
                }
            }
        }
        return new ArrayList<>(suggested);
    }

    // ---- pricing ----

    /**
     * Prices the cart for the store at that time: each line's computedPrice becomes its total
     * (product price, plus chosen solutions and charged extras, times the quantity) and its
     * validationCode 1. A line with a reward of a wallet offer (promoRewardId) is free when its offer
     * is one of rewardIds. Strict: a line that can't be sold fails the call; otherwise it keeps its
     * refusal code as validationCode and counts for nothing. Returns the total.
     */
    BigDecimal priceCart(ShoppingCart cart, Store store, Instant when, Set<Long> rewardIds, boolean strict) {
        BigDecimal total = BigDecimal.ZERO;
        if (cart == null || cart.getCartItems() == null) {
            return total;
        }
        for (ShoppingCartItem item : cart.getCartItems()) {
            try {
                BigDecimal line = priceLine(item, store, when, rewardIds);
                item.setComputedPrice(line);
                item.setValidationCode(WosError.AVAILABLE);
                total = total.add(line);
            } catch (WosError refused) {
                if (strict) {
                    throw refused;
                }
                item.setValidationCode(refused.code);
            }
        }
        return total;
    }

    private BigDecimal priceLine(ShoppingCartItem item, Store store, Instant when, Set<Long> rewardIds) {
        Product product = sellable(item.getProductCode(), store, when);
        int quantity = item.getQuantity() != null ? item.getQuantity() : 1;
        int max = maxQuantity();
        if (quantity < 1 || quantity > max) {
            throw new WosError(WosError.PRODUCT_INVALID, product.getMenuName() + ": quantity " + quantity + " is not 1 to " + max);
        }
        if (item.getPromoRewardId() != null) {
            if (!rewardIds.contains(item.getPromoRewardId())) {
                throw new WosError(WosError.OFFER_EXPIRED, "The offer " + item.getPromoRewardId() + " can't be used");
            }
            return BigDecimal.ZERO;
        }
        BigDecimal unit = price(product);
        if (item.getChoiceSelections() != null) {
            for (ChoiceShoppingCartItem selection : item.getChoiceSelections()) {
                unit = unit.add(priceChoice(product, selection, store, when));
            }
        }
        if (item.getCustomizations() != null) {
            List<CustomizationInfo> ingredients = product.getCustomizationsInfo() != null
                    ? product.getCustomizationsInfo().getIngredients() : null;
            List<CustomizationInfo> extras = product.getCustomizationsInfo() != null
                    ? product.getCustomizationsInfo().getExtras() : null;
            unit = unit.add(priceCustomizations(product, item.getCustomizations().getIngredients(), ingredients));
            unit = unit.add(priceCustomizations(product, item.getCustomizations().getExtras(), extras));
        }
        return unit.multiply(BigDecimal.valueOf(quantity));
    }

    private BigDecimal priceChoice(Product product, ChoiceShoppingCartItem selection, Store store, Instant when) {
        ChoiceInfo info = null;
        if (product.getChoiceInfos() != null) {
            for (ChoiceInfo candidate : product.getChoiceInfos()) {
                if (candidate.getChoiceId().equals(selection.getChoiceCode())) {
                    info = candidate;
                }
            }
        }
        Choice choice = choices.get(selection.getChoiceCode());
        if (info == null || choice == null || !choice.getChoiceSolutions().contains(selection.getProductCode())) {
            throw new WosError(WosError.PRODUCT_INVALID, product.getMenuName() + ": no choice " + selection.getChoiceCode()
                    + " of " + selection.getProductCode());
        }
        int quantity = selection.getQuantity() != null ? selection.getQuantity() : 1;
        if ((info.getMinQuantity() != null && quantity < info.getMinQuantity())
                || (info.getMaxQuantity() != null && quantity > info.getMaxQuantity())) {
            throw new WosError(WosError.PRODUCT_INVALID, product.getMenuName() + ": choice quantity " + quantity);
        }
        return price(sellable(selection.getProductCode(), store, when)).multiply(BigDecimal.valueOf(quantity));
    }

    private BigDecimal priceCustomizations(Product product, List<ShoppingCartItemCustomization> chosen,
            List<CustomizationInfo> offered) {
        BigDecimal charge = BigDecimal.ZERO;
        if (chosen == null) {
            return charge;
        }
        for (ShoppingCartItemCustomization customization : chosen) {
            CustomizationInfo info = null;
            if (offered != null) {
                for (CustomizationInfo candidate : offered) {
                    if (candidate.getCustomizationCode().equals(customization.getCustomizationCode())) {
                        info = candidate;
                    }
                }
            }
            int quantity = customization.getQuantity() != null ? customization.getQuantity() : 0;
            if (info == null || (info.getMinQuantity() != null && quantity < info.getMinQuantity())
                    || (info.getMaxQuantity() != null && quantity > info.getMaxQuantity())) {
                throw new WosError(WosError.PRODUCT_INVALID, product.getMenuName() + ": customization "
                        + customization.getCustomizationCode() + " x" + quantity + " is not offered");
            }
            if (info.getUnitPrice() != null) {
                int threshold = info.getChargeThreshold() != null ? info.getChargeThreshold()
                        : info.getDefaultQuantity() != null ? info.getDefaultQuantity() : 0;
                if (quantity > threshold) {
                    charge = charge.add(info.getUnitPrice().multiply(BigDecimal.valueOf(quantity - threshold)));
                }
            }
        }
        return charge;
    }

    /**
     * Refuses a cart whose condiment lines (lines of a condiment's product) pass a condiment's
     * maxQuantity or the limit of its group.
     */
    void checkCondiments(ShoppingCart cart) {
        Map<String, Integer> quantities = new HashMap<>();
        for (ShoppingCartItem item : cart.getCartItems()) {
            quantities.merge(item.getProductCode(), item.getQuantity() != null ? item.getQuantity() : 1, Integer::sum);
        }
        Map<Integer, Integer> groups = new HashMap<>();
        for (CondimentInfo info : data.menu.condimentInfos) {
            int quantity = quantities.getOrDefault(info.getCondimentCode(), 0);
            if (info.getMaxQuantity() != null && quantity > info.getMaxQuantity()) {
                throw new WosError(WosError.CONDIMENT_LIMIT, products.get(info.getCondimentCode()).getMenuName()
                        + ": at most " + info.getMaxQuantity() + " in an order");
            }
            if (info.getGroupId() != null) {
                groups.merge(info.getGroupId(), quantity, Integer::sum);
            }
        }
        for (GroupCondimentLimit limit : data.menu.groupCondimentLimits) {
            if (groups.getOrDefault(limit.getGroupId(), 0) > limit.getLimit()) {
                throw new WosError(WosError.CONDIMENT_LIMIT, "At most " + limit.getLimit()
                        + " condiments of group " + limit.getGroupId() + " in an order");
            }
        }
    }

    /** The condiment limits in force: each condiment's maxQuantity (the mandatory ones also apart) and each group's. */
    void condimentLimits(ValidateOrderResponse response) {
        List<IndividualCondimentLimit> individual = new ArrayList<>();
        List<MandatoryCondimentLimit> mandatory = new ArrayList<>();
        for (CondimentInfo info : data.menu.condimentInfos) {
            IndividualCondimentLimit limit = new IndividualCondimentLimit();
            limit.setCondimentCode(info.getCondimentCode());
            limit.setLimit(info.getMaxQuantity());
            individual.add(limit);
            if (Boolean.TRUE.equals(info.getMandatory())) {
                MandatoryCondimentLimit required = new MandatoryCondimentLimit();
                required.setCondimentCode(info.getCondimentCode());
                required.setLimit(info.getMaxQuantity());
                mandatory.add(required);
            }
        }
        response.setIndividualCondimentLimits(individual);
        response.setMandatoryCondimentLimits(mandatory);
        response.setGroupCondimentLimits(data.menu.groupCondimentLimits);
    }

    private Product sellable(String productCode, Store store, Instant when) {
        int code = availability(store, productCode, when);
        if (code != WosError.AVAILABLE) {
            Product product = products.get(productCode);
            throw new WosError(code, (product != null ? product.getMenuName() : "Product " + productCode)
                    + " can't be ordered" + (store != null ? " from " + store.storeName : "") + " at that time");
        }
        return products.get(productCode);
    }

    private static BigDecimal price(Product product) {
        return product.getPrice() != null ? product.getPrice() : BigDecimal.ZERO;
    }

    private int maxQuantity() {
        String max = data.settings.get("cart.item.quantity.max");
        return max != null ? Integer.parseInt(max) : 99;
    }
}
