package sg.com.brabera.mcdonalds.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.net.ServerSocket;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.FullSystemMaintenanceActivity;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.PopupAlertActivity;
import wos.server.WosServer;

/** The start: StartupActivity loads what the server holds and goes on to the screen that applies. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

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
        AppRunner.settle(16000);
        server.setMaintenance(WosServer.MAINTENANCE_FULL_SYSTEM, false);
        AppRunner.clickText(maintenance, "Retry");
        Intent startup = AppRunner.awaitStartedActivity(5000);
        assertEquals(StartupActivity.class.getName(), startup.getComponent().getClassName());
        AppRunner.open(startup);
        assertEquals(HomePagerHalfScreenActivity.class.getName(), AppRunner.awaitStartedActivity(20000).getComponent().getClassName());
    }

    /** An alert that comes while the customer has left the app is a notification, also after a dialog of the phone paused a screen. */
    @Test
    public void anAlertWhileTheAppIsAwayIsNotified() throws Exception {
        server = WosServer.start();
        System.setProperty("wos.baseUrl", server.getBaseUrl());
        Activity startup = AppRunner.launch();
        Activity home = AppRunner.open(AppRunner.awaitStartedActivity(20000));
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);                        // a dialog of the phone over home, then gone
        instrumentation.callActivityOnResume(home);
        for (Activity screen : new Activity[] {startup, home}) {         // the customer leaves the app
            instrumentation.callActivityOnPause(screen);
            instrumentation.callActivityOnStop(screen);
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        BaseApplication.showAlert(home.getString(R.string.time_session_alert), home.getString(R.string.time_up_message), true);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void anUnreachableServerShowsTheAppsAlert() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Intent next = startAgainst("http://127.0.0.1:" + closedPort + "/wos");
        assertEquals(PopupAlertActivity.class.getName(), next.getComponent().getClassName());
    }
}
