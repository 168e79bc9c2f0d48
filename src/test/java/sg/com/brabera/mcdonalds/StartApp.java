/*
 * A run that prints rather than asserts. It starts WosServer, points the app at it, launches, and
 * follows every started screen, then prints the last screen's class and texts. The finally block
 * stops the server even when a step fails.
 */
package sg.com.brabera.mcdonalds;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wos.server.WosServer;

/**
 * Starts the app as a phone starts it, with Robolectric as its host: the stand-in WOS server on
 * 127.0.0.1, the app pointed at it, the manifest's launcher activity, then each screen the app
 * goes on to. Prints the screen that is showing. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        WosServer server = WosServer.start();
        System.setProperty("wos.baseUrl", server.getBaseUrl());
        try {
            Activity screen = AppRunner.launch();
            // The first wait allows 10 s. Each later one allows 3 s, and the loop ends when no new
            // screen starts in that time.
            for (Intent next = AppRunner.awaitStartedActivity(10000); next != null;
                    next = AppRunner.awaitStartedActivity(3000)) {
                screen = AppRunner.open(next);
            }
            AppRunner.settle(2000);
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : AppRunner.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
