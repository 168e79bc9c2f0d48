package sg.com.brabera.mcdonalds.task;

import java.util.Calendar;
import java.util.Date;

import sg.com.brabera.mcdonalds.activity.timer.AlarmScheduler;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.api.MenuApi;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.MenuCatalog;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil.ResponseCode;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetBrowseMenuResponse;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetOrderedCategoriesResponse;

/**
 * Loads the menu of the order's store for its pickup time (now when none is set) into the
 * catalog, with the category order when the catalog has none yet, and schedules the order's
 * timeout alarms.
 */
public class LoadMenuProductsTask extends CallbackTask<Void, Void, Void> {

    public LoadMenuProductsTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        OrderState state = OrderState.getInstance();
        StoreInfo storeInfo = state.getStoreInfo();
        if (storeInfo == null) {
            throw new ServiceException(ResponseCode.NO_ADDRESS_SELECTED.getCode(), "No store to load the menu of");
        }
        Calendar pickupTime = state.getPickupTime() != null ? state.getPickupTime() : OrderCalendar.getCalendar();
        DebugLog.logDebug(getClass(), "Menu of store " + storeInfo.getStoreNumber() + " at " + pickupTime.getTime());

        GetBrowseMenuResponse menu = MenuApi.getStoreMenu(storeInfo.getStoreNumber(), pickupTime.getTime(), new Date());
        // After cancellation the answer is dropped, so no partial menu is loaded.
        if (isCancelled()) {
            return null;
        }
        MenuHelper.getInstance().loadBrowseMenu(menu, isCancelled());

        MenuCatalog catalog = CatalogHolder.getActiveCatalog();
        if (catalog.getOrderedCategories() == null || catalog.getOrderedCategories().isEmpty()) {
            GetOrderedCategoriesResponse categories = MenuApi.getOrderedCategories(storeInfo.getStoreNumber());
            if (!isCancelled()) {
                catalog.setOrderedCategories(categories.getOrderedCategories());
            }
        }
        // The order starts with its store's menu: its session ends after the order timeout (or at
        // the store's or day part's cut-off), with a warning before.
        AlarmScheduler.getInstance().scheduleAlarms();
        return null;
    }
}
