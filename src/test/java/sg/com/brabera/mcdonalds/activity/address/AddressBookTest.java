/*
 * End-to-end test of the address book against a WosServer started for this test. A customer logs
 * in, opens the address book from the More menu, adds a second address and deletes it again. Every
 * check reads the texts the screen shows, so the expected strings must match the row format
 * exactly, including the trailing space.
 */
package sg.com.brabera.mcdonalds.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import wos.server.WosServer;

/** A logged-in customer opens the address book from the "more" menu, adds an address and deletes it again. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    /**
     * Row text of the address the server already holds for this login, checked before anything is
     * added and again after the delete.
     */
    private static final String TARO = "1-1 Level5 Unit501 Example Tower ";
    /**
     * Row text expected for the address added below. Its block, building, level and unit come from
     * the values passed to addAddress.
     */
    private static final String ADDED = "2-2 Level3 Unit301 Example Building ";

    @Test
    public void customerAddsAndDeletesAnAddress() throws Exception {
        WosServer server = WosServer.start();
        try {
            Activity home = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");
            Activity book = AppRunner.pickFromMoreMenu(home, ViewIds.action_address_book);
            assertTrue(AppRunner.visibleTexts(book).contains(TARO));

            Activity edit = AppRunner.addAddress(book, "2-2", "Otemachi", "Example Building", "3", "301", "100-0004", "");
            assertEquals("Your address book is updated.", ShadowToast.getTextOfLatestToast());
            // The edit screen finished with a result. Handing it back lets the book react as on a
            // phone, and the next check depends on that.
            AppRunner.returnResult(book, edit.getIntent(), edit);
            assertTrue(AppRunner.visibleTexts(book).contains(ADDED));

            ((ListView) book.findViewById(android.R.id.list)).getChildAt(1).findViewById(R.id.row).performLongClick();
            // Waits for the menu that the long press on the second row opens, before looking for
            // its Delete entry.
            AppRunner.settle(300);
            AppRunner.clickText(book, "Delete address");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // After confirming, the delete call gets 1.5 s. Only the added row may disappear, and
            // the original must remain.
            AppRunner.settle(1500);
            assertFalse(AppRunner.visibleTexts(book).contains(ADDED));
            assertTrue(AppRunner.visibleTexts(book).contains(TARO));
        } finally {
            server.stop();
        }
    }
}
