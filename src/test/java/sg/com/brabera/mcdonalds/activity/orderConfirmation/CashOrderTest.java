/*
 * Places a complete cash order through OrderRunner.placeCashOrder against a fresh WosServer for
 * each test. It then checks that the screen it ends on is the confirmation, and that the
 * confirmation shows the order number together with "Marunouchi" and "¥150".
 */
package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.order.OrderRunner;
import wos.server.WosServer;

/** A logged-in customer orders from the start and pays cash: the confirmation shows the server's order. */
@RunWith(RobolectricTestRunner.class)
public class CashOrderTest {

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
    public void aCashOrderIsConfirmedWithTheServersOrderNumber() throws Exception {
        Activity confirmation = OrderRunner.placeCashOrder(server);
        assertEquals(OrderConfirmationActivity.class, confirmation.getClass());
        // The number is read off the screen, not asked of the server, so the final setOrderStatus
        // call proves the two agree.
        String number = ((TextView) confirmation.findViewById(R.id.order_number_text)).getText().toString();
        // containsAll ignores order and position: each text only has to be visible somewhere on
        // the screen.
        assertTrue(AppRunner.visibleTexts(confirmation).containsAll(Arrays.asList(number, "Marunouchi", "¥150")));
        // throws unless the server holds an order of that number
        server.setOrderStatus(number, 400);
    }
}
