/*
 * Fills the confirmation views from the intent extras in initContent, sends the screen and
 * purchase events when analytics are on, and decides whether saving as a favourite is offered.
 * Every way out goes through newOrder: the track button, the new order button, the home item and
 * Back. newOrder cancels alarms, resets OrderState and the stored payment attempts, and finishes
 * the screen; handlers that open another screen start it before calling newOrder. Saving a
 * favourite needs the pending cart, so it works only before newOrder clears the order, and its
 * result comes back through a TaskCallback.
 */
package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.timer.AlarmScheduler;
import sg.com.brabera.mcdonalds.activity.trackorder.TrackOrderActivity;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.task.SaveFavouriteOrderTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;

/**
 * Shows the order that OrderPaymentVerificationActivity has just placed: its number
 * (IntentKey.ORDER_NUMBER), the store (EXTRA_STORE_NAME), the estimated delivery time
 * (IntentKey.ESTIMATED_DELIVERY_DATETIME, ISO text) and the total (EXTRA_ORDER_TOTAL). With
 * IntentKey.ALLOW_ADD_TO_FAVORITE the cart can be saved as a favourite order; OrderState still
 * holds it as the pending cart. From here the user tracks the order or starts a new one, which
 * ends the order: {@link #newOrder(View)} clears the order session and closes the screen,
 * whatever screen was opened just before it stays. The bottom bar is the fragment of the layout.
 * Subclasses (large order, unsuccessful KNET payment) build their own content and reuse
 * newOrder and newOrderHome.
 */
public class OrderConfirmationActivity extends BaseActivity {

    /**
     * The name of the store that delivers the order.
     */
    public static final String EXTRA_STORE_NAME = "STORE_NAME";

    /**
     * The total of the order, as BigDecimal text.
     */
    public static final String EXTRA_ORDER_TOTAL = "ORDER_TOTAL";

    /**
     * Read in initContent and passed on by trackOrder; null when the extra is missing.
     */
    private String orderNumber;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_confirmation_details);

        Intent intent = getIntent();
        orderNumber = intent.getStringExtra(IntentKey.ORDER_NUMBER.name());
        // Kept as text: it is sent as revenue unchanged and parsed only for display.
        String totalText = intent.getStringExtra(EXTRA_ORDER_TOTAL);

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            DataLayer dataLayer = TagManager.getInstance(this).getDataLayer();
            dataLayer.pushEvent("openScreen", DataLayer.mapOf(
                    "customerType", CustomerFacade.getInstance().getCustomerType(),
                    "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                    "screenName", "OrderConfirmationScreen"));
            // The revenue is the total text as received, or null when the extra is missing.
            dataLayer.pushEvent("purchase", DataLayer.mapOf("ecommerce", DataLayer.mapOf("purchase",
                    DataLayer.mapOf("actionField", DataLayer.mapOf("id", orderNumber, "revenue", totalText)))));
            // The ecommerce key is cleared so the purchase does not carry over into later events.
            dataLayer.push("ecommerce", "null");
            DebugLog.logDebug(getClass(), "GTM: Purchase " + orderNumber);
        }

        ((TextView) findViewById(R.id.order_number_text)).setText(orderNumber);
        ((TextView) findViewById(R.id.order_store_text)).setText(intent.getStringExtra(EXTRA_STORE_NAME));
        ((TextView) findViewById(R.id.order_estimate_delivery_datetime_text)).setText(
                formatDeliveryTime(intent.getStringExtra(IntentKey.ESTIMATED_DELIVERY_DATETIME.name())));

        TextView totalView = (TextView) findViewById(R.id.summary_total_price_text);
        // A missing or blank total leaves the total view as the layout set it.
        if (!StringUtils.isBlankString(totalText)) {
            totalView.setText(DateUtils2.formatPrice(new BigDecimal(totalText)));
        }

        // Without the extra, saving as a favourite is not offered.
        showFavouriteOption(intent.getBooleanExtra(IntentKey.ALLOW_ADD_TO_FAVORITE.name(), false));

        // Only the home icon is hidden and no Up arrow is enabled here, so Back and the home item
        // are the ways out.
        getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
    }

    /**
     * The delivery time in the app's date and time format; text that is no ISO date is shown as
     * it came.
     */
    private String formatDeliveryTime(String isoDateTime) {
        if (StringUtils.isBlankString(isoDateTime)) {
            return "";
        }
        // Text that parseIsoDate rejects with a ParseException is logged and shown unchanged;
        // blank text gives an empty field.
        try {
            return DateUtils2.formatDateTime(DateUtils2.parseIsoDate(isoDateTime));
        } catch (ParseException e) {
            DebugLog.logError(getClass(), "Unreadable delivery time " + isoDateTime);
            return isoDateTime;
        }
    }

    /**
     * Offers saving the order as a favourite when the caller allows it and the placed cart is
     * still there, unless the customer already has the most favourites allowed.
     */
    private void showFavouriteOption(boolean allowed) {
        View addLayout = findViewById(R.id.favourite_add_layout);
        View exceedMessage = findViewById(R.id.favourite_exceed_message);
        // Both the form and the limit message are hidden when saving is not offered.
        if (!allowed || OrderState.getInstance().getPendingCart() == null) {
            addLayout.setVisibility(View.GONE);
            exceedMessage.setVisibility(View.GONE);
            return;
        }
        List<FavouriteOrder> favourites = FavouriteOrderStore.getInstance().getFavouriteOrders();
        Integer maxFavourites = AppDataStore.getInteger(ConfigKey.max_favourite_order);
        // E.g. a maximum of 5 with 5 saved favourites hides the form and shows the limit message.
        // A maximum of 0 or less, no maximum, or no favourites list never counts as full.
        boolean full = favourites != null && maxFavourites != null && maxFavourites.intValue() > 0
                && favourites.size() >= maxFavourites.intValue();
        addLayout.setVisibility(full ? View.GONE : View.VISIBLE);
        exceedMessage.setVisibility(full ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.order_confirmation_actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item opens the home screen and ends the order; other items go to the parent.
        if (item.getItemId() == R.id.action_home) {
            newOrderHome(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back does not lead into the finished checkout; it ends the order like the new order button
     * does.
     */
    @Override
    public void onBackPressed() {
        // The parent's Back handling is not called; newOrder finishes the screen itself.
        newOrder(null);
    }

    /**
     * Handler of the add to favourites button: saves the placed cart under the entered name.
     */
    public void addToFavourites(View view) {
        dismissKeyboard(view);
        EditText nameText = (EditText) findViewById(R.id.fav_edit_text);
        String name = nameText.getText().toString().trim();
        // A name of only spaces is trimmed to empty, so it gets the prompt and no task starts.
        if (name.isEmpty()) {
            Toast.makeText(this, getString(R.string.fav_hint_name_prompt), Toast.LENGTH_SHORT).show();
            return;
        }

        TaskCallback<Void> callback = new TaskCallback<Void>(this) {
            @Override
            protected void onResult(Throwable error, Void result) {
                if (error == null) {
                    // Hiding the form after a save keeps the same cart from being saved again from
                    // this screen; the limit message is not checked again.
                    findViewById(R.id.favourite_add_layout).setVisibility(View.GONE);
                    Toast.makeText(OrderConfirmationActivity.this, getString(R.string.fav_saved_successfully),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // On failure the form stays, so the user can try again.
                    Toast.makeText(OrderConfirmationActivity.this, StringUtils.getErrorMessage(error),
                            Toast.LENGTH_LONG).show();
                }
            }
        };
        // The entered name is the task's argument. The outcome arrives only through the callback,
        // and the screen stays as it is meanwhile.
        TaskExecutor.executeAdaptiveRetry(new SaveFavouriteOrderTask(callback), name);
    }

    /**
     * Handler of the track button: opens order tracking searching for this order, then ends the
     * order.
     */
    public void trackOrder(View view) {
        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().pushEvent("trackEvent", DataLayer.mapOf(
                    "eventDetails.category", "Track_order",
                    "eventDetails.action", "click",
                    "eventDetails.label", "Track_order"));
            DebugLog.logDebug(getClass(), "GTM: Track_order");
        }
        Intent intent = new Intent(this, TrackOrderActivity.class);
        // The tracking screen gets the order number from the intent, not from OrderState, which
        // newOrder clears next.
        intent.putExtra(IntentKey.ORDER_NUMBER.name(), orderNumber);
        startActivity(intent);
        // Called after startActivity, so the next screen is started before this one finishes.
        newOrder(view);
    }

    /**
     * Handler of the new order button: opens the order flow, then ends the placed order.
     */
    public void startNewOrder(View view) {
        ActivityNavigator.openOrderFlow(this);
        newOrder(view);
    }

    /**
     * Ends the order: the order session (cart, pending cart, store and delivery time, card
     * payment attempts) is cleared, its timeout alarms are cancelled and this screen closes. The
     * screen opened before this call, if any, stays in front. The view may be null.
     */
    public void newOrder(View view) {
        // Cancelled first, so no timeout alarm for the finished order remains once its state is
        // reset.
        AlarmScheduler.getInstance().cancelAlarms();
        OrderState.resetInstance();
        // Stores 0 so the next order starts its card payment attempts from none.
        PrefsStore.setIntPref(PrefKey.cashlesspaymenttried, 0);
        finish();
    }

    /**
     * Opens the home screen and ends the order. The view may be null.
     */
    public void newOrderHome(View view) {
        // Home is opened before newOrder finishes this screen.
        ActivityNavigator.openHome(this);
        newOrder(view);
    }
}
