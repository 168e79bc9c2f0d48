/*
 * Logs in as a customer who has no mobile number and follows the Details missing prompt into the
 * profile. There the test enters a number, verifies it with the code the server holds, and checks
 * that the server then holds no code for it. Each step waits on the next started activity before
 * reading it.
 */
package sg.com.brabera.mcdonalds.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import wos.server.WosServer;

/** Home asks a customer without the mobile number that mandatory.fields names for it; the profile takes and verifies it. */
@RunWith(RobolectricTestRunner.class)
public class MandatoryDetailsTest {

    @Test
    public void homeAsksForTheMissingMobileNumber() throws Exception {
        WosServer server = WosServer.start();
        try {
            AppRunner.logIn(AppRunner.startAtHome(server), "kenji.sato@example.com", "Nugget2024");
            // This account has no mobile number, so after logging in the latest alert is the
            // Details missing dialog.
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Details missing", shadowOf(ask).getTitle().toString());
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            Activity profile = AppRunner.open(AppRunner.awaitStartedActivity(5000));
            AppRunner.type(profile, R.id.edit_detail, "09055556666");
            profile.findViewById(R.id.submit).performClick();
            Activity verify = AppRunner.open(AppRunner.awaitStartedActivity(10000));
            // The server holds the code it issued for the new number, and typing it in completes
            // the verification.
            AppRunner.type(verify, R.id.activate_edit_activation_code, server.getVerificationCode("09055556666"));
            verify.findViewById(R.id.activate_btn_activate).performClick();
            AppRunner.awaitStartedActivity(10000);
            assertEquals("Activation successful.", ShadowToast.getTextOfLatestToast());
            // Once verification succeeds, the server no longer holds a code for that number.
            assertNull(server.getVerificationCode("09055556666"));
        } finally {
            server.stop();
        }
    }
}
