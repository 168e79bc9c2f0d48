package sg.com.brabera.mcdonalds.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import android.content.Intent;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.app.PopupAlertActivity;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void anUnreachableServerShowsTheAppsAlert() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("wos.baseUrl", "http://127.0.0.1:" + closedPort + "/wos");
        AppRunner.launch();
        Intent next = AppRunner.awaitStartedActivity(20000);
        assertNotNull(next);
        assertEquals(PopupAlertActivity.class.getName(), next.getComponent().getClassName());
    }
}
