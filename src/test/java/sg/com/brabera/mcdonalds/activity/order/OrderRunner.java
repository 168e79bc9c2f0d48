package sg.com.brabera.mcdonalds.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoField;

import org.robolectric.shadows.ShadowDialog;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.wos.rests.v2.data.business.DisplayCategory;
import sg.com.brabera.wos.rests.v2.data.business.Product;
import wos.server.WosServer;

/**
 * The steps a logged-in customer takes from the app's start to the payment screen: Order now, the
 * address's order now, the Desserts category, an Apple Pie (sold all day) into the cart, the cart,
 * checkout.
 */
public final class OrderRunner {

    private OrderRunner() {
    }

    /**
     * A zone in which it is now early afternoon (12:00 to 13:59), whatever the machine's time: every
     * store open, the regular menu on, far from the cut-offs. A zero offset is avoided, as the server
     * writes it "Z", which the app does not read as an offset.
     */
    public static ZoneOffset afternoonZone() {
        int hour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        return ZoneOffset.ofHours(hour == 12 ? 1 : 12 - hour);
    }

    /** A zone in which it is now the given time of day (to the minute); as above, never a zero offset. */
    public static ZoneOffset zoneAt(int hour, int minute) {
        int now = ZonedDateTime.now(ZoneOffset.UTC).get(ChronoField.MINUTE_OF_DAY);
        int offset = Math.floorMod(hour * 60 + minute - now + 12 * 60, 24 * 60) - 12 * 60;
        return ZoneOffset.ofTotalSeconds(60 * (offset == 0 ? -1 : offset));
    }

    /** The screen the app goes on to, once it has started and settled. */
    public static Activity next() throws Exception {
        Intent next = AppRunner.awaitStartedActivity(10000);
        assertNotNull(next);
        Activity screen = AppRunner.open(next);
        AppRunner.settle(300);
        return screen;
    }

    public static Activity toPayment(WosServer server) throws Exception {
        return checkout(toReview(addApplePie(logIn(server))));
    }

    /** A new start, logged in: the home screen. */
    public static Activity logIn(WosServer server) throws Exception {
        // A new start holds no order yet; the app keeps it in static state, which outlives a test.
        OrderState.resetInstance();
        return AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");
    }

    /** From home: Order now, the Desserts category, an Apple Pie into the cart; the category screen. */
    public static Activity addApplePie(Activity home) throws Exception {
        home.findViewById(R.id.home_order_now_btn).performClick();
        return fromDeliveryDetails(next());
    }

    /** From the delivery details: order now, the Desserts category, an Apple Pie into the cart; the category screen. */
    public static Activity fromDeliveryDetails(Activity deliveryDetails) throws Exception {
        deliveryDetails.findViewById(R.id.btnGo).performClick();
        Activity category = openCategory(next(), "Desserts");
        addToCart(category, "Apple Pie");
        return category;
    }

    /** Taps the review's checkout button: the payment screen. */
    public static Activity checkout(Activity review) throws Exception {
        withText(review, "Checkout").performClick();
        return next();
    }

    /** Pays cash on the payment screen: the confirmation. */
    public static Activity payCash(Activity payment) throws Exception {
        payment.findViewById(R.id.radio_cash).performClick();
        payment.findViewById(R.id.payment_confirm_button).performClick();
        return next();
    }

    /** Logs in from the app's start, orders now to the address: the store's categories. */
    public static Activity toCategories(WosServer server) throws Exception {
        return toCategories(logIn(server));
    }

    /** From home: Order now, the address's order now; the store's categories. */
    public static Activity toCategories(Activity home) throws Exception {
        home.findViewById(R.id.home_order_now_btn).performClick();
        next().findViewById(R.id.btnGo).performClick();                   // delivery details
        return next();
    }

    /** Taps the category on the categories screen: its products. */
    public static Activity openCategory(Activity categories, String name) throws Exception {
        tap(categories, name);
        return next();
    }

    /** Taps a product of one size on its category's screen: its details. */
    public static Activity openProduct(Activity category, String name) throws Exception {
        tap(category, name);
        next();                                                          // one size: goes on to its details
        return next();
    }

    /** Taps a product of several sizes on its category's screen: its sizes. */
    public static Activity openProductSizes(Activity category, String name) throws Exception {
        tap(category, name);
        return next();
    }

    /** Puts one of the product (of one size) into the cart. */
    public static void addToCart(Activity category, String name) throws Exception {
        withText(openProduct(category, name), "Add to cart").performClick();
    }

    /** Opens the cart from the screen's action bar: the cart's review. */
    public static Activity toReview(Activity screen) throws Exception {
        shadowOf(screen).clickMenuItem(R.id.action_cart);
        return next();
    }

    /** Closes the products the review suggests (for a cart with suggestions) adding none. */
    public static void skipSuggestions(Activity review) throws Exception {
        Intent started = AppRunner.awaitStartedActivity(10000);
        Activity suggestions = AppRunner.open(started);
        suggestions.findViewById(R.id.suggested_items_continue_button).performClick();
        AppRunner.returnResult(review, started, suggestions);
    }

    /** Opens the wallet from home's Offers tab, the offer's details, and taps the details' button. */
    public static void tapInOfferDetails(Activity home, int offer, String button) throws Exception {
        home.findViewById(R.id.tabOffers).performClick();
        Activity wallet = next();
        AppRunner.settle(700);
        ((GridView) wallet.findViewById(R.id.offer_grid)).getChildAt(offer).performClick();
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(button, details.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        details.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppRunner.settle(1000);
    }

    /** Taps the row of the screen's list of rows (product sizes, options) that shows the text. */
    public static void tapRow(Activity screen, String text) {
        View view = withText(screen, text);
        while (!(view instanceof OptionListActivity.OptionItem)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Orders as toPayment does and pays cash; the confirmation screen. */
    public static Activity placeCashOrder(WosServer server) throws Exception {
        return payCash(toPayment(server));
    }

    /** Taps the row or cell of the named category or product in the lists of the screen. */
    private static void tap(Activity screen, String name) {
        AdapterView<?> list = listWith(screen.getWindow().getDecorView(), name);
        assertNotNull(name, list);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(nameOf(list.getItemAtPosition(i)))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
    }

    private static AdapterView<?> listWith(View view, String name) {
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                if (name.equals(nameOf(list.getItemAtPosition(i)))) {
                    return list;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = listWith(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String nameOf(Object item) {
        return item instanceof DisplayCategory ? ((DisplayCategory) item).getCategoryName()
                : item instanceof Product ? ((Product) item).getMenuName() : null;
    }

    /** The view showing the text (in any case). */
    public static View withText(Activity screen, String text) {
        View found = withText(screen.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        return found;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
