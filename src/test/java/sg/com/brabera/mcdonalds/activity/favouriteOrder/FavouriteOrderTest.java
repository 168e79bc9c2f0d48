/*
 * Places a cash order, saves it as a favourite from its confirmation screen, and opens the
 * favourites list from the more menu. One test reorders the saved favourite into checkout. The
 * other renames it through the long-click menu. saveAndListFavourite does the shared setup and
 * stores the confirmation screen, so a later step can open the list again from it.
 */
package sg.com.brabera.mcdonalds.activity.favouriteOrder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** A cash order saved as a favourite on its confirmation is listed under More, ordered again from there and renamed. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteOrderTest {

    private WosServer server;
    /**
     * Set by saveAndListFavourite. aFavouriteIsRenamed reuses it to reopen the favourites list
     * from the same screen.
     */
    private Activity confirmation;

    @Before
    public void startServer() throws Exception {
        server = WosServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSavedFavouriteIsListedAndReorderedIntoTheCart() throws Exception {
        Activity favourites = saveAndListFavourite();
        assertTrue(AppRunner.visibleTexts(favourites).contains("My pie"));
        // A click on the first row orders that favourite again and moves on to checkout, which
        // must list the pie as one item.
        shadowOf((ListView) favourites.findViewById(android.R.id.list)).performItemClick(0);
        Activity checkout = OrderRunner.next();
        assertTrue(AppRunner.visibleTexts(checkout).toString(), AppRunner.visibleTexts(checkout).contains("Apple Pie x 1"));
    }

    @Test
    public void aFavouriteIsRenamed() throws Exception {
        Activity favourites = saveAndListFavourite();
        ((ListView) favourites.findViewById(android.R.id.list)).getChildAt(0).performLongClick();
        // A long click on the first row opens a menu that holds Rename favourite. The short wait
        // lets that menu show.
        AppRunner.settle(300);
        AppRunner.clickText(favourites, "Rename favourite");
        Activity rename = OrderRunner.next();
        ((TextView) rename.findViewById(R.id.fav_edit_text)).setText("Friday pie");
        AppRunner.clickText(rename, "Save");
        AppRunner.settle(1000);
        // The rename screen finishes only after the save has gone through.
        assertTrue(rename.isFinishing());

        // The list is opened again rather than reused, so it shows the name as it is stored now.
        favourites = AppRunner.pickFromMoreMenu(confirmation, AppResourceIds.ViewIds.action_favourite_order);
        AppRunner.settle(1000);
        List<String> texts = AppRunner.visibleTexts(favourites);
        // The new name must appear and the old one must be gone, so a copy alongside the original
        // also fails.
        assertTrue(texts.toString(), texts.contains("Friday pie") && !texts.contains("My pie"));
    }

    /** Places a cash order, saves it as the favourite "My pie" on its confirmation and opens More, Favourites. */
    private Activity saveAndListFavourite() throws Exception {
        confirmation = OrderRunner.placeCashOrder(server);
        ((TextView) confirmation.findViewById(R.id.fav_edit_text)).setText("My pie");
        confirmation.findViewById(R.id.button_favourite).performClick();
        AppRunner.settle(1000);

        Activity favourites = AppRunner.pickFromMoreMenu(confirmation, AppResourceIds.ViewIds.action_favourite_order);
        AppRunner.settle(1000);
        return favourites;
    }
}
