/*
 * Two tests, each with its own WosServer. One places a cash order, sets its status on the server,
 * tracks it from the confirmation and expects the matching status text. The other reaches tracking
 * from home's bottom bar and searches for a number the server holds no order for.
 */
package sg.com.brabera.mcdonalds.activity.trackorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SearchView;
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
import sg.com.brabera.mcdonalds.util.CommonUtil.OrderStatus;
import wos.server.WosServer;

/** The placed order is tracked from its confirmation, with the status the server gives it; a number it doesn't know is reported. */
@RunWith(RobolectricTestRunner.class)
public class TrackOrderTest {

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
    public void trackingShowsTheOrdersStatusFromTheServer() throws Exception {
        Activity confirmation = OrderRunner.placeCashOrder(server);
        String number = ((TextView) confirmation.findViewById(R.id.order_number_text)).getText().toString();
        // The status is set before tracking starts, so the search screen can only show it by
        // fetching it from the server; getCode gives the value the server stores.
        server.setOrderStatus(number, OrderStatus.ORDER_STATUS_IN_TRANSIT.getCode());

        confirmation.findViewById(R.id.order_track_button).performClick();
        // The track button opens TrackOrderActivity, which in turn starts
        // SearchTrackOrderActivity; next() takes the two in that order.
        assertEquals(TrackOrderActivity.class, OrderRunner.next().getClass());
        Activity search = OrderRunner.next();
        assertEquals(SearchTrackOrderActivity.class, search.getClass());
        assertTrue(AppRunner.visibleTexts(search).containsAll(Arrays.asList(number, "In transit")));
    }

    @Test
    public void anUnknownOrderNumberIsReported() throws Exception {
        // Without the offer wallet the bottom bar shows Track order in the place of Offers.
        server.setSetting("offerwallet.enabled", "false");
        Activity home = AppRunner.startAtHome(server);
        AppRunner.clickText(home, "Track order");
        // The query is submitted at once (second argument true), which is what starts the search
        // screen taken next.
        Activity track = OrderRunner.next();
        ((SearchView) track.findViewById(R.id.track_order_search)).setQuery("999999", true);
        Activity search = OrderRunner.next();
        // Lets the search answer arrive from the server before the texts are read.
        AppRunner.settle(1000);
        assertTrue(AppRunner.visibleTexts(search).toString(), AppRunner.visibleTexts(search).contains("No order has this number."));
    }
}
