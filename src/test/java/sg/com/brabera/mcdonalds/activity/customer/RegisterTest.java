/*
 * Registers a new account from the login screen's registration tab, activates it with the code the
 * server holds, and logs in with it. The test checks that the language chosen while registering
 * becomes the app's locale. The register button is pressed three times, with fields set in
 * between. The server's own captcha code and activation code are used, so no mail or image has to
 * be read.
 */
package sg.com.brabera.mcdonalds.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import wos.server.WosServer;

/**
 * A new customer registers in Japanese on the login screen's registration page, activates the account with the
 * code the server sent, and gets the app in Japanese when logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Puts text straight into the field with that id on the given screen. The field must be a
     * TextView or a subclass of it.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void newCustomerRegistersAndActivates() throws Exception {
        WosServer server = WosServer.start();
        try {
            Activity login = AppRunner.pickFromMoreMenu(AppRunner.startAtHome(server), ViewIds.action_login);
            // Navigation item 1 of the login screen's action bar is the registration tab. The
            // settle lets that tab show before its button is pressed.
            login.getActionBar().setSelectedNavigationItem(1);
            AppRunner.settle(300);
            login.findViewById(R.id.registerNowButton).performClick();
            type(login, R.id.register_edit_firstName, "Jiro");
            type(login, R.id.register_edit_lastName, "Tanaka");
            type(login, R.id.register_edit_defaultPhoneNumber, "09011112222");
            type(login, R.id.register_edit_emailAddress, "jiro.tanaka@example.com");
            type(login, R.id.register_edit_password, "Shake2025");
            type(login, R.id.register_edit_password_confirmation, "Shake2025");
            // This first press comes before a language is picked and before the terms are ticked.
            // The test then goes on to set those fields.
            login.findViewById(R.id.registerButton).performClick();
            Spinner language = (Spinner) login.findViewById(R.id.register_edit_preferredLanguage);
            // The adapter's item at position 1 must be the Japanese entry, and that is checked
            // before it is selected.
            assertEquals("日本語", ((TextView) language.getAdapter().getView(1, null, language)).getText().toString());
            language.setSelection(1);
            ((CheckBox) login.findViewById(R.id.register_edit_tou)).setChecked(true);
            login.findViewById(R.id.registerButton).performClick();
            // Waits for the captcha to load after the second press. Then the server's code is
            // typed in and the third press submits.
            AppRunner.settle(1000);
            type(login, R.id.editText_captcha, server.getCaptchaCode());
            login.findViewById(R.id.registerButton).performClick();

            // Registration ends on the activation screen, which shows the address that was just
            // registered.
            Activity activate = AppRunner.open(AppRunner.awaitStartedActivity(10000));
            assertEquals("jiro.tanaka@example.com", ((TextView) activate.findViewById(R.id.activate_userName)).getText().toString());
            type(activate, R.id.activate_edit_activation_code, server.getActivationCode("jiro.tanaka@example.com"));
            activate.findViewById(R.id.activate_btn_activate).performClick();
            Activity home = AppRunner.open(AppRunner.awaitStartedActivity(10000));
            assertEquals("Activation successful.", ShadowToast.getTextOfLatestToast());
            // After activation the server no longer holds a code for that address.
            assertNull(server.getActivationCode("jiro.tanaka@example.com"));

            home = AppRunner.logIn(home, "jiro.tanaka@example.com", "Shake2025");
            // Logging in switches the app's locale to the language chosen during registration.
            assertEquals("ja", home.getResources().getConfiguration().locale.getLanguage());
        } finally {
            server.stop();
        }
    }
}
