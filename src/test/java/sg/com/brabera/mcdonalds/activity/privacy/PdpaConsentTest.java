/*
 * Turns on the server's pdpa.enabled setting before logging in. After login it expects an alert
 * with the consent title and presses its positive button. It then checks that the screen started
 * is EditDetailsActivity showing the marketing agreement text. The server is stopped in finally,
 * so a failed step still stops it.
 */
package sg.com.brabera.mcdonalds.activity.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.preferences.EditDetailsActivity;
import wos.server.WosServer;

/**
 * With personal data protection on (the server's pdpa.enabled), Login opens (its registration form holds the consent
 * block), and home asks a customer who has given no consents to choose them in the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class PdpaConsentTest {

    @Test
    public void homeAsksACustomerWithoutConsents() throws Exception {
        WosServer server = WosServer.start();
        try {
            // Set before the app starts, so everything the app loads from the server already sees
            // the setting.
            server.setSetting("pdpa.enabled", "true");
            Activity home = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");

            // getLatestAlertDialog gives the last alert Robolectric saw, so any alert shown after
            // the consent one would be the one checked.
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Your consent to marketing messages", shadowOf(ask).getTitle().toString());
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Activity profile = AppRunner.open(AppRunner.awaitStartedActivity(5000));
            assertEquals(EditDetailsActivity.class, profile.getClass());
            assertTrue(AppRunner.visibleTexts(profile).contains("I agree to receive marketing messages"));
        } finally {
            server.stop();
        }
    }
}
