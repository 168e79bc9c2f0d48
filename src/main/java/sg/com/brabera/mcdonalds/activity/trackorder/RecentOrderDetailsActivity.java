package sg.com.brabera.mcdonalds.activity.trackorder;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.order.SelectDeliveryDetailsActivity;
import sg.com.brabera.mcdonalds.address.CartOrderService;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.task.StoreInfoTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.ReorderDialogs;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.ChoiceShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import sg.com.brabera.wos.rests.v2.data.business.RecentOrder;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCartItem;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerRecentOrdersResponse;

/**
 * One of the customer's recent orders, opened by RecentOrderListAdapter (and again by
 * SelectDeliveryDetailsActivity after a delivery address was chosen for ordering it again) with
 * the order number (IntentKey.ORDER_NUMBER), its delivery time (IntentKey.ESTIMATED_DELIVERY_
 * DATETIME, ISO text) and its address ("ORDER_ADDR"). The order's items come from the recent
 * orders of the server. Order again puts the items the store still sells into the cart and opens
 * the checkout; while no delivery address and time are set for an order it first goes to
 * SelectDeliveryDetailsActivity, flagging the reorder (PrefKey.reorder_prod_address_timeout) so
 * that screen comes back here. Track opens order tracking searching for this order.
 */
public class RecentOrderDetailsActivity extends BaseActivity {

    /**
     * The delivery address text of the order; a plain key, as RecentOrderListAdapter and
     * SelectDeliveryDetailsActivity use it.
     */
    public static final String ORDER_ADDRESS_KEY = "ORDER_ADDR";

    /**
     * The quantity of a cart line that states none.
     */
    private static final int UNIT_QUANTITY = 1;

    private String orderNumber;

    private String deliveryTime;

    private String orderAddress;

    private RecentOrder recentOrder;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recent_order_detail_view);

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "RecentOrderDetailsScreen"));
        }

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        Intent intent = getIntent();
        orderNumber = intent.getStringExtra(IntentKey.ORDER_NUMBER.name());
        deliveryTime = intent.getStringExtra(IntentKey.ESTIMATED_DELIVERY_DATETIME.name());
        orderAddress = intent.getStringExtra(ORDER_ADDRESS_KEY);

        ((TextView) findViewById(R.id.recent_order_order_number)).setText(orderNumber);
        ((TextView) findViewById(R.id.recent_order_date_time)).setText(formatDeliveryTime(deliveryTime));
        ((TextView) findViewById(R.id.recent_order_order_addr)).setText(orderAddress);

        // Recent orders belong to a registered customer.
        if (!CustomerFacade.getInstance().hasCredentials() || StringUtils.isBlankString(orderNumber)) {
            Toast.makeText(this, getString(R.string.not_logged_in), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        loadRecentOrder();
    }

    private String formatDeliveryTime(String isoDateTime) {
        if (StringUtils.isBlankString(isoDateTime)) {
            return "";
        }
        try {
            return DateUtils2.formatDateTime(DateUtils2.parseIsoDate(isoDateTime));
        } catch (ParseException e) {
            DebugLog.logError(getClass(), "Invalid date :" + isoDateTime);
            return isoDateTime;
        }
    }

    private void loadRecentOrder() {
        TaskCallback<GetCustomerRecentOrdersResponse> callback = new TaskCallback<GetCustomerRecentOrdersResponse>(this) {
            @Override
            protected void onResult(Throwable error, GetCustomerRecentOrdersResponse result) {
                if (error != null) {
                    Toast.makeText(RecentOrderDetailsActivity.this, StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                    return;
                }
                recentOrder = findOrder(result);
                if (recentOrder == null) {
                    Toast.makeText(RecentOrderDetailsActivity.this, getString(R.string.recent_order_not_found),
                            Toast.LENGTH_LONG).show();
                    return;
                }
                populateItems();
                boolean reorderEnabled = AppDataStore.getBooleanOrDefault(ConfigKey.reorder_recent_orders_enabled, true);
                findViewById(R.id.recent_order_again_button).setEnabled(reorderEnabled);
            }
        };
        TaskExecutor.executeAdaptiveRetry(new StoreInfoTask(callback), new Void[]{});
    }

    private RecentOrder findOrder(GetCustomerRecentOrdersResponse response) {
        if (response != null && response.getRecentOrders() != null) {
            for (RecentOrder order : response.getRecentOrders()) {
                if (order != null && orderNumber.equals(order.getOrderNumber())) {
                    return order;
                }
            }
        }
        return null;
    }

    /**
     * One line per product and choice combination, with how many cart lines the order had of it.
     */
    private void populateItems() {
        LinearLayout itemList = (LinearLayout) findViewById(R.id.item_list);
        itemList.removeAllViews();
        if (recentOrder.getShoppingCart() == null || recentOrder.getShoppingCart().getCartItems() == null) {
            return;
        }

        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (ShoppingCartItem item : recentOrder.getShoppingCart().getCartItems()) {
            String description = describe(item);
            int quantity = item.getQuantity() != null ? item.getQuantity().intValue() : UNIT_QUANTITY;
            Integer count = counts.get(description);
            counts.put(description, count != null ? count.intValue() + quantity : quantity);
        }

        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            TextView line = new TextView(this);
            line.setText(getString(R.string.recent_order_item_line, entry.getValue(), entry.getKey()));
            itemList.addView(line);
        }
    }

    /**
     * The item's name followed by the names of its chosen products, e.g. "Meal (Fries, Cola)".
     */
    private String describe(ShoppingCartItem item) {
        StringBuilder sb = new StringBuilder(productName(item.getProductCode()));
        List<ChoiceShoppingCartItem> choices = item.getChoiceSelections();
        if (choices != null && !choices.isEmpty()) {
            sb.append(" (");
            for (int i = 0; i < choices.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(productName(choices.get(i).getProductCode()));
            }
            sb.append(")");
        }
        return sb.toString();
    }

    private String productName(String productCode) {
        Product product = CatalogHolder.getActiveCatalog().getProduct(productCode);
        return product != null && product.getCartName() != null ? product.getCartName() : productCode;
    }

    /**
     * Handler of the order again button.
     */
    public void orderAgain(View view) {
        if (recentOrder == null) {
            return;
        }
        if (!CartOrderService.getInstance().isOrderReady()) {
            // A delivery address and time are chosen first; that screen brings the user back here.
            PrefsStore.setEncryptedPref(PrefKey.reorder_prod_address_timeout, "true");
            Intent intent = new Intent(this, SelectDeliveryDetailsActivity.class);
            intent.putExtra(IntentKey.ORDER_NUMBER.name(), orderNumber);
            intent.putExtra(IntentKey.ESTIMATED_DELIVERY_DATETIME.name(), deliveryTime);
            intent.putExtra(ORDER_ADDRESS_KEY, orderAddress);
            startActivity(intent);
            finish();
            return;
        }

        // The delivery details are set, so that screen need not lead back here any more.
        PrefsStore.setEncryptedPref(PrefKey.reorder_prod_address_timeout, "");

        // An order without a cart has no items to add: the user is told there are no valid items.
        boolean hasItems = recentOrder.getShoppingCart() != null && recentOrder.getShoppingCart().getCartItems() != null;
        ReorderDialogs.reorderItems(this, hasItems ? recentOrder.getShoppingCart().getCartItems() : new ArrayList<ShoppingCartItem>());
    }

    /**
     * Handler of the track button.
     */
    public void trackOrder(View view) {
        Intent intent = new Intent(this, TrackOrderActivity.class);
        intent.putExtra(IntentKey.ORDER_NUMBER.name(), orderNumber);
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
}
