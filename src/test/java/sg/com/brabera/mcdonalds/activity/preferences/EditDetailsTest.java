/*
 * Logs in a customer the server knows, opens the profile from the More menu, replaces the e-mail
 * address and submits. On the next screen it enters the code the WosServer holds for the new
 * address. After returning home it checks the toast and the server's state, then reopens the
 * profile. The server is started inside the test and stopped in finally, so a failed assertion
 * still stops it.
 */
package sg.com.brabera.mcdonalds.activity.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import wos.server.WosServer;

/** A logged-in customer changes the e-mail address under More, Profile and verifies it with the code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class EditDetailsTest {

    @Test
    public void customerChangesTheEmailAddress() throws Exception {
        WosServer server = WosServer.start();
        try {
            Activity home = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");
            Activity profile = AppRunner.pickFromMoreMenu(home, ViewIds.action_profile);
            TextView email = (TextView) profile.findViewById(R.id.edit_detail);
            // Fixing the starting value first means the final check proves the address really
            // changed.
            assertEquals("taro.yamada@example.com", email.getText().toString());
            email.setText("taro.y@example.com");
            profile.findViewById(R.id.submit).performClick();

            Activity verify = AppRunner.open(AppRunner.awaitStartedActivity(10000));
            ((TextView) verify.findViewById(R.id.activate_edit_activation_code))
                    .setText(server.getVerificationCode("taro.y@example.com"));
            verify.findViewById(R.id.activate_btn_activate).performClick();
            home = AppRunner.open(AppRunner.awaitStartedActivity(10000));
            assertEquals("Activation successful.", ShadowToast.getTextOfLatestToast());
            // A null here shows the server holds no pending code for the new address once it was
            // accepted.
            assertNull(server.getVerificationCode("taro.y@example.com"));

            // The profile now shows the address the server holds.
            profile = AppRunner.pickFromMoreMenu(home, ViewIds.action_profile);
            assertEquals("taro.y@example.com", ((TextView) profile.findViewById(R.id.edit_detail)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
