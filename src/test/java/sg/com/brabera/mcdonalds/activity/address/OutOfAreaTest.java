/*
 * Tests what happens when a logged-in customer adds an address in zip code 900-0001, which no
 * store serves. By default the app opens OobNotice. With the server setting
 * save.oob.address.info.enabled on, it opens OobSaveEmail, which validates its form and sends the
 * e-mail to the server. A fresh server is started before each test and stopped after it, so a
 * setting changed in one test cannot leak into the other.
 */
package sg.com.brabera.mcdonalds.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import wos.server.WosServer;

/** A customer adds an address in a zip code that no store serves: the app says so, or takes an e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class OutOfAreaTest {

    private WosServer server;

    @Before
    public void startServer() throws Exception {
        server = WosServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in, adds the address 9-9 in zip code 900-0001 from the address book; the screen the app opens. */
    private Activity addOutOfAreaAddress() throws Exception {
        // Shared path for both tests. A test that changes a server setting does so before calling
        // this, as serverKeepsTheEmailAddress does.
        Activity home = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");
        Activity book = AppRunner.pickFromMoreMenu(home, ViewIds.action_address_book);
        // Seven values, one per line of the edit screen; building, level, unit and remarks are
        // left empty.
        AppRunner.addAddress(book, "9-9", "Naha", "", "", "", "900-0001", "");
        // addAddress only waits for the edit screen. The out-of-area screen is a further start,
        // picked up here.
        Activity next = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        AppRunner.settle(300);
        return next;
    }

    @Test
    public void noticeSaysNoStoreDelivers() throws Exception {
        Activity notice = addOutOfAreaAddress();
        assertTrue(notice instanceof OobNotice);
        assertTrue(AppRunner.visibleTexts(notice).contains("Sorry, we don't deliver to this address yet."));
        AppRunner.clickText(notice, "OK");
        // OK finishes the notice instead of starting another screen.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void serverKeepsTheEmailAddress() throws Exception {
        server.setSetting("save.oob.address.info.enabled", "true");
        Activity form = addOutOfAreaAddress();
        assertTrue(form instanceof OobSaveEmail);

        AppRunner.clickText(form, "Submit");
        AlertDialog errors = (AlertDialog) ShadowDialog.getLatestDialog();
        // Submitting an empty form shows both errors in one dialog, separated by a blank line.
        assertEquals("Please enter your e-mail address.\n\nPlease accept the terms and conditions.",
                shadowOf(errors).getMessage().toString());
        // Dismissing the error dialog lets the final getLatestDialog check see the dialog shown
        // after saving.
        errors.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ((TextView) form.findViewById(R.id.oob_email)).setText("jiro@example.com");
        // Clicking toggles the checkbox, so this relies on it starting unchecked, as the second
        // error message shows.
        form.findViewById(R.id.oob_checkbox_tnc).performClick();
        AppRunner.clickText(form, "Submit");
        AppRunner.settle(1500);
        // Expects exactly one stored entry: the e-mail and the zip code joined by a space.
        assertEquals(Arrays.asList("jiro@example.com 900-0001"), server.getOutOfBoundEmails());
        assertEquals("E-mail address saved", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }
}
