package sg.com.brabera.mcdonalds.task;

import java.util.Calendar;

import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.api.ContentService;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.api.StoreService;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil.OrderTiming;
import sg.com.brabera.mcdonalds.util.CommonUtil.ResponseCode;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.response.store.GetDeliveryStoreResponse;

/**
 * Finds the store that delivers to the selected address for the order timing and pickup time
 * of the parameters, and sets it, with the timing, pickup time, address point and the products
 * it cannot sell, on the OrderState. Unless storeOnly, the store's menu is loaded as well when the
 * menu is not loaded. A maintenance answer refreshes the maintenance texts before it is passed on.
 */
public class LoadDeliveryStoreTask extends CallbackTask<LoadDeliveryStoreTask.DeliveryParams, Void, Void> {

    public LoadDeliveryStoreTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(DeliveryParams... params) throws Exception {
        DeliveryParams param = params[0];
        AddressInfo address = CustomerSession.getInstance().getSelectedAddress();
        if (address == null) {
            throw new ServiceException(ResponseCode.NO_ADDRESS_SELECTED.getCode(), "No delivery address selected");
        }
        OrderTiming timing = param.orderTiming != null ? param.orderTiming : OrderTiming.IMM;
        Calendar pickupTime = param.pickupTime != null ? param.pickupTime : OrderCalendar.getCalendar();

        GetDeliveryStoreResponse response;
        try {
            response = StoreService.getDeliveryStores(address, pickupTime.getTime(), timing.getCode());
        } catch (ServiceException e) {
            if (e.getErrorCode() == ResponseCode.ERROR_MAINTENANCE_FULL.getCode()
                    || e.getErrorCode() == ResponseCode.ERROR_MAINTENANCE_COMPLETE.getCode()) {
                refreshMaintenanceTexts();
            }
            throw e;
        }
        if (isCancelled()) {
            return null;
        }

        OrderState state = OrderState.getInstance();
        state.setOrderTiming(timing);
        state.setPickupTime(pickupTime);
        state.setAddressPointId(response.getAddressPointId());
        state.setStoreInfo(response.getStoreInfo());
        state.setUnavailableProducts(response.getUnavailableProductInfo());
        DebugLog.logDebug(getClass(), "Delivery store " + (response.getStoreInfo() != null
                ? response.getStoreInfo().getStoreNumber() : null));

        // MenuCatalog.reset (a new delivery choice) clears the categories but not the products.
        if (!param.storeOnly && response.getStoreInfo() != null && !MenuHelper.getInstance().isBrowseMenuLoaded2()) {
            LoadMenuProductsTask menuTask = TaskExecutor.getTask(LoadMenuProductsTask.class);
            // A running load is joined instead of starting a second one.
            if (menuTask == null || menuTask.getStatus() == Status.FINISHED) {
                menuTask = new LoadMenuProductsTask(null);
                TaskExecutor.executeAdaptiveRetry(menuTask, new Void[0]);
            }
            menuTask.get();
            if (menuTask.getError() != null) {
                throw menuTask.getError();
            }
        }
        return null;
    }

    private void refreshMaintenanceTexts() {
        try {
            ContentService.getAllActiveMaintenance();
        } catch (ServiceException e) {
            DebugLog.logWarningWithCause(getClass(), "Maintenance texts not loaded", e);
        }
    }

    /**
     * What the store is looked up for.
     */
    public static class DeliveryParams {

        /**
         * Immediate or advance order; null means immediate.
         */
        private final OrderTiming orderTiming;

        /**
         * The delivery time; null means now.
         */
        private final Calendar pickupTime;

        /**
         * Whether only the store is looked up, without loading its menu.
         */
        private final boolean storeOnly;

        public DeliveryParams(OrderTiming orderTiming, Calendar pickupTime, boolean storeOnly) {
            this.orderTiming = orderTiming;
            this.pickupTime = pickupTime;
            this.storeOnly = storeOnly;
        }
    }
}
