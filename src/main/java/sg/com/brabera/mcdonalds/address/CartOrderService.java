package sg.com.brabera.mcdonalds.address;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sg.com.brabera.mcdonalds.api.OrderService;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.MenuCatalog;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.Choice;
import sg.com.brabera.wos.rests.v2.data.business.ChoiceInfo;
import sg.com.brabera.wos.rests.v2.data.business.ChoiceShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationInfo;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartCondimentInfo;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomization;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItemCustomizations;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.request.order.ValidateOrderRequest;
import sg.com.brabera.wos.rests.v2.data.response.order.TemporaryOrderStatusResponse;

/**
 * The order being put together: whether it is ready for products (a store and a delivery time are
 * chosen), what its cart holds, and the building of new cart items from menu products with their
 * fixed components and the default picks of their choices, priced as the server prices them.
 */
public class CartOrderService {

    private static final CartOrderService instance = new CartOrderService();

    /**
     * Components and choices nest (a meal's burger has its own components); deeper nesting than
     * this is taken as a loop in the menu data and not followed.
     */
    private static final int MAX_NESTING = 5;

    private CartOrderService() {
    }

    public static CartOrderService getInstance() {
        return instance;
    }

    /**
     * Whether products can be added: the order has its delivery store and its delivery time.
     * Both are cleared when the order times out or is completed.
     */
    public boolean isOrderReady() {
        OrderState state = OrderState.getInstance();
        return state.getStoreInfo() != null && state.getPickupTime() != null;
    }

    public boolean isCartEmpty() {
        ShoppingCart cart = OrderState.getInstance().getCart();
        return cart == null || cart.getCartItems() == null || cart.getCartItems().isEmpty();
    }

    /**
     * The day part (CommonUtil.DayPart code) the order's store is serving: its current day part,
     * else its basic one; UNKNOWN_NP without a store.
     */
    public int getDayPart() {
        StoreInfo store = OrderState.getInstance().getStoreInfo();
        if (store != null) {
            if (store.getStoreDayPart() != null) {
                return store.getStoreDayPart();
            }
            if (store.getBasicDayPart() != null) {
                return store.getBasicDayPart();
            }
        }
        return CommonUtil.DayPart.UNKNOWN_NP.getCode();
    }

    /**
     * The product codes of the items in the cart, each once, in cart order.
     */
    public Set<String> getCartProductCodes() {
        Set<String> codes = new LinkedHashSet<String>();
        if (!isCartEmpty()) {
            for (ShoppingCartItem item : OrderState.getInstance().getCart().getCartItems()) {
                if (item.getProductCode() != null) {
                    codes.add(item.getProductCode());
                }
            }
        }
        return codes;
    }

    /**
     * The cart as the server is sent it: the cart's items and, for each condiment of the order
     * with a quantity, a line of the condiment's product.
     */
    public ShoppingCart getOrderCart() {
        OrderState state = OrderState.getInstance();
        ShoppingCart cart = new ShoppingCart();
        cart.getCartItems().addAll(state.getCart().getCartItems());
        if (state.getCondiments() != null && state.getCondiments().getCondiments() != null) {
            for (ShoppingCartCondimentInfo condiment : state.getCondiments().getCondiments()) {
                if (condiment.getQuantity() != null && condiment.getQuantity().intValue() > 0) {
                    ShoppingCartItem line = new ShoppingCartItem();
                    line.setProductCode(condiment.getCondimentCode());
                    line.setQuantity(condiment.getQuantity());
                    line.setComputedPrice(condiment.getComputedPrice());
                    cart.getCartItems().add(line);
                }
            }
        }
        return cart;
    }

    /**
     * The order as the server validates it: its store, delivery time and timing, day part,
     * address, the cart with its condiments and the promotion code.
     */
    public ValidateOrderRequest createValidateOrderRequest() {
        OrderState state = OrderState.getInstance();
        AddressInfo address = CustomerSession.getInstance().getSelectedAddress();
        ValidateOrderRequest request = new ValidateOrderRequest();
        request.setStoreId(state.getStoreInfo().getStoreNumber());
        request.setMenuVersions(state.getStoreInfo().getMenuVersions());
        request.setShoppingCart(getOrderCart());
        request.setDeliveryDateTime(DateUtils2.formatIsoDate(state.getPickupTime().getTime()));
        request.setOrderType((state.getOrderTiming() != null ? state.getOrderTiming() : CommonUtil.OrderTiming.IMM).getCode());
        request.setDayPart(getDayPart());
        request.setAddressTypeId(address != null ? address.getAddressType() : null);
        request.setAddressPointId(state.getAddressPointId());
        request.setCouponCode(state.getPromoCode());
        return request;
    }

    /**
     * A new cart item of one of the product: its fixed components and the default pick of each of
     * its choices, no customisation, priced as the server prices it.
     */
    public ShoppingCartItem createCartItem(Product product) {
        ShoppingCartItem item = new ShoppingCartItem();
        item.setProductCode(product.getProductCode());
        item.setQuantity(1);
        item.setCustomizations(new ShoppingCartItemCustomizations());
        item.setComponents(createComponents(product.getComponentInfos(), 0));
        item.setChoiceSelections(createChoiceSelections(product.getChoiceInfos(), 0));
        item.setComputedPrice(getItemPrice(item));
        return item;
    }

    /**
     * The price of one of the item as the server charges it: its product's price, the price of
     * each chosen solution times its quantity, and each of its customisations above the charge
     * threshold (else the default quantity) at the customisation's unit price.
     */
    public BigDecimal getItemPrice(ShoppingCartItem item) {
        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        BigDecimal price = priceOf(catalog.getProduct(item.getProductCode()));
        if (item.getChoiceSelections() != null) {
            for (ChoiceShoppingCartItem selection : item.getChoiceSelections()) {
                int quantity = selection.getQuantity() != null ? selection.getQuantity() : 1;
                price = price.add(priceOf(catalog.getProduct(selection.getProductCode())).multiply(BigDecimal.valueOf(quantity)));
            }
        }
        if (item.getCustomizations() != null) {
            price = price.add(getCustomizationCharge(item.getProductCode(), item.getCustomizations().getIngredients()));
            price = price.add(getCustomizationCharge(item.getProductCode(), item.getCustomizations().getExtras()));
        }
        return price;
    }

    private BigDecimal getCustomizationCharge(String productCode, List<ShoppingCartItemCustomization> customizations) {
        BigDecimal charge = BigDecimal.ZERO;
        if (customizations == null) {
            return charge;
        }
        for (ShoppingCartItemCustomization customization : customizations) {
            CustomizationInfo info = CatalogHolder.getActiveCatalog().findCustomizationInfo(productCode,
                    customization.getCustomizationCode());
            if (info != null && info.getUnitPrice() != null && customization.getQuantity() != null) {
                int threshold = info.getChargeThreshold() != null ? info.getChargeThreshold()
                        : info.getDefaultQuantity() != null ? info.getDefaultQuantity() : 0;
                if (customization.getQuantity() > threshold) {
                    charge = charge.add(info.getUnitPrice().multiply(BigDecimal.valueOf(customization.getQuantity() - threshold)));
                }
            }
        }
        return charge;
    }

    private static BigDecimal priceOf(Product product) {
        return product != null && product.getPrice() != null ? product.getPrice() : BigDecimal.ZERO;
    }

    /**
     * Cart items for a product's fixed components (product code and default quantity), each with
     * its own components and choices.
     */
    public List<ShoppingCartItem> createComponents(List<ShoppingCartItem> componentInfos) {
        return createComponents(componentInfos, 0);
    }

    /**
     * The picks for a product's choices: for each choice its default solution in the choice's
     * default quantity (1 when none is set), with that product's components and choices.
     */
    public List<ChoiceShoppingCartItem> createChoiceSelections(List<ChoiceInfo> choiceInfos) {
        return createChoiceSelections(choiceInfos, 0);
    }

    /**
     * Whether the item has rows of its own below it: components or choices.
     */
    public boolean hasComponents(ShoppingCartItem item) {
        return (item.getComponents() != null && !item.getComponents().isEmpty())
                || (item.getChoiceSelections() != null && !item.getChoiceSelections().isEmpty());
    }

    /**
     * Whether the item is a single product without components or choices, the kind whose
     * quantity is chosen on the product screen.
     */
    public boolean isPlainItem(ShoppingCartItem item) {
        return !hasComponents(item);
    }

    /**
     * The state of an order the server holds only temporarily (for example while a payment is
     * confirmed).
     */
    public TemporaryOrderStatusResponse getTemporaryOrderStatus(String temporaryOrderReference) throws ServiceException {
        return OrderService.getTemporaryOrderStatus(temporaryOrderReference);
    }

    /**
     * The products the store suggests adding to an order of the given products at the given
     * delivery time (now when none).
     */
    public List<String> getTimeSlots(List<String> productCodes, Calendar deliveryTime) throws ServiceException {
        StoreInfo store = OrderState.getInstance().getStoreInfo();
        String storeNumber = store != null ? store.getStoreNumber() : null;
        Calendar time = deliveryTime != null ? deliveryTime : OrderCalendar.getCalendar();
        List<String> suggestions = OrderService.getSuggestedProducts(storeNumber, productCodes, time.getTime());
        return suggestions != null ? suggestions : new ArrayList<String>();
    }

    private List<ShoppingCartItem> createComponents(List<ShoppingCartItem> componentInfos, int depth) {
        List<ShoppingCartItem> components = new ArrayList<ShoppingCartItem>();
        if (componentInfos == null || depth > MAX_NESTING) {
            return components;
        }
        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        for (ShoppingCartItem info : componentInfos) {
            ShoppingCartItem component = new ShoppingCartItem();
            component.setProductCode(info.getProductCode());
            component.setQuantity(info.getQuantity() != null ? info.getQuantity() : 1);
            Product product = catalog.getProduct(info.getProductCode());
            if (product != null) {
                component.setComponents(createComponents(product.getComponentInfos(), depth + 1));
                component.setChoiceSelections(createChoiceSelections(product.getChoiceInfos(), depth + 1));
            } else {
                DebugLog.logWarning(CartOrderService.class, "component not on the menu: " + info.getProductCode());
            }
            components.add(component);
        }
        return components;
    }

    private List<ChoiceShoppingCartItem> createChoiceSelections(List<ChoiceInfo> choiceInfos, int depth) {
        List<ChoiceShoppingCartItem> selections = new ArrayList<ChoiceShoppingCartItem>();
        if (choiceInfos == null || depth > MAX_NESTING) {
            return selections;
        }
        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        for (ChoiceInfo info : choiceInfos) {
            Choice choice = catalog.getChoice(info.getChoiceId());
            if (choice == null) {
                DebugLog.logWarning(CartOrderService.class, "choice not on the menu: " + info.getChoiceId());
                continue;
            }
            ChoiceShoppingCartItem selection = new ChoiceShoppingCartItem();
            selection.setChoiceCode(info.getChoiceId());
            selection.setProductCode(choice.getDefaultSolutionCode());
            selection.setQuantity(info.getDefaultQuantity() != null ? info.getDefaultQuantity() : 1);
            selection.setCustomizations(new ShoppingCartItemCustomizations());
            Product chosen = catalog.getProduct(choice.getDefaultSolutionCode());
            if (chosen != null) {
                selection.setComponents(createComponents(chosen.getComponentInfos(), depth + 1));
                selection.setChoiceSelections(createChoiceSelections(chosen.getChoiceInfos(), depth + 1));
            }
            selections.add(selection);
        }
        return selections;
    }
}
