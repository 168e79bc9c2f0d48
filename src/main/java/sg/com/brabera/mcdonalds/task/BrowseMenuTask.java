/*
 * Loads the browse menu for an optional delivery time and passes it to the menu helper. If the
 * active catalog then has no ordered categories, it runs a category-sorting task and waits for it.
 * It rethrows that task's error so this task's callback receives it. If the task is cancelled
 * during the network call, all loading is skipped.
 */
package sg.com.brabera.mcdonalds.task;

import java.util.Calendar;
import java.util.Date;

import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.api.MenuApi;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.MenuCatalog;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetBrowseMenuResponse;

public class BrowseMenuTask extends CallbackTask<BrowseMenuTask.DeliveryTimeParams, Void, Void> {

    public BrowseMenuTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(DeliveryTimeParams... params) throws Exception {

        Date time = null;
        // params[0] must be present. A null calendar sends a null delivery time, and the current
        // date is passed next to it.
        if (params[0].deliveryCalendar != null) {
            time = params[0].deliveryCalendar.getTime();
        }
        DebugLog.logDebug(getClass(), "deliveryTime " + time);

        GetBrowseMenuResponse response = MenuApi.getBrowseMenu(time, new Date());
        if (!isCancelled()) {
            MenuHelper.getInstance().loadBrowseMenu(response, isCancelled());
            MenuCatalog catalog = CatalogHolder.getActiveCatalog();
            if (catalog.getOrderedCategories() == null || catalog.getOrderedCategories().size() == 0) {
                // sorting category list is executed here; its error is passed on to this task's callback
                LoadOrderedCategoriesTask sortCategoryTask = new LoadOrderedCategoriesTask(null);
                TaskExecutor.executeAdaptiveRetry(sortCategoryTask, new Void[0]);
                // This blocks the current background thread until sorting ends. The nested task
                // has a null callback, so its failure can be reached only through getError.
                sortCategoryTask.get();
                if (sortCategoryTask.getError() != null) {
                    throw sortCategoryTask.getError();
                }
            }
        }
        return null;
    }

    public static class DeliveryTimeParams {

        private Calendar deliveryCalendar = OrderCalendar.getCalendar();

        public DeliveryTimeParams(Calendar deliveryCalendar) {
            this.deliveryCalendar = deliveryCalendar;
        }
    }
}
