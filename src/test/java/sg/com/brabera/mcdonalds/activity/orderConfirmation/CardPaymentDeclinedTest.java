/*
 * Each test gets its own WosServer, started in startServer and stopped in stopServer, so no order
 * or setting carries over between tests. OrderRunner takes the app to the payment screen against
 * that server, and the test picks the cashless option, confirms, and then checks what the app
 * showed.
 */
package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.order.OrderRunner;
import wos.server.WosServer;

/** The billing stand-in declines the card: the customer is told and no order is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentDeclinedTest {

    private WosServer server;

    @Before
    public void startServer() throws Exception {
        server = WosServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aDeclinedCardPaymentIsReportedAndNoOrderConfirmed() throws Exception {
        Activity payment = OrderRunner.toPayment(server);
        payment.findViewById(R.id.radio_cashless).performClick();
        payment.findViewById(R.id.payment_confirm_button).performClick();

        // awaitStartedActivity must give null within its 3000 ms, so no next screen such as a
        // confirmation may open.
        assertNull(AppRunner.awaitStartedActivity(3000));
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Compares against the app's own string resource, so rewording the message does not break
        // the test.
        assertEquals(payment.getString(R.string.payment_card_declined), shadowOf(alert).getMessage().toString());
    }
}
