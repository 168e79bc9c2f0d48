package sg.com.brabera.mcdonalds.address;

import android.content.Context;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.MenuCatalog;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.session.StoreInfoHolder;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.ProductAvailability;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Choice;
import sg.com.brabera.wos.rests.v2.data.business.ChoiceInfo;
import sg.com.brabera.wos.rests.v2.data.business.Customization;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationInfo;
import sg.com.brabera.wos.rests.v2.data.business.DisplayCategory;
import sg.com.brabera.wos.rests.v2.data.business.OrderedCategoryExtended;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomization;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetBrowseMenuResponse;

/**
 * The menu as the screens see it: whether the app is browsing the menu without a store (browse
 * mode) or ordering from the order's store, the categories of the menu currently on offer and
 * their products, whether a product can be ordered now, and the texts for customisations and
 * store hours. The menu itself is held by the active catalog (CatalogHolder).
 */
public class MenuHelper {

    private static MenuHelper instance = new MenuHelper();

    /**
     * On while the menu is browsed without an order; the active catalog is then the browse
     * catalog.
     */
    private static boolean browseMode;

    private MenuHelper() {
    }

    public static MenuHelper getInstance() {
        return instance;
    }

    public static boolean isBrowseMode() {
        return browseMode;
    }

    public static void setBrowseMode(boolean browseMode) {
        MenuHelper.browseMode = browseMode;
    }

    /**
     * Takes a menu answer of the server (the browse menu or a store's menu) as the active
     * catalog: products, choices, customisations, condiments and validity dates. While browsing
     * the answer's store information (its day part and time groups) goes with it. A cancelled load
     * changes nothing.
     */
    public void loadBrowseMenu(GetBrowseMenuResponse response, boolean cancelled) {
        if (cancelled || response == null) {
            DebugLog.logDebug(MenuHelper.class, "menu load dropped, cancelled=" + cancelled);
            return;
        }
        MenuCatalog catalog;
        if (browseMode) {
            StoreInfoHolder browseCatalog = new StoreInfoHolder();
            if (response.getStoreInfo() != null) {
                browseCatalog.setStoreInfo(response.getStoreInfo());
            }
            CatalogHolder.getInstance().setSecondaryState(browseCatalog);
            catalog = browseCatalog;
        } else {
            catalog = new MenuCatalog();
            CatalogHolder.getInstance().setCatalog(catalog);
        }
        // A fresh catalog, so a reload for another time replaces the menu instead of adding to it.
        catalog.addProducts(response.getProducts());
        catalog.loadChoices(response.getChoices());
        catalog.loadCustomizations(response.getCustomizations());
        catalog.loadCondiments(response.getCondiments());
        catalog.loadCondimentInfos(response.getCondimentInfos());
        try {
            catalog.loadExpiryDates(response.getItemValidities());
        } catch (ParseException e) {
            DebugLog.logErrorWithCause(MenuHelper.class, "Unreadable product validity date", e);
        }
        DebugLog.logDebug(MenuHelper.class, "menu loaded: " + catalog.getProducts().size() + " products, browse=" + browseMode);
    }

    /**
     * Whether the active catalog holds a menu: its products and the order of its categories.
     */
    public boolean isBrowseMenuLoaded2() {
        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        return catalog.getProducts() != null && !catalog.getProducts().isEmpty()
                && catalog.getOrderedCategories() != null && !catalog.getOrderedCategories().isEmpty();
    }

    /**
     * The categories of the menu on offer, in menu order: those with a time group active for the
     * store (the browse menu's or the order's), named after their first active time group.
     */
    public List<DisplayCategory> getMenuCategories() {
        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        if (catalog.getOrderedCategories() == null || catalog.getOrderedCategories().isEmpty()) {
            return new ArrayList<DisplayCategory>();
        }
        return catalog.buildDisplayCategories(activeTimeGroupIds(), currentDayPart());
    }

    /**
     * The products of the category with the given id in the menu on offer; none for an unknown
     * category.
     */
    public List<Product> getProducts(int categoryId) {
        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        int dayPart = currentDayPart();
        DisplayCategory category = catalog.findDisplayCategory(categoryId, dayPart);
        if (category == null) {
            // The categories are built on demand; build them once before giving up.
            getMenuCategories();
            category = catalog.findDisplayCategory(categoryId, dayPart);
        }
        return category != null ? catalog.getProductsInCategory(category) : new ArrayList<Product>();
    }

    /**
     * The products a choice offers, in the choice's order; none for an unknown choice.
     */
    public List<Product> getChoiceProducts(String choiceCode) {
        List<Product> products = new ArrayList<Product>();
        Choice choice = findChoice(choiceCode);
        if (choice != null && choice.getChoiceSolutions() != null) {
            MenuCatalog catalog = CatalogHolder.getActiveCatalog();
            for (String code : choice.getChoiceSolutions()) {
                Product product = catalog.getProduct(code);
                if (product != null) {
                    products.add(product);
                }
            }
        }
        return products;
    }

    /**
     * Whether the product can be ordered now. Everything can while browsing; for an order the
     * store must sell it at the order's time (no unavailability reported for it) and its
     * validity must not have ended by the pickup time.
     */
    public boolean isAvailable(Product product) {
        if (product == null) {
            return false;
        }
        if (browseMode) {
            return true;
        }
        if (OrderState.getInstance().getAvailability(product.getProductCode()) != ProductAvailability.AVAILABLE) {
            return false;
        }
        Date expiry = expiryOf(product.getProductCode());
        if (expiry != null) {
            Calendar pickup = OrderState.getInstance().getPickupTime();
            Date when = pickup != null ? pickup.getTime() : OrderCalendar.getCalendar().getTime();
            return when.before(expiry);
        }
        return true;
    }

    /**
     * Whether the product is listed. Orderable products are; an unavailable one is listed (and
     * shown as unavailable) when the market shows products of its reason: out of stock
     * (unavailable.menu.display.OUT), not sold at the store (.NS) or outside its time of day
     * (.TOD).
     */
    public boolean isVisible(Product product) {
        if (isAvailable(product)) {
            return true;
        }
        if (product == null) {
            return false;
        }
        ProductAvailability availability = OrderState.getInstance().getAvailability(product.getProductCode());
        if (availability == null) {
            return false;
        }
        switch (availability) {
            case OUTAGE:
                return AppDataStore.getBoolean(ConfigKey.product_display_out);
            case NOT_SOLD:
                return AppDataStore.getBoolean(ConfigKey.product_display_ns);
            case DAYPART:
            case TIME_RESTRICTION:
            case TOD_TIME_RESTRICTION_CONFLICT:
                return AppDataStore.getBoolean(ConfigKey.product_display_tod);
            case AVAILABLE:
                // Sold at the store but past its validity date.
                return AppDataStore.getBoolean(ConfigKey.product_display_tod);
            default:
                return false;
        }
    }

    /**
     * Whether the product is selectable only as the pick of a choice inside another product (a
     * meal's drink or side) and not sold by itself: it is one of a loaded choice's solutions and
     * carries no price of its own.
     */
    public boolean isSelectable(Product product) {
        BigDecimal price = product.getPrice();
        if (price != null && price.signum() != 0) {
            return false;
        }
        List<Choice> choices = loadedChoices();
        for (Choice choice : choices) {
            if (choice.getChoiceSolutions() != null && choice.getChoiceSolutions().contains(product.getProductCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cart icon of the action bars, showing how many items the cart holds (1 to 10, then
     * "10+"), the plain cart when it is empty.
     */
    public int getCartIconResId() {
        int count = OrderState.getInstance().getCartItemCount();
        switch (count) {
            case 0:
                return AppResourceIds.Drawable2.ic_action_shopping_cart;
            case 1:
                return AppResourceIds.Drawable2.ic_cart_1;
            case 2:
                return AppResourceIds.Drawable2.ic_cart_2;
            case 3:
                return AppResourceIds.Drawable2.ic_cart_3;
            case 4:
                return AppResourceIds.Drawable2.ic_cart_4;
            case 5:
                return AppResourceIds.Drawable2.ic_cart_5;
            case 6:
                return AppResourceIds.Drawable2.ic_cart_6;
            case 7:
                return AppResourceIds.Drawable2.ic_cart_7;
            case 8:
                return AppResourceIds.Drawable2.ic_cart_8;
            case 9:
                return AppResourceIds.Drawable2.ic_cart_9;
            case 10:
                return AppResourceIds.Drawable2.ic_cart_10;
            default:
                return AppResourceIds.Drawable2.ic_cart_10plus;
        }
    }

    /**
     * How much of a customisation a product gets, in words: none, light (less than the
     * product's default), regular (the default) or extra (more than the default).
     */
    public String getCustomizationLabel(String productCode, String customizationCode, int quantity) {
        CustomizationInfo info = CatalogHolder.getActiveCatalog().findCustomizationInfo(productCode, customizationCode);
        int defaultQuantity = info != null && info.getDefaultQuantity() != null ? info.getDefaultQuantity() : 0;
        int label;
        if (quantity <= 0) {
            label = R.string.customization_none;
        } else if (quantity < defaultQuantity) {
            label = R.string.customization_light;
        } else if (quantity == defaultQuantity) {
            label = R.string.customization_regular;
        } else {
            label = R.string.customization_extra;
        }
        return StringUtils.getStringRes(label);
    }

    /**
     * The customisations of a cart item that differ from the product as it comes, one per line
     * ("Onion - None"); empty when the item is as it comes.
     */
    public String getCustomizationsText(ShoppingCartItem item) {
        StringBuilder text = new StringBuilder();
        if (item == null || item.getCustomizations() == null) {
            return "";
        }
        List<ShoppingCartItemCustomization> all = new ArrayList<ShoppingCartItemCustomization>();
        if (item.getCustomizations().getIngredients() != null) {
            all.addAll(item.getCustomizations().getIngredients());
        }
        if (item.getCustomizations().getExtras() != null) {
            all.addAll(item.getCustomizations().getExtras());
        }
        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        for (ShoppingCartItemCustomization customization : all) {
            CustomizationInfo info = catalog.findCustomizationInfo(item.getProductCode(), customization.getCustomizationCode());
            int quantity = customization.getQuantity() != null ? customization.getQuantity() : 0;
            int defaultQuantity = info != null && info.getDefaultQuantity() != null ? info.getDefaultQuantity() : 0;
            if (quantity == defaultQuantity) {
                continue;
            }
            Customization named = catalog.getCustomization(customization.getCustomizationCode());
            String name = named != null && !StringUtils.isBlankString(named.getName())
                    ? named.getName() : customization.getCustomizationCode();
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(name).append(" - ")
                    .append(getCustomizationLabel(item.getProductCode(), customization.getCustomizationCode(), quantity));
        }
        return text.toString();
    }

    /**
     * The store's hours for breakfast (DayPart.BREAKFAST) or the regular menu (any other day
     * part) as the market configures them: the preset text (store.breakfast.hours /
     * store.regular.hours) when there is one, otherwise "start - end" from the start and end
     * hours, the weekend ones on the market's weekend. Never null.
     */
    public String getStoreHoursText(Context context, int dayPart) {
        boolean breakfast = dayPart == CommonUtil.DayPart.BREAKFAST.getCode();
        String preset = AppDataStore.getString(breakfast ? ConfigKey.store_breakfast_hours : ConfigKey.store_regular_hours);
        if (!StringUtils.isBlankString(preset)) {
            return preset;
        }
        boolean weekend = OrderCalendar.isWeekend(OrderCalendar.getCalendar().get(Calendar.DAY_OF_WEEK));
        String start;
        String end;
        if (breakfast) {
            start = AppDataStore.getString(weekend ? ConfigKey.store_breakfast_startHour_weekend : ConfigKey.store_breakfast_startHour);
            end = AppDataStore.getString(weekend ? ConfigKey.store_breakfast_endHour_weekend : ConfigKey.store_breakfast_endHour);
        } else {
            start = AppDataStore.getString(weekend ? ConfigKey.store_regular_startHour_weekend : ConfigKey.store_regular_startHour);
            end = AppDataStore.getString(weekend ? ConfigKey.store_regular_endHour_weekend : ConfigKey.store_regular_endHour);
        }
        if (StringUtils.isBlankString(start) && StringUtils.isBlankString(end)) {
            return "";
        }
        return hourText(start) + " " + context.getString(R.string.to) + " " + hourText(end);
    }

    /**
     * A configured hour ("7", "07:30") as a time of day ("07:00", "07:30").
     */
    private static String hourText(String hour) {
        if (StringUtils.isBlankString(hour)) {
            return "";
        }
        String trimmed = hour.trim();
        if (trimmed.contains(":")) {
            return trimmed;
        }
        int value = StringUtils.parseLeadingInt(trimmed);
        return value < 0 ? trimmed : String.format(java.util.Locale.ENGLISH, "%02d:00", value);
    }

    /**
     * The time groups active for the menu on offer: the order's (as the order state or its store
     * reports them) or the browse menu's store's; when none are known, every time group of the
     * menu, so the whole menu shows.
     */
    private List<Integer> activeTimeGroupIds() {
        List<Integer> ids = new ArrayList<Integer>();
        if (!browseMode && !OrderState.getInstance().getActiveTimeGroupIds().isEmpty()) {
            ids.addAll(OrderState.getInstance().getActiveTimeGroupIds());
        } else {
            StoreInfo store = menuStore();
            if (store != null && store.getActiveTimeGroups() != null) {
                ids.addAll(store.getActiveTimeGroups());
            }
        }
        if (ids.isEmpty()) {
            for (OrderedCategoryExtended category : MenuCatalog.getExtendedCategories()) {
                for (Integer id : category.getTimeGroupIdToTimeGroupMap().keySet()) {
                    if (!ids.contains(id)) {
                        ids.add(id);
                    }
                }
            }
        }
        return ids;
    }

    /**
     * The day part of the menu on offer: the store's current one, else its basic one, else
     * breakfast-less regular (LUNCH).
     */
    private int currentDayPart() {
        StoreInfo store = menuStore();
        if (store != null) {
            if (store.getStoreDayPart() != null) {
                return store.getStoreDayPart();
            }
            if (store.getBasicDayPart() != null) {
                return store.getBasicDayPart();
            }
        }
        return CommonUtil.DayPart.LUNCH.getCode();
    }

    /**
     * The store the menu on offer belongs to: the browse menu's while browsing, the order's
     * otherwise.
     */
    private StoreInfo menuStore() {
        if (browseMode) {
            MenuCatalog catalog = CatalogHolder.getActiveCatalog();
            return catalog instanceof StoreInfoHolder ? ((StoreInfoHolder) catalog).getStoreInfo() : null;
        }
        return OrderState.getInstance().getStoreInfo();
    }

    private Choice findChoice(String choiceCode) {
        for (Choice choice : loadedChoices()) {
            if (choice.getChoiceId() != null && choice.getChoiceId().equals(choiceCode)) {
                return choice;
            }
        }
        return null;
    }

    /**
     * The choices of the active catalog; none before a menu has been loaded.
     */
    private List<Choice> loadedChoices() {
        List<Choice> choices = new ArrayList<Choice>();
        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        if (catalog.getProducts() == null) {
            return choices;
        }
        for (Product product : catalog.getProducts()) {
            if (product.getChoiceInfos() == null) {
                continue;
            }
            for (ChoiceInfo info : product.getChoiceInfos()) {
                Choice choice = catalog.getChoice(info.getChoiceId());
                if (choice != null && !choices.contains(choice)) {
                    choices.add(choice);
                }
            }
        }
        return choices;
    }

    /**
     * The end of the product's validity, null when it has none or no validity dates are loaded.
     */
    private static Date expiryOf(String productCode) {
        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        if (catalog.getProducts() == null) {
            // Validity dates arrive with the products; without products there are none.
            return null;
        }
        return catalog.getExpiryDate(productCode);
    }
}
