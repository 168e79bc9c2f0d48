/*
 * Places a cash order through OrderRunner against a per-test WosServer and reads its number from
 * the confirmation. It then follows that order through the More menu's recent order list, its
 * details screen and Order again, checking each screen's visible text.
 */
package sg.com.brabera.mcdonalds.activity.trackorder;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.order.OrderRunner;
import wos.server.WosServer;

/** The order just placed is listed under More, Recent order; its details show its items and order it again. */
@RunWith(RobolectricTestRunner.class)
public class RecentOrderTest {

    private WosServer server;

    @Before
    public void startServer() throws Exception {
        server = WosServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOrderJustPlacedIsListedAndOrderedAgain() throws Exception {
        Activity confirmation = OrderRunner.placeCashOrder(server);
        String number = ((TextView) confirmation.findViewById(R.id.order_number_text)).getText().toString();

        Activity recent = AppRunner.pickFromMoreMenu(confirmation, AppResourceIds.ViewIds.action_recent_order);
        // Gives the list time to load from the server before its texts are read.
        AppRunner.settle(1000);
        assertTrue(AppRunner.visibleTexts(recent).contains(number));
        ListView list = (ListView) recent.findViewById(android.R.id.list);
        // Opens the first row's details, which relies on the order just placed being the first
        // row.
        list.getChildAt(0).findViewById(R.id.recent_order_detail_btn).performClick();

        Activity details = OrderRunner.next();
        AppRunner.settle(1000);
        List<String> texts = AppRunner.visibleTexts(details);
        // Passing the texts as the message shows what was on screen if the check fails.
        assertTrue(texts.toString(), texts.contains(number) && texts.contains("1 × Apple Pie"));
        AppRunner.clickText(details, "Order again");
        Activity checkout = OrderRunner.next();
        // Checkout writes the item as "Apple Pie x 1", while the details screen writes "1 × Apple
        // Pie", so each check uses its own screen's format.
        assertTrue(AppRunner.visibleTexts(checkout).toString(), AppRunner.visibleTexts(checkout).contains("Apple Pie x 1"));
    }
}
