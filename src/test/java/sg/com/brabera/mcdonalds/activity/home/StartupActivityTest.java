/*
 * Launches the app against a chosen base URL and checks which screen the start leads to. A working
 * server leads to home, a server in full maintenance leads to the maintenance screen, and an
 * address where nothing is listening leads to the popup alert. startAgainst sets the address
 * property, launches the app, and returns the first started intent, failing if there is none
 * within 20 s.
 */
package sg.com.brabera.mcdonalds.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.FullSystemMaintenanceActivity;
import sg.com.brabera.mcdonalds.app.PopupAlertActivity;
import wos.server.WosServer;

/** The start: StartupActivity loads what the server holds and goes on to the screen that applies. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    /**
     * Stays null in the unreachable-server test, which never starts a server. That is why
     * stopServer checks it.
     */
    private WosServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private Intent startAgainst(String baseUrl) throws Exception {
        System.setProperty("wos.baseUrl", baseUrl);
        AppRunner.launch();
        Intent next = AppRunner.awaitStartedActivity(20000);
        assertNotNull(next);
        return next;
    }

    @Test
    public void theStartReachesHomeWithTheServersOffers() throws Exception {
        server = WosServer.start();
        Intent next = startAgainst(server.getBaseUrl());
        assertEquals(HomePagerHalfScreenActivity.class.getName(), next.getComponent().getClassName());
        Activity home = AppRunner.open(next);
        AppRunner.settle(1500);
        assertTrue(AppRunner.visibleTexts(home).contains("Free Apple Pie"));
    }

    @Test
    public void aServerInMaintenanceLeadsToTheMaintenanceScreenWhoseRetryStartsAgain() throws Exception {
        server = WosServer.start();
        server.setMaintenance(WosServer.MAINTENANCE_FULL_SYSTEM, true);
        Intent next = startAgainst(server.getBaseUrl());
        assertEquals(FullSystemMaintenanceActivity.class.getName(), next.getComponent().getClassName());

        // Retry shows once its 15-second countdown has run; by then the maintenance is over.
        Activity maintenance = AppRunner.open(next);
        // Settles for 16 s, which is past the 15-second countdown, before the test presses Retry.
        AppRunner.settle(16000);
        // Maintenance is switched off only after that wait. So the first start saw maintenance on,
        // and the retry sees it off.
        server.setMaintenance(WosServer.MAINTENANCE_FULL_SYSTEM, false);
        AppRunner.clickText(maintenance, "Retry");
        // Retry starts StartupActivity again. Opening that activity then leads on to home.
        Intent startup = AppRunner.awaitStartedActivity(5000);
        assertEquals(StartupActivity.class.getName(), startup.getComponent().getClassName());
        AppRunner.open(startup);
        assertEquals(HomePagerHalfScreenActivity.class.getName(), AppRunner.awaitStartedActivity(20000).getComponent().getClassName());
    }

    @Test
    public void anUnreachableServerShowsTheAppsAlert() throws Exception {
        int closedPort;
        // Binding to port 0 gets a free port. Closing the socket leaves nothing listening there,
        // so the app cannot connect to it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Intent next = startAgainst("http://127.0.0.1:" + closedPort + "/wos");
        // When the server cannot be reached, the start goes to PopupAlertActivity instead of home.
        assertEquals(PopupAlertActivity.class.getName(), next.getComponent().getClassName());
    }
}
