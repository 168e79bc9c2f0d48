/*
 * Makes sure the order state has a delivery store, then fetches the customer's recent orders as
 * the task result. When no store info is set, it looks up the delivery store for the selected
 * address at the current order time and records an immediate order with it. It loads menu products
 * if the catalog is empty and saves the unavailable products. Failures in that setup are logged
 * and swallowed, so recent orders are still fetched.
 */
package sg.com.brabera.mcdonalds.task;

import java.util.Calendar;

import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.StoreService;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.MenuCatalog;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil.OrderTiming;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerRecentOrdersResponse;
import sg.com.brabera.wos.rests.v2.data.response.store.GetDeliveryStoreResponse;

public class StoreInfoTask extends CallbackTask<Void, Void, GetCustomerRecentOrdersResponse> {

    public StoreInfoTask(TaskCallback<GetCustomerRecentOrdersResponse> callback) {
        super(callback);
    }

    @Override
    protected GetCustomerRecentOrdersResponse runTask(Void... params) throws Exception {

        if (OrderState.getInstance().getStoreInfo() == null) {
            DebugLog.logDebug(getClass(), "getStoreInfo() getDeliveryStore = "
                    + OrderState.getInstance().getStoreInfo());
            AddressInfo selectedAddress = CustomerSession.getInstance().getSelectedAddress();
            Calendar deliveryDate = OrderCalendar.getCalendar();
            try {
                GetDeliveryStoreResponse deliveryStore = StoreService.getDeliveryStores(selectedAddress,
                        deliveryDate.getTime(), 0);
                OrderState state = OrderState.getInstance();
                DebugLog.logDebug(getClass(), "getStoreInfo() = " + deliveryStore.getStoreInfo().getStoreNumber());

                // immediate order for the current time
                state.setOrderTiming(OrderTiming.IMM);
                state.setPickupTime(deliveryDate);

                state.setAddressPointId(deliveryStore.getAddressPointId());
                state.setStoreInfo(deliveryStore.getStoreInfo());
                // load product catalog if not already present
                if (MenuCatalog.getInstance().getProducts() == null
                        || MenuCatalog.getInstance().getProducts().size() == 0) {
                    LoadMenuProductsTask t = TaskExecutor.getTask(LoadMenuProductsTask.class);
                    // A LoadMenuProductsTask already known to the executor is reused while it is
                    // unfinished. A new one is started only when none exists or the last one has
                    // finished. In both cases get() blocks until loading ends.
                    if (t == null || t.getStatus() == Status.FINISHED) {
                        t = new LoadMenuProductsTask(null);
                        TaskExecutor.executeAdaptiveRetry(t, new Void[0]);
                    }
                    t.get();
                }

                // Exceptions are caught below. If the catalog load fails, the store info and
                // timing stay set but the unavailable products are left unchanged.
                state.setUnavailableProducts(deliveryStore.getUnavailableProductInfo());
            } catch (Exception e) {
                DebugLog.logDebug(getClass(), "getStoreInfo() exception = " + e.getMessage());
            }
        }
        // This runs whether or not the store setup succeeded. An error here is not caught, so it
        // becomes the task's error.
        GetCustomerRecentOrdersResponse response = CustomerFacade.getInstance().getRecentOrders();
        return response;
    }
}
