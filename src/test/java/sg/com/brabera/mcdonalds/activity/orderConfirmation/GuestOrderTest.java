/*
 * Both tests run orderAsGuest, which walks the guest flow through cash payment to the verification
 * screen. There it enters either the code the WosServer holds for MOBILE or a wrong one, and each
 * test then checks what follows. stopServerAndForgetGuest stops the server after every test.
 */
package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.order.OrderRunner;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.OrderState;
import wos.server.WosServer;

/**
 * A visitor orders as a guest: home's order button, the registration tab's "Guest order", the guest's details and
 * address, an Apple Pie paid cash, and the verification code the server sent to the guest's mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestOrderTest {

    /**
     * Typed into the form and used again to fetch the code from the server, so the two always
     * match.
     */
    private static final String MOBILE = "09033334444";

    private final WosServer server;

    /**
     * JUnit constructs the class anew for each test, so starting the server here gives every test
     * its own server.
     */
    public GuestOrderTest() throws IOException {
        server = WosServer.start();
    }

    @After
    public void stopServerAndForgetGuest() {
        server.stop();
        // the app keeps the guest in static state, which outlives a test
        CustomerSession.reset();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Orders as a guest up to the verification code and types the code sent (or a wrong one). */
    private void orderAsGuest(boolean rightCode) throws Exception {
        OrderState.resetInstance();
        AppRunner.startAtHome(server).findViewById(R.id.home_order_now_btn).performClick();
        Activity login = OrderRunner.next();
        // Index 1 is the second navigation item. settle(300) lets the switch finish before the
        // guest button is looked up.
        login.getActionBar().setSelectedNavigationItem(1);
        AppRunner.settle(300);
        login.findViewById(R.id.guestOrderButton).performClick();

        Activity form = OrderRunner.next();
        type(form, R.id.edit_guest_verification_first_name, "Hanako");
        type(form, R.id.edit_guest_verification_last_name, "Suzuki");
        type(form, R.id.edit_guest_verification_mobile, MOBILE);
        type(form, R.id.edit_guest_verification_email, "hanako.suzuki@example.com");
        // block, street, building, level, unit, zip code, remarks
        String[] address = {"2-2", "Otemachi", "Example Building", "3", "301", "100-0004", ""};
        // Fills as many lines as the list has, in order from address; more than seven lines would
        // throw ArrayIndexOutOfBoundsException.
        ViewGroup lines = (ViewGroup) form.findViewById(R.id.listAddressLines);
        for (int i = 0; i < lines.getChildCount(); i++) {
            ((TextView) lines.getChildAt(i).findViewById(R.id.address_field_value)).setText(address[i]);
        }
        form.findViewById(R.id.submit).performClick();

        // Read inside out: delivery details, then review, then checkout, which ends on the payment
        // screen.
        Activity payment = OrderRunner.checkout(OrderRunner.toReview(OrderRunner.fromDeliveryDetails(OrderRunner.next())));
        payment.findViewById(R.id.radio_cash).performClick();
        payment.findViewById(R.id.payment_confirm_button).performClick();
        // The intent is kept so the verification result can be routed back to payment at the end.
        Intent started = AppRunner.awaitStartedActivity(10000);
        Activity verification = AppRunner.open(started);
        AppRunner.settle(500);
        // Fetched after the confirm. A null means the server sent no code to MOBILE, and the test
        // stops here.
        String code = server.getOrderOtp(MOBILE);
        assertNotNull(code);
        // The wrong code is one character longer, so it can never equal the right one.
        type(verification, R.id.edit_guest_otp, rightCode ? code : code + "9");
        OrderRunner.withText(verification, "Verify").performClick();
        // Delivers the verification screen's result to payment for the intent that started it, so
        // payment can act on the outcome.
        AppRunner.returnResult(payment, started, verification);
    }

    @Test
    public void aGuestOrderIsConfirmedAfterTheVerificationCode() throws Exception {
        orderAsGuest(true);
        Activity confirmation = OrderRunner.next();
        assertEquals(OrderConfirmationActivity.class, confirmation.getClass());
        // throws unless the server holds an order of that number
        server.setOrderStatus(((TextView) confirmation.findViewById(R.id.order_number_text)).getText().toString(), 400);
    }

    @Test
    public void aWrongCodeIsReportedAndPlacesNothing() throws Exception {
        orderAsGuest(false);
        assertNull(AppRunner.awaitStartedActivity(3000));
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A literal message, unlike the declined-card test's string resource, so rewording it
        // breaks this test.
        assertEquals("The verification code is not right. Confirm the order again to enter it once more.",
                shadowOf(alert).getMessage().toString());
        // a new server numbers its first order 500001
        assertThrows(IllegalArgumentException.class, () -> server.setOrderStatus("500001", 400));
    }
}
