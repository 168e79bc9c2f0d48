/*
 * Checks the more menu's follow-us links and the list of other apps against what the server
 * serves. A new server is started before each test and stopped after it.
 */
package sg.com.brabera.mcdonalds.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListAdapter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import wos.server.WosServer;

/** The more menu's follow-us links and the list of the brand's other apps, as the server gives them. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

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
    public void aFollowUsLinkOpensItsAddress() throws Exception {
        AppRunner.tapInMoreMenu(AppRunner.startAtHome(server), ViewIds.action_follow_us);
        AlertDialog links = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter names = links.getListView().getAdapter();
        // Item 1 of the links dialog is the video channel entry, and its name comes from the
        // server.
        assertEquals("Stand-in video channel", names.getItem(1));
        shadowOf(links.getListView()).performItemClick(1);

        // Picking a link starts a plain VIEW intent whose data is that link's address.
        Intent opened = AppRunner.awaitStartedActivity(10000);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example.com/videos/mcdelivery", opened.getDataString());
    }

    @Test
    public void ourAppsListsTheServersApps() throws Exception {
        // The apps screen must list the two app names the server supplies.
        Activity apps = AppRunner.pickFromMoreMenu(AppRunner.startAtHome(server), ViewIds.action_applications);
        List<String> texts = AppRunner.visibleTexts(apps);
        assertTrue(texts.toString(), texts.contains("Stand-in Coupons") && texts.contains("Stand-in Kids Games"));
    }
}
