/*
 * Covers two ways to set a new password after a reset. The first follows the emailed link into the
 * screen the system resolves for it. The second logs in with the temporary password taken from
 * that link. In both cases the test then logs in with the new password and checks for the greeting
 * toast. Each test starts and stops its own server inside try/finally.
 */
package sg.com.brabera.mcdonalds.activity.customer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.home.HomePagerHalfScreenActivity;
import wos.server.WosServer;

/**
 * A customer who forgot the password sets a new one, from the link of the reset mail or after logging in with
 * the temporary password the mail holds, and logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void theResetLinkSetsANewPassword() throws Exception {
        WosServer server = WosServer.start();
        try {
            Activity home = AppRunner.startAtHome(server);
            // The mail app hands the link to the screen whose intent filter takes it.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.sendPasswordResetLink("taro.yamada@example.com")))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            // resolveActivity picks the activity whose intent filter matches a VIEW, BROWSABLE
            // link. The intent is then made explicit for that activity, so AppRunner.open starts
            // that screen.
            ResolveInfo taker = home.getPackageManager().resolveActivity(link, 0);
            Activity reset = AppRunner.open(link.setClassName(taker.activityInfo.packageName, taker.activityInfo.name));

            AppRunner.type(reset, R.id.reset_edit_password, "Shake2025");
            // The confirmation does not match the password, so the error is set on the
            // confirmation field rather than the first one.
            AppRunner.type(reset, R.id.reset_edit_password_confirmation, "Shake2026");
            AppRunner.clickText(reset, "Change password");
            assertEquals("The two passwords differ.",
                    ((EditText) reset.findViewById(R.id.reset_edit_password_confirmation)).getError().toString());

            AppRunner.type(reset, R.id.reset_edit_password_confirmation, "Shake2025");
            AppRunner.clickText(reset, "Change password");
            // Waits for the server's reply. Its dialog's positive button leads on to login.
            AppRunner.settle(1000);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Login, over home.
            Activity login = AppRunner.open(AppRunner.awaitStartedActivity(5000));
            // The next started activity after login is home, so awaitStartedActivity hands back
            // started intents one at a time, in order.
            assertEquals(HomePagerHalfScreenActivity.class.getName(), AppRunner.awaitStartedActivity(1000).getComponent().getClassName());
            AppRunner.type(login, R.id.username, "taro.yamada@example.com");
            AppRunner.type(login, R.id.password, "Shake2025");
            login.findViewById(R.id.loginButton).performClick();
            AppRunner.awaitStartedActivity(10000);
            assertEquals("Welcome, Taro!", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aLoginWithTheTemporaryPasswordGoesToTheChangeScreen() throws Exception {
        WosServer server = WosServer.start();
        try {
            String link = server.sendPasswordResetLink("taro.yamada@example.com");
            // The temporary password is everything after the last u3= in the link. For example, a
            // link ending in u3=Xy12 gives Xy12.
            String temporary = link.substring(link.lastIndexOf("u3=") + 3);
            Activity change = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", temporary);
            // A login with the temporary password lands on the change screen rather than on home.
            assertEquals(ResetPasswordTempLoginActivity.class, change.getClass());

            AppRunner.type(change, R.id.reset_edit_password, "Shake2025");
            AppRunner.type(change, R.id.reset_edit_password_confirmation, "Shake2025");
            AppRunner.clickText(change, "Change password");
            AppRunner.settle(1000);
            // Back to home starts home, which is opened here for the final login with the new
            // password.
            AppRunner.clickText(change, "Back to home");
            Activity home = AppRunner.open(AppRunner.awaitStartedActivity(5000));
            AppRunner.logIn(home, "taro.yamada@example.com", "Shake2025");
            assertEquals("Welcome, Taro!", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
