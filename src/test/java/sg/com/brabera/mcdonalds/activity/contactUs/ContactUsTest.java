/*
 * Fills in the contact form reached from the more menu and presses Send with the message left
 * empty, to see the form refuse it. It then adds a message and checks what the server stored. The
 * server is started inside the test and stopped by stopServer. The captcha answer is read straight
 * from the server, so the test never has to read the picture.
 */
package sg.com.brabera.mcdonalds.activity.contactUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import wos.server.WosServer;

/** A visitor writes to the company from More, Contact us: every field is needed, then the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private WosServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aMessageIsNeededThenTheServerKeepsTheFeedback() throws Exception {
        server = WosServer.start();
        Activity contact = AppRunner.pickFromMoreMenu(AppRunner.startAtHome(server), ViewIds.action_contact_us);
        AppRunner.settle(300);                                      // the captcha picture arrives
        ((Spinner) contact.findViewById(ViewIds.feedback_edit_subject)).setSelection(2);
        ((Spinner) contact.findViewById(ViewIds.feedback_edit_feedbackType)).setSelection(1);
        ((TextView) contact.findViewById(ViewIds.feedback_edit_name)).setText("Jiro Sato");
        ((TextView) contact.findViewById(ViewIds.feedback_edit_email)).setText("jiro.sato@example.com");
        ((TextView) contact.findViewById(ViewIds.feedback_edit_phone_number)).setText("09011112222");
        ((TextView) contact.findViewById(ViewIds.editText_captcha)).setText(server.getCaptchaCode());

        // The message is still empty, so the form marks that field and nothing reaches the server.
        AppRunner.clickText(contact, "Send");
        TextView message = (TextView) contact.findViewById(ViewIds.feedback_edit_message);
        assertEquals("This field is required", String.valueOf(message.getError()));
        // Waits before checking that the server's feedback list is empty, giving any stray request
        // time to arrive.
        AppRunner.settle(300);
        assertTrue(server.getFeedback().isEmpty());

        message.setText("The fries were hot and crisp.");
        AppRunner.clickText(contact, "Send");
        assertNotNull(AppRunner.awaitStartedActivity(10000));     // home again once it is sent
        assertEquals(1, server.getFeedback().size());
        assertEquals("The fries were hot and crisp.", server.getFeedback().get(0).getEmailMessage());
        // The subject spinner was set to position 2, and the server stores that choice as the
        // Delivery subject.
        assertEquals("Delivery", server.getFeedback().get(0).getEmailSubject());
    }
}
