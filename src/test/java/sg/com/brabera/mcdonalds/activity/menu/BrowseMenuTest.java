/*
 * Two Robolectric journeys through the menu against a fresh WosServer with a fixed clock, so the
 * server serves the same day part on every run. The first starts the app from its launcher with
 * wos.baseUrl set to the server, then taps the menu tab, the first category and the first product,
 * ending on the size detail page. The second clears the cached catalogue, then checks that every
 * cell of the menu grid shows a picture downloaded from the server rather than the small
 * placeholder. Each test starts its own server, and stopServer only stops it.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import wos.server.WosServer;

/** A visitor browses the server's menu from home down to a product. */
@RunWith(RobolectricTestRunner.class)
public class BrowseMenuTest {

    private WosServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aVisitorBrowsesFromTheMenuTabToAProduct() throws Exception {
        server = WosServer.start();
        // Noon in Tokyo: the regular menu.
        server.setClock(Clock.fixed(Instant.parse("2030-01-07T03:00:00Z"), ZoneOffset.UTC));
        // The property is set before AppRunner.launch, so the app that starts is pointed at this
        // server.
        System.setProperty("wos.baseUrl", server.getBaseUrl());
        AppRunner.launch();
        // The first started activity is taken as home. It gets 20000 ms, twice the 10000 ms
        // allowed for each later screen.
        Activity home = AppRunner.open(AppRunner.awaitStartedActivity(20000));
        AppRunner.settle(500);

        home.findViewById(ViewIds.tabMenu).performClick();
        Activity menu = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        assertTrue(AppRunner.visibleTexts(menu).contains("BURGERS"));
        // Cell 0 is the first category. Its screen's first product is then expected to be Big
        // Burger.
        shadowOf((GridView) menu.findViewById(ViewIds.gridview)).performItemClick(0);

        Activity category = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        ListView products = category.findViewById(ViewIds.listView_productList);
        assertEquals("Big Burger", AppRunner.visibleTexts(category).get(0));
        shadowOf(products).performItemClick(0);

        // Big Burger comes in one size: its product screen goes on to that size's page.
        Activity product = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        // Two activities start in turn: the product screen, then its single size's detail page.
        // Each one is opened and checked by its class.
        assertEquals(BrowseMenuProductActivity.class, product.getClass());
        Activity detail = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        assertEquals(BrowseMenuProductDetailAddActivity.class, detail.getClass());
        assertTrue(AppRunner.visibleTexts(detail).contains("Big Burger"));
    }

    @Test
    public void theMenuTabShowsEachCategoryWithItsPictureFromTheServer() throws Exception {
        server = WosServer.start();
        server.setClock(Clock.fixed(Instant.parse("2030-01-07T03:00:00Z"), ZoneOffset.UTC));
        // A new start holds no menu yet; the app keeps it, with this server's picture URLs, in static state.
        CatalogHolder.reset();
        Activity home = AppRunner.startAtHome(server);

        home.findViewById(ViewIds.tabMenu).performClick();
        Activity menu = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        // Two seconds lets the pictures download and be set before the cells are inspected.
        AppRunner.settle(2000);
        GridView grid = menu.findViewById(ViewIds.gridview);
        // Every adapter item must have a laid-out child. Otherwise the loop below would check only
        // part of the grid.
        assertEquals(grid.getCount(), grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The picture is the first child of the item_image group. Its drawable is cast to
            // BitmapDrawable so the bitmap's width can be read.
            ViewGroup picture = grid.getChildAt(i).findViewById(ViewIds.item_image);
            Bitmap shown = ((BitmapDrawable) ((ImageView) picture.getChildAt(0)).getDrawable()).getBitmap();
            // The server's pictures are 96 px square; the placeholder is 8.
            assertTrue(shown.getWidth() >= 96);
        }
    }
}
