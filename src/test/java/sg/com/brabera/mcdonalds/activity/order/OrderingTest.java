package sg.com.brabera.mcdonalds.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.orderConfirmation.KnetUnsuccessConfirmationActivity;
import sg.com.brabera.mcdonalds.activity.orderConfirmation.OrderPaymentVerificationActivity;
import sg.com.brabera.mcdonalds.activity.timer.OrderTimeoutReciever;
import sg.com.brabera.mcdonalds.activity.timer.OrderTimeoutWarningReceiver;
import sg.com.brabera.mcdonalds.session.OrderState;
import wos.server.WosServer;

/** Ordering from the start with the options of products and of the order, and its payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderingTest {

    private WosServer server;

    @Before
    public void startServer() throws Exception {
        server = WosServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** French Fries come with condiments: more ketchup than an order may hold is refused with the app's message. */
    @Test
    public void moreCondimentsThanTheLimitAreRefused() throws Exception {
        Activity category = OrderRunner.openCategory(OrderRunner.toCategories(server), "Sides");
        OrderRunner.tapRow(OrderRunner.openProductSizes(category, "French Fries"), "M");
        Activity details = OrderRunner.next();
        OrderRunner.tapRow(details, "Choose your condiments");
        Activity condiments = OrderRunner.next();
        ListView list = (ListView) condiments.findViewById(android.R.id.list);
        for (int i = 0; i < 4; i++) {                                    // Ketchup: at most 3 in an order
            list.getChildAt(0).findViewById(R.id.ivAdd).performClick();
            AppRunner.settle(100);
        }
        condiments.findViewById(R.id.condiment_done_button).performClick();
        OrderRunner.withText(details, "Add to cart").performClick();
        String refusal = OrderRunner.toReview(details).getString(R.string.error_1042);
        AppRunner.settleUntil(() -> refusal.equals(alertMessage()), 10000);

        assertEquals(refusal, alertMessage());
    }

    /** A Big Burger with an extra cheese slice: the review shows the price the server charges for it. */
    @Test
    public void aCustomisedItemCostsInTheReviewWhatTheServerCharges() throws Exception {
        server.setTimeZone(OrderRunner.afternoonZone());   // burgers are on the regular menu
        Activity details = OrderRunner.openProduct(OrderRunner.openCategory(OrderRunner.toCategories(server), "Burgers"), "Big Burger");
        OrderRunner.withText(details, "Special request").performClick();
        Intent started = AppRunner.awaitStartedActivity(10000);
        Activity customize = AppRunner.open(started);
        ExpandableListView list = (ExpandableListView) customize.findViewById(R.id.grill_all_list);
        list.expandGroup(0);
        AppRunner.settle(200);
        list.setSelection(list.getCount() - 1);                          // scrolls to the extras
        AppRunner.settle(200);
        View cheese = (View) OrderRunner.withText(customize, "Cheese Slice").getParent();
        cheese.findViewById(R.id.ivAdd).performClick();
        AppRunner.settle(200);
        OrderRunner.withText(customize, "Save").performClick();
        AppRunner.returnResult(details, started, customize);
        OrderRunner.withText(details, "Add to cart").performClick();
        Activity review = OrderRunner.toReview(details);
        OrderRunner.skipSuggestions(review);
        String price = ((TextView) review.findViewById(R.id.price_text_view)).getText().toString();
        Activity confirmation = OrderRunner.payCash(OrderRunner.checkout(review));

        assertEquals("¥500", price);
        assertEquals(price, ((TextView) confirmation.findViewById(R.id.summary_total_price_text)).getText().toString());
    }

    /** Two pies and the market's delivery charge: the review shows the server's order value, delivery charge and total. */
    @Test
    public void theReviewShowsTheOrdersAmounts() throws Exception {
        server.setSetting("delivery.charge.amount", "300");
        Activity category = OrderRunner.openCategory(OrderRunner.toCategories(server), "Desserts");
        OrderRunner.addToCart(category, "Apple Pie");
        OrderRunner.addToCart(category, "Seasonal Peach Pie");
        Activity review = OrderRunner.toReview(category);
        AppRunner.settleUntil(() -> ((TextView) review.findViewById(R.id.summary_total_price_text)).length() > 0, 10000);

        assertEquals("¥320", ((TextView) review.findViewById(R.id.summary_order_value_text)).getText().toString());
        assertEquals("¥300", ((TextView) review.findViewById(R.id.summary_delivery_charge_text)).getText().toString());
        assertEquals("¥620", ((TextView) review.findViewById(R.id.summary_total_price_text)).getText().toString());
    }

    /** In Malaysia's SST mode, with no delivery charge set, the review shows the subtotal the server validated. */
    @Test
    public void theSstReviewShowsTheSubtotalWithoutADeliveryCharge() throws Exception {
        server.setSetting("market.id", "60");
        server.setSetting("consumption.tax.mode", "SST");
        Activity category = OrderRunner.openCategory(OrderRunner.toCategories(server), "Desserts");
        OrderRunner.addToCart(category, "Apple Pie");
        Activity review = OrderRunner.toReview(category);
        TextView subtotal = (TextView) review.findViewById(R.id.sst_subtoal_value_text);
        AppRunner.settleUntil(() -> subtotal.length() > 0, 10000);

        assertEquals("¥150", subtotal.getText().toString());
    }

    /** A peach pie, the wallet's free Apple Pie, then ten bought ones: the row past the first ten pies shows its price, not "Free". */
    @Test
    public void aRowAfterTheFreeItemsRowShowsItsPrice() throws Exception {
        Activity home = OrderRunner.logIn(server);
        Activity category = OrderRunner.openCategory(OrderRunner.toCategories(home), "Desserts");
        OrderRunner.addToCart(category, "Seasonal Peach Pie");
        OrderRunner.tapInOfferDetails(home, 0, "Apply offer");
        Activity details = OrderRunner.openProduct(category, "Apple Pie");
        for (int i = 1; i < 10; i++) {
            details.findViewById(R.id.right_button).performClick();
        }
        OrderRunner.withText(details, "Add to cart").performClick();
        ViewGroup rows = (ViewGroup) OrderRunner.toReview(category).findViewById(R.id.item_list);

        assertEquals(3, rows.getChildCount());
        assertEquals("¥150", ((TextView) rows.getChildAt(2).findViewById(R.id.price_text_view)).getText().toString());
    }

    /** Ten Apple Pies take part in Click Ring Win: the identification number entered reaches the server with the order. */
    @Test
    public void aClickRingWinOrderCarriesTheIdentification() throws Exception {
        Activity category = OrderRunner.openCategory(OrderRunner.toCategories(server), "Desserts");
        Activity details = OrderRunner.openProduct(category, "Apple Pie");
        for (int i = 1; i < 10; i++) {
            details.findViewById(R.id.right_button).performClick();
        }
        OrderRunner.withText(details, "Add to cart").performClick();
        Activity review = OrderRunner.toReview(category);
        Activity clickRingWin = OrderRunner.next();
        ((TextView) clickRingWin.findViewById(R.id.crw_edit_nric)).setText("S1234567D");
        OrderRunner.withText(clickRingWin, "Submit").performClick();
        Activity confirmation = OrderRunner.payCash(OrderRunner.checkout(review));

        String number = ((TextView) confirmation.findViewById(R.id.order_number_text)).getText().toString();
        assertEquals("S1234567D", server.getCustomerIdentification(number));
    }

    /** In Kuwait cards are paid with KNET: a declined payment's screen shows its details and offers another payment. */
    @Test
    public void aDeclinedKnetPaymentShowsItsDetails() throws Exception {
        server.setSetting("market.id", "965");
        Activity payment = OrderRunner.toPayment(server);
        payment.findViewById(R.id.radio_knet).performClick();
        payment.findViewById(R.id.payment_confirm_button).performClick();
        Activity failure = OrderRunner.next();

        assertEquals(KnetUnsuccessConfirmationActivity.class, failure.getClass());
        assertTrue(AppRunner.visibleTexts(failure).containsAll(Arrays.asList("¥150", "TXN500001")));
        assertTrue(((TextView) failure.findViewById(R.id.knet_date_and_time)).getText().length() > 0);
        OrderRunner.withText(failure, "Choose another payment method").performClick();
        assertEquals(OrderPaymentVerificationActivity.class, OrderRunner.next().getClass());
    }

    /** An order's session is timed from its start: the warning comes 5 minutes before the expiry, which empties the order. */
    @Test
    public void theOrderTimeoutWarnsAndThenEndsTheOrder() throws Exception {
        // Early afternoon at the store, far from the store's and the day part's cut-offs.
        ZoneOffset zone = OrderRunner.afternoonZone();
        server.setTimeZone(zone);
        Activity category = OrderRunner.openCategory(OrderRunner.toCategories(server), "Desserts");
        OrderRunner.addToCart(category, "Apple Pie");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) category.getSystemService(Context.ALARM_SERVICE));
        ScheduledAlarm warning = lastAlarm(alarms, OrderTimeoutWarningReceiver.class);
        ScheduledAlarm expiry = lastAlarm(alarms, OrderTimeoutReciever.class);
        assertEquals(expiry.getTriggerAtMs() - Duration.ofMinutes(5).toMillis(), warning.getTriggerAtMs());

        alarms.fireAlarm(warning);
        String end = DateTimeFormatter.ofPattern("HH:mm").withZone(zone)
                .format(Instant.ofEpochMilli(expiry.getTriggerAtMs()));
        assertEquals(category.getString(R.string.time_running_up_message, end), alertShown());
        alarms.fireAlarm(expiry);
        assertEquals(category.getString(R.string.time_up_message), alertShown());
        assertTrue(OrderState.getInstance().getCart().getCartItems().isEmpty());
    }

    /** Minutes before breakfast ends, the warning says that breakfast ends and how long is left. */
    @Test
    public void theWarningNearTheEndOfBreakfastSaysSo() throws Exception {
        server.setTimeZone(OrderRunner.zoneAt(10, 26));                  // four minutes before breakfast ends (10:30)
        Activity category = OrderRunner.openCategory(OrderRunner.toCategories(server), "Desserts");
        OrderRunner.addToCart(category, "Apple Pie");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) category.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(lastAlarm(alarms, OrderTimeoutWarningReceiver.class));
        String shown = alertShown();

        String left = shown.replaceAll(".*?(\\d\\d:\\d\\d).*", "$1");
        assertEquals(category.getString(R.string.daypart_cutoff_message_breakfas, left), shown);
    }

    private static ScheduledAlarm lastAlarm(ShadowAlarmManager alarms, Class<?> receiver) {
        ScheduledAlarm found = null;
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                found = alarm;
            }
        }
        return found;
    }

    /** The message of the alert screen the app opens. */
    private static String alertShown() throws Exception {
        AppRunner.open(AppRunner.awaitStartedActivity(5000));
        return alertMessage();
    }

    /** The message of the alert shown last. */
    private static String alertMessage() {
        return String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
    }
}
