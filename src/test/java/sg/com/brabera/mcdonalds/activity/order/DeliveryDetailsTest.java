/*
 * Robolectric tests of the delivery details screen, which is reached after logging in and tapping
 * Order now, each with a fresh WosServer. deliveryDetails clears the static order first, and
 * advancePage switches to the order-in-advance tab. One test adds an address through the address
 * book and follows it to the menu, checking which store serves it. Another picks a date and time
 * and checks the menu's day part and the delivery time shown. The last checks that ordering in
 * advance without a date and time is refused with a toast and starts no screen.
 */
package sg.com.brabera.mcdonalds.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import net.simonvt.numberpicker.NumberPicker;
import net.simonvt.timepicker.TimePickerDialog;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.session.OrderState;
import wos.server.WosServer;

/** The delivery details of a logged-in customer's order: another address, or a date and time in advance. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDetailsTest {

    private WosServer server;

    @Before
    public void startServer() throws Exception {
        server = WosServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in and taps Order now on home: the delivery details. */
    private Activity deliveryDetails() throws Exception {
        // OrderState is static and outlives a test, so it is cleared before each login.
        OrderState.resetInstance();
        Activity home = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");
        home.findViewById(R.id.home_order_now_btn).performClick();
        return OrderRunner.next();
    }

    /** The delivery details' "order in advance" page, through its tab. */
    private Activity advancePage() throws Exception {
        Activity details = deliveryDetails();
        // The tab is found by its label text. The settle lets the page switch before its fields
        // are clicked.
        AppRunner.clickText(details, "ORDER IN ADVANCE");
        AppRunner.settle(300);
        return details;
    }

    @Test
    public void changedAddressReachesTheMenu() throws Exception {
        server.setTimeZone(OrderRunner.afternoonZone());   // the Shibuya store, open 07:00 to 23:00
        Activity details = deliveryDetails();
        details.findViewById(R.id.btnChangeAddress).performClick();
        Activity book = OrderRunner.next();
        // addAddress fills in the new-address form opened from the book. returnResult hands the
        // edit screen's result back to the book, so the new address is listed.
        Activity edit = AppRunner.addAddress(book, "2-1", "Dogenzaka", "Example Hall", "2", "201", "150-0043", "");
        AppRunner.returnResult(book, edit.getIntent(), edit);
        // Row 1 is the address just added, taken as the row after the one at index 0.
        View added = ((ListView) book.findViewById(android.R.id.list)).getChildAt(1);
        added.findViewById(R.id.order_address_checkbox).performClick();
        added.findViewById(R.id.btnNext).performClick();

        Activity changed = OrderRunner.next();
        // The expected text includes a trailing space, exactly as the screen formats it.
        assertEquals("2-1 Level2 Unit201 Example Hall ",
                ((TextView) changed.findViewById(R.id.text_address_order_now)).getText().toString());
        changed.findViewById(R.id.btnGo).performClick();
        OrderRunner.next();
        // The changed address decides the store: once the menu opens, the order's StoreInfo names
        // Shibuya.
        assertEquals("Shibuya", OrderState.getInstance().getStoreInfo().getStoreName());
    }

    @Test
    public void advanceOrderReachesTheMenuOfItsTime() throws Exception {
        Activity details = advancePage();
        details.findViewById(R.id.edit_date).performClick();
        AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
        // The day picker's largest value is the furthest day it offers.
        NumberPicker days = (NumberPicker) dates.findViewById(R.id.numberPicker);
        days.setValue(days.getMaxValue());                                  // the day after tomorrow
        dates.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();    // its OK
        AppRunner.settle(100);
        details.findViewById(R.id.edit_time).performClick();
        TimePickerDialog times = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time 08:00 falls in the breakfast day part, which the first grid cell is checked
        // against below.
        times.getTimePicker().setTime(8, 0);
        times.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle(100);
        // The field shows the chosen time as HH:mm.
        assertEquals("08:00", ((TextView) details.findViewById(R.id.edit_time)).getText().toString());

        details.findViewById(R.id.btnOrderAdv).performClick();
        Activity order = OrderRunner.next();
        List<String> menu = AppRunner.visibleTexts(order);
        View first = ((GridView) order.findViewById(R.id.gridview)).getChildAt(0);
        assertEquals("BREAKFAST", ((TextView) first.findViewById(R.id.item_title)).getText().toString());  // the day part of 08:00
        // Some text on the menu screen must end with a space and the chosen time, the date coming
        // before it.
        assertTrue(menu.toString(), menu.stream().anyMatch(text -> text.endsWith(" 08:00")));  // the delivery date and time
    }

    @Test
    public void advanceOrderWithoutDateAndTimeAsksForThem() throws Exception {
        Activity details = advancePage();
        details.findViewById(R.id.btnOrderAdv).performClick();
        AppRunner.settle(300);
        // The message is compared literally, so it must match the app's wording exactly.
        assertEquals("Please choose a delivery date and a time we can deliver at.", ShadowToast.getTextOfLatestToast());
        // A null from awaitStartedActivity after 500 ms shows that no screen was started.
        assertEquals(null, AppRunner.awaitStartedActivity(500));
    }
}
