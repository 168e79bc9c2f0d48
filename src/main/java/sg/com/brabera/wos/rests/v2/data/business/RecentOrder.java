/*
 * Snapshot of a past order, carrying its cart together with the store used to rebuild that cart,
 * plus the order number, delivery address and times as strings. It only stores values; no method
 * links the cart to the store or checks that they match.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class RecentOrder {

    private StoreInfo storeUsedToReconstructCart;

    private ShoppingCart shoppingCart;

    private String orderNumber;

    private String deliveryAddressStr;

    /**
     * Delivery and confirmation times are both kept as strings; no parsing or ordering between
     * them is enforced here.
     */
    private String orderDeliveryTime;

    private String orderConfirmationTime;

    /**
     * Boxed Integer, so null means the day part was not recorded.
     */
    private Integer dayPartWhenOrderWasPlaced;

    public Integer getDayPartWhenOrderWasPlaced() {
        return dayPartWhenOrderWasPlaced;
    }

    public void setDayPartWhenOrderWasPlaced(Integer dayPartWhenOrderWasPlaced) {
        this.dayPartWhenOrderWasPlaced = dayPartWhenOrderWasPlaced;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public ShoppingCart getShoppingCart() {
        return shoppingCart;
    }

    public void setShoppingCart(ShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public StoreInfo getStoreUsedToReconstructCart() {
        return storeUsedToReconstructCart;
    }

    public void setStoreUsedToReconstructCart(StoreInfo storeUsedToReconstructCart) {
        this.storeUsedToReconstructCart = storeUsedToReconstructCart;
    }

    public void setDeliveryAddressStr(String deliveryAddressStr) {
        this.deliveryAddressStr = deliveryAddressStr;
    }

    public String getDeliveryAddressStr() {
        return deliveryAddressStr;
    }

    public void setOrderDeliveryTime(String orderDeliveryTime) {
        this.orderDeliveryTime = orderDeliveryTime;
    }

    public String getOrderDeliveryTime() {
        return orderDeliveryTime;
    }

    public void setOrderConfirmationTime(String orderConfirmationTime) {
        this.orderConfirmationTime = orderConfirmationTime;
    }

    public String getOrderConfirmationTime() {
        return orderConfirmationTime;
    }
}
