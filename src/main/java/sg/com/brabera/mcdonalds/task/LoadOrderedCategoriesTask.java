package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.api.MenuApi;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetOrderedCategoriesResponse;

/**
 * Loads the display order of the menu categories into the active catalog: those of the browse
 * menu in browse mode or without a store, otherwise those of the order's store.
 */
public class LoadOrderedCategoriesTask extends CallbackTask<Void, Void, Void> {

    public LoadOrderedCategoriesTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        StoreInfo storeInfo = OrderState.getInstance().getStoreInfo();
        String storeNumber = MenuHelper.isBrowseMode() || storeInfo == null ? null : storeInfo.getStoreNumber();
        GetOrderedCategoriesResponse response = MenuApi.getOrderedCategories(storeNumber);
        if (!isCancelled()) {
            CatalogHolder.getActiveCatalog().setOrderedCategories(response.getOrderedCategories());
        }
        return null;
    }
}
