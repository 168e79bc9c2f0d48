package sg.com.brabera.mcdonalds.activity.cartitem;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.util.DebugLog;

/**
 * The quantity a product is ordered in, kept within the product screen's limits while the
 * customer presses the minus and plus buttons of its QuantityComponent row. The screen reads the
 * chosen quantity back with getCurrentQuantity when the item goes into the cart.
 */
public class QuantityOrderButtonComponent {

    /**
     * Told whenever the quantity changes, so the row showing it can redraw.
     */
    public interface OnQuantityChangedListener {
        void onQuantityChanged(QuantityOrderButtonComponent component);
    }

    private final int minQuantity;

    private final int maxQuantity;

    private int quantity;

    private final List<OnQuantityChangedListener> listeners = new ArrayList<OnQuantityChangedListener>();

    /**
     * @param activity    the product screen the quantity is chosen on
     * @param minQuantity the least that can be ordered (at least 1)
     * @param maxQuantity the most that can be ordered (cart.item.quantity.max); 0 or less for no
     *                    upper limit
     * @param quantity    the quantity to start from, moved into the limits
     */
    public QuantityOrderButtonComponent(Activity activity, int minQuantity, int maxQuantity, int quantity) {
        this.minQuantity = Math.max(minQuantity, 1);
        this.maxQuantity = maxQuantity > 0 ? Math.max(maxQuantity, this.minQuantity) : Integer.MAX_VALUE;
        this.quantity = clamp(quantity);
    }

    public Integer getCurrentQuantity() {
        return quantity;
    }

    public boolean canDecrease() {
        return quantity > minQuantity;
    }

    public boolean canIncrease() {
        return quantity < maxQuantity;
    }

    public void decrease() {
        setQuantity(quantity - 1);
    }

    public void increase() {
        setQuantity(quantity + 1);
    }

    public void addListener(OnQuantityChangedListener listener) {
        listeners.add(listener);
    }

    private void setQuantity(int newQuantity) {
        int clamped = clamp(newQuantity);
        if (clamped != quantity) {
            quantity = clamped;
            DebugLog.logDebug(QuantityOrderButtonComponent.class, "quantity " + quantity);
            for (OnQuantityChangedListener listener : listeners) {
                listener.onQuantityChanged(this);
            }
        }
    }

    private int clamp(int value) {
        return Math.min(Math.max(value, minQuantity), maxQuantity);
    }
}
