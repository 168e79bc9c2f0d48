/*
 * Checks which screen each home control opens: first the bottom-bar tabs, then every more-menu
 * entry. Before each test, the app is launched against a new server, and home is opened from the
 * first started activity. opened() reduces whatever the last click started to a short label, so
 * one list comparison can check a whole run of clicks.
 */
package sg.com.brabera.mcdonalds.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.drawer.DrawerItem;
import wos.server.WosServer;

/** Home's bottom bar and its "more" menu (the drawer's entries) open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    private WosServer server;
    private Activity home;

    @Before
    public void startAtHome() throws Exception {
        server = WosServer.start();
        // The app reads its server address from this property, so it has to be set before launch.
        System.setProperty("wos.baseUrl", server.getBaseUrl());
        AppRunner.launch();
        // Allows 20 s for the start to reach home, then lets home settle before any tab is
        // clicked.
        home = AppRunner.open(AppRunner.awaitStartedActivity(20000));
        AppRunner.settle(500);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Waits up to 10 s for the next started intent. It returns null if none arrives and the data
     * string for an intent with no component, such as a market link. Otherwise it returns the
     * short class name, for example .activity.menu.BrowseMenuActivity.
     */
    private static String opened() throws InterruptedException {
        Intent next = AppRunner.awaitStartedActivity(10000);
        return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getShortClassName();
    }

    @Test
    public void bottomBarButtonsOpenTheirScreens() throws Exception {
        List<String> screens = new ArrayList<>();
        for (int tab : new int[] {ViewIds.tabMenu, ViewIds.tabFav, ViewIds.tabOffers}) {
            home.findViewById(tab).performClick();
            screens.add(opened());
        }
        assertEquals(Arrays.asList(".activity.menu.BrowseMenuActivity",
                ".activity.favouriteOrder.FavouriteOrderActivity", ".activity.offers.OfferWalletActivity"), screens);
    }

    @Test
    public void moreMenuItemsOpenTheirScreens() throws Exception {
        List<String> screens = new ArrayList<>();
        // The menu is reopened each round because picking an entry leaves it. The loop stops when
        // i reaches the item count, so each index is tried once. Items that are not a DrawerItem
        // are skipped and add nothing.
        for (int i = 0; ; i++) {
            home.findViewById(ViewIds.tabMore).performClick();
            // The more tab starts an activity, which becomes the new home. That activity's latest
            // dialog is the menu.
            home = AppRunner.open(AppRunner.awaitStartedActivity(10000));
            AppRunner.settle(200);
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            ListAdapter items = menu.getListView().getAdapter();
            if (i == items.getCount()) {
                break;
            }
            if (items.getItem(i) instanceof DrawerItem) {
                shadowOf(menu.getListView()).performItemClick(i);
                // follow us lists its links (MoreMenuTest); the other entries open a screen
                Dialog shown = ShadowDialog.getLatestDialog();
                // A new dialog that is not the menu and not a progress dialog means the entry
                // showed its links in place. Otherwise, whatever the entry started is recorded.
                screens.add(shown != menu && !(shown instanceof ProgressDialog) ? "links" : opened());
            }
        }
        // There are twelve labels in menu order. The static page screen appears twice, once for
        // each of two entries.
        assertEquals(Arrays.asList(".activity.menu.MenuActivity", ".activity.offers.OffersActivity", ".activity.favouriteOrder.FavouriteOrderActivity",
                ".activity.trackorder.TrackOrderActivity", ".activity.customer.LoginActivity",
                ".activity.locator.StoreLocatorActivity", ".activity.contactUs.ContactUsActivity",
                ".activity.privacy.ViewStaticPdpaPageActivity", ".activity.privacy.ViewStaticPdpaPageActivity", "links",
                ".activity.applications.McDonaldsAppListActivity", "market://details?id=com.example.mcdelivery.region1"), screens);
    }
}
