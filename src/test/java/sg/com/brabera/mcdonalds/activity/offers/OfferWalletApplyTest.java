package sg.com.brabera.mcdonalds.activity.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.order.OrderRunner;
import wos.server.WosServer;

/**
 * With an Apple Pie in the cart, a wallet offer's details (home's Offers tab) apply the offer to the
 * order and remove it again; an offer whose condition the cart doesn't meet is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferWalletApplyTest {

    private WosServer server;

    private Activity home;

    private Activity category;

    @Before
    public void startOrder() throws Exception {
        server = WosServer.start();
        home = OrderRunner.logIn(server);
        category = OrderRunner.addApplePie(home);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aWalletOfferIsAppliedToTheOrderAndRemoved() throws Exception {
        OrderRunner.tapInOfferDetails(home, 0, "Apply offer");
        assertEquals(home.getString(R.string.text_offer_wallet_applied), ShadowToast.getTextOfLatestToast());
        // the free pie joins the bought one's row: two pies for the price of one
        Activity review = OrderRunner.toReview(category);
        assertTrue(AppRunner.visibleTexts(review).containsAll(Arrays.asList(pies(2), "¥150")));

        OrderRunner.tapInOfferDetails(home, 0, "Remove");
        assertEquals(home.getString(R.string.text_offer_wallet_removed), ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.visibleTexts(OrderRunner.toReview(category)).containsAll(Arrays.asList(pies(1), "¥150")));
    }

    private String pies(int count) {
        return home.getString(R.string.shopping_cart_item_display, "Apple Pie", count);
    }

    @Test
    public void anOfferTheCartDoesNotMeetIsRefused() throws Exception {
        // Free Fries needs a Big Burger in the order
        OrderRunner.tapInOfferDetails(home, 1, "Apply offer");
        assertEquals(home.getString(R.string.error_default_rest), ShadowToast.getTextOfLatestToast());
    }
}
