/*
 * Logs a known customer in from home, then checks the greeting toast and the full list of
 * more-menu titles in order. Any entry that is added, removed or moved makes the test fail. The
 * server exists only inside the try block, and finally stops it even when an assertion fails.
 */
package sg.com.brabera.mcdonalds.activity.customer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.drawer.DrawerItem;
import wos.server.WosServer;

/** A customer logs in from home's "more" menu and comes back home with the customer's entries. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void customerLogsInFromTheMoreMenu() throws Exception {
        WosServer server = WosServer.start();
        try {
            Activity home = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");
            assertEquals("Welcome, Taro!", ShadowToast.getTextOfLatestToast());

            List<DrawerItem> entries = new ArrayList<>();
            // entries starts empty and is read only after openMoreMenu has run. Only the
            // DrawerItem titles are compared.
            AppRunner.openMoreMenu(home, entries);
            List<String> titles = new ArrayList<>();
            for (DrawerItem entry : entries) {
                titles.add(entry.getTitle());
            }
            // Once logged in, the account entries Profile, Address, Cards and Logout appear among
            // the menu items.
            assertEquals(Arrays.asList("Nutritions", "Offers", "Favourite order", "Recent order", "Track order", "Profile", "Address",
                    "Cards", "Logout", "Store locator", "Contact us", "About this app", "More information", "Follow us", "Our apps",
                    "Other region"), titles);
        } finally {
            server.stop();
        }
    }
}
