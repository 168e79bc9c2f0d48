/*
 * One Robolectric test launches the app against a fresh WosServer and checks that the server's
 * offers appear in two places. The first is the wallet started by home's Offers tab. The second is
 * the offers list reached through home's More tab and the dialog it shows. In that list, the first
 * cell's title opens its details and the arrow beside it closes them again, which the test
 * observes through the visible texts.
 */
package sg.com.brabera.mcdonalds.activity.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import wos.server.WosServer;

/** The server's offers: the wallet from home's Offers tab and the offers list from More. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    private WosServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theWalletAndTheOffersListShowTheServersOffers() throws Exception {
        server = WosServer.start();
        // The property is set before launch, so the app talks to this server.
        System.setProperty("wos.baseUrl", server.getBaseUrl());
        AppRunner.launch();
        Activity home = AppRunner.open(AppRunner.awaitStartedActivity(20000));
        AppRunner.settle(500);

        home.findViewById(ViewIds.tabOffers).performClick();
        Activity wallet = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        AppRunner.settle(1000);
        List<String> walletTexts = AppRunner.visibleTexts(wallet);
        assertTrue(walletTexts.contains("Free Apple Pie"));
        assertTrue(walletTexts.contains("Free Fries with a Big Burger"));

        home.findViewById(ViewIds.tabMore).performClick();
        // The More tab starts a new activity, which takes home's place in this test. The latest
        // dialog is its list of choices.
        home = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        AppRunner.settle(200);
        // Item 2 of that dialog's list is expected to open OffersActivity, and the class check
        // below confirms it.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        Activity offers = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        AppRunner.settle(1000);
        assertEquals(OffersActivity.class, offers.getClass());
        ViewGroup cells = offers.findViewById(ViewIds.linear_layout);
        // The list is expected to hold two cells, one for each offer in the list.
        assertEquals(2, cells.getChildCount());
        cells.getChildAt(0).findViewById(ViewIds.offer_details_title).performClick();
        // This text is visible only while the first cell's details are open.
        assertTrue(AppRunner.visibleTexts(offers).contains("Breakfast Set Savings"));
        // The arrow beside the title closes what the title opened.
        cells.getChildAt(0).findViewById(ViewIds.detail_indicator).performClick();
        assertFalse(AppRunner.visibleTexts(offers).contains("Breakfast Set Savings"));
    }
}
