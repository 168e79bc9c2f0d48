package sg.com.brabera.mcdonalds.activity.favouriteOrder;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.order.SelectDeliveryDetailsActivity;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseListActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.DeleteFavouriteOrdersTask;
import sg.com.brabera.mcdonalds.task.LoadFavouriteOrdersTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.ReorderDialogs;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;

/**
 * The customer's favourite (saved) orders, opened from the order screens, the drawer, the bottom
 * bar and SelectDeliveryDetailsActivity, with no extras. The list is priced for the store and time
 * of the current order, so while no delivery address and time are set the screen first opens
 * SelectDeliveryDetailsActivity with PrefKey.fav_prod_address_timeout set, which brings the user
 * back here. Tapping an order puts the items the store sells now into the cart and opens the
 * checkout. A long press starts selecting orders to delete or (one) to rename with
 * FavouriteRenameActivity.
 */
public class FavouriteOrderActivity extends BaseListActivity {

    private FavouriteOrderAdapter adapter;

    private ActionMode actionMode;

    /**
     * Set after renaming, so the list is loaded again when this screen comes back.
     */
    private boolean reloadOnResume = false;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_favourite_order_list);

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "FavouriteOrderScreen"));
        }

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        // Favourites belong to a registered customer.
        if (!CustomerFacade.getInstance().hasCredentials() || CustomerFacade.getInstance().isGuestCustomer()) {
            Toast.makeText(this, getString(R.string.not_logged_in), Toast.LENGTH_LONG).show();
            ActivityNavigator.openLogin(this);
            finish();
            return;
        }

        // The favourites are priced for the order's store and time, which must be chosen first.
        if (!CartOrderService.getInstance().isOrderReady()) {
            PrefsStore.setEncryptedPref(PrefKey.fav_prod_address_timeout, "true");
            startActivity(new Intent(this, SelectDeliveryDetailsActivity.class));
            finish();
            return;
        }
        // The delivery details are set, so that screen need not lead back here any more.
        PrefsStore.setEncryptedPref(PrefKey.fav_prod_address_timeout, "");

        getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                toggleSelection(position);
                return true;
            }
        });

        loadFavourites(false);
    }

    @Override
    protected void onResumeContent() {
        if (reloadOnResume) {
            reloadOnResume = false;
            loadFavourites(false);
        }
    }

    private void loadFavourites(boolean refresh) {
        TaskCallback<List<FavouriteOrder>> callback = new TaskCallback<List<FavouriteOrder>>(this) {
            @Override
            protected void onResult(Throwable error, List<FavouriteOrder> result) {
                if (error != null) {
                    Toast.makeText(FavouriteOrderActivity.this, StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                    return;
                }
                // The adapter gets a copy, so removing rows does not change the store's list.
                List<FavouriteOrder> orders = result != null ? new ArrayList<FavouriteOrder>(result)
                        : new ArrayList<FavouriteOrder>();
                adapter = new FavouriteOrderAdapter(FavouriteOrderActivity.this,
                        R.layout.activity_favourite_order_cell, orders);
                setListAdapter(adapter);
            }
        };
        TaskExecutor.executeAdaptiveRetry(new LoadFavouriteOrdersTask(callback), Boolean.valueOf(refresh));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        if (actionMode != null) {
            toggleSelection(position);
        } else {
            orderFavourite(adapter.getItem(position));
        }
    }

    /**
     * Puts the favourite's items that can be ordered now into the cart and opens the checkout. A
     * favourite saved for another day part cannot be ordered now.
     */
    private void orderFavourite(FavouriteOrder order) {
        Integer dayPart = order.getDayPart();
        int currentDayPart = CartOrderService.getInstance().getDayPart();
        if (dayPart != null && dayPart.intValue() != currentDayPart
                && dayPart.intValue() != CommonUtil.DayPart.ALL.getCode()
                && currentDayPart != CommonUtil.DayPart.ALL.getCode()) {
            boolean breakfast = dayPart.intValue() == CommonUtil.DayPart.BREAKFAST.getCode();
            ReorderDialogs.showItemsAlert(this, getString(breakfast ? R.string.fav_not_available_breakfast : R.string.fav_not_available_regular), false);
            return;
        }

        if (order.getFavouriteCart() != null && order.getFavouriteCart().getCartItems() != null) {
            ReorderDialogs.reorderItems(this, order.getFavouriteCart().getCartItems());
        } else {
            ReorderDialogs.showItemsAlert(this, getString(R.string.fav_no_valid_items_message), false);
        }
    }

    /**
     * Selects or deselects the row; the first selection starts the action mode and the last
     * deselection ends it.
     */
    private void toggleSelection(int position) {
        if (adapter == null) {
            return;
        }
        if (adapter.isSelected(position)) {
            adapter.deselect(position);
        } else {
            adapter.select(position);
        }

        int selected = adapter.getSelectedCount();
        if (selected > 0 && actionMode == null) {
            actionMode = startActionMode(new SelectionCallback());
        } else if (selected == 0 && actionMode != null) {
            actionMode.finish();
        }
        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(selected));
            actionMode.invalidate();
        }
    }

    private List<FavouriteOrder> getSelectedOrders() {
        List<FavouriteOrder> selected = new ArrayList<FavouriteOrder>();
        for (Integer position : adapter.getSelectedPositions()) {
            if (adapter.isSelected(position)) {
                selected.add(adapter.getItem(position));
            }
        }
        return selected;
    }

    private void confirmDelete(final List<FavouriteOrder> orders) {
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, AppResourceIds.Style.Dialog_Mcd);
        builder.setIcon(AppResourceIds.Drawable2.ic_dialog_alert);
        builder.setTitle(getString(R.string.fav_delete_alert_title));
        builder.setMessage(getString(R.string.fav_delete_alert_message));
        builder.setPositiveButton(getString(R.string.fav_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteFavourites(orders);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), null);
        DialogUtils.showDialogNoCancel(builder);
    }

    private void deleteFavourites(final List<FavouriteOrder> orders) {
        Long[] ids = new Long[orders.size()];
        for (int i = 0; i < orders.size(); i++) {
            ids[i] = orders.get(i).getFavouriteOrderId();
        }

        TaskCallback<Void> callback = new TaskCallback<Void>(this) {
            @Override
            protected void onResult(Throwable error, Void result) {
                if (actionMode != null) {
                    actionMode.finish();
                }
                if (error != null) {
                    Toast.makeText(FavouriteOrderActivity.this, StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                }
                // Deleted orders are gone from FavouriteOrderStore, also when a later one failed.
                loadFavourites(false);
            }
        };
        TaskExecutor.executeAdaptiveRetry(new DeleteFavouriteOrdersTask(callback), ids);
    }

    private void rename(FavouriteOrder order) {
        Intent intent = new Intent(this, FavouriteRenameActivity.class);
        intent.putExtra("FAVOURITE_ORDER_ID", order.getFavouriteOrderId().longValue());
        reloadOnResume = true;
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The action mode of the selection: rename (one order) and delete.
     */
    private class SelectionCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.favourite_order_actions, menu);
            adapter.setSelectionMode(true);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            menu.findItem(R.id.action_rename_favourite).setVisible(adapter.getSelectedCount() == 1);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            List<FavouriteOrder> selected = getSelectedOrders();
            if (item.getItemId() == R.id.action_delete_favourite) {
                if (!selected.isEmpty()) {
                    confirmDelete(selected);
                }
                return true;
            } else if (item.getItemId() == R.id.action_rename_favourite) {
                if (selected.size() == 1) {
                    mode.finish();
                    rename(selected.get(0));
                } else {
                    Toast.makeText(FavouriteOrderActivity.this, getString(R.string.favourite_rename_one), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
            adapter.setSelectionMode(false);
            adapter.clearSelection();
        }
    }
}
