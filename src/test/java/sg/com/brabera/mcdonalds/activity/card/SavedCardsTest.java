/*
 * Drives the saved-cards screens end to end under Robolectric, against a WosServer that each test
 * starts fresh and stops afterwards. Each test logs in and reaches the cards list through the more
 * menu. typeNewCard fills the add-card form and leaves the submit press to the caller.
 * server.approveCardTokens decides whether tokenising the card succeeds. openCards and openCard
 * wrap the navigation and waits, so the list is read only after it has loaded. openCard hands back
 * the next started activity, which is that card's edit screen.
 */
package sg.com.brabera.mcdonalds.activity.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.order.OrderRunner;
import wos.server.WosServer;

/**
 * More → Cards lists the customer's saved cards; "Add new card" has the card-token stand-in tokenise a
 * card (declined unless the test approves), and a card's row opens it to be made the default or deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {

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
    public void aCardIsDeclinedUntilTheGatewayApprovesItThenListed() throws Exception {
        Activity home = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");
        Activity cards = openCards(home);
        assertEquals(SavedCardsActivity.class, cards.getClass());
        assertTrue(AppRunner.visibleTexts(cards).contains("You have no saved cards."));

        // The number has fifteen digits. The add screen flags the length on the number field
        // itself, and the next assertion reads that error through EditText.getError.
        Activity add = typeNewCard(cards, "411111111111111");
        AppRunner.clickText(add, "Add new card");
        assertEquals(add.getString(R.string.text_credit_card_invalid_card_num_length),
                ((EditText) add.findViewById(R.id.card_number)).getError().toString());

        ((TextView) add.findViewById(R.id.card_number)).setText("4111111111111111");
        // The number now has a valid length. The server has not approved tokens yet, so the
        // gateway-failed toast shows and the add screen stays open.
        AppRunner.clickText(add, "Add new card");
        // Waits 1.5 s for the tokenising round trip, so the toast is read only after the reply has
        // been handled.
        AppRunner.settle(1500);
        assertEquals(add.getString(R.string.error_cashless_gateway_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // From here on the server approves tokens. The same form is submitted again unchanged.
        server.approveCardTokens(true);
        AppRunner.clickText(add, "Add new card");
        AppRunner.settle(1500);
        // The add screen finishes itself only when the card was saved, so isFinishing shows
        // success.
        assertTrue(add.isFinishing());
        // Back on the cards screen that said there were none.
        AppRunner.returnTo(cards);
        AppRunner.settle(500);
        List<String> texts = AppRunner.visibleTexts(cards);
        // The saved card is listed masked down to its last four digits, and the Default label
        // appears alongside it.
        assertTrue(texts.containsAll(Arrays.asList("**** **** **** 1111", "Default")));
        assertFalse(texts.contains("You have no saved cards."));
    }

    @Test
    public void anotherCardIsMadeTheDefaultAndTheFirstDeleted() throws Exception {
        Activity home = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");
        server.approveCardTokens(true);
        // Each card goes through a newly opened cards screen, because the add screen finishes
        // after a success. The first card ends in 1111 and the second in 4444.
        for (String number : new String[] {"4111111111111111", "5555555555554444"}) {
            Activity add = typeNewCard(openCards(home), number);
            AppRunner.clickText(add, "Add new card");
            AppRunner.settle(1500);
        }
        // With the MIGS2 gateway (not Veritrans) the edit screen changes the default card; a new start reads it.
        server.setSetting("cashless.external.platform", "MIGS2");
        // Starting home again makes the app read the changed setting. Every later screen is opened
        // from this new home.
        home = AppRunner.startAtHome(server);

        // Row 1 is the card ending in 4444, and row 0 is the card ending in 1111. The later
        // assertions rely on that order.
        Activity edit = openCard(home, 1);
        edit.findViewById(R.id.edit_card_default).performClick();
        AppRunner.clickText(edit, "Edit card");
        AppRunner.settle(1000);
        assertTrue(edit.isFinishing());

        edit = openCard(home, 0);
        // Deleting asks for confirmation in an AlertDialog, and here the negative button carries
        // out the deletion. The edit screen then finishes.
        AppRunner.clickText(edit, "Delete card");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.settle(1000);
        assertTrue(edit.isFinishing());
        List<String> texts = AppRunner.visibleTexts(openCards(home));
        assertFalse(texts.toString(), texts.contains("**** **** **** 1111"));
        // Default must come right after the 4444 text in the visible order, so it sits on that
        // card's row. For example, if the masked number is at index 3, Default must be at index 4.
        assertEquals(texts.indexOf("**** **** **** 4444") + 1, texts.indexOf("Default"));
    }

    /** More → Cards: the cards screen once its list has loaded. */
    private static Activity openCards(Activity home) throws Exception {
        Activity cards = AppRunner.pickFromMoreMenu(home, ViewIds.action_cards);
        AppRunner.settle(500);
        return cards;
    }

    /** The cards screen's "Add new card": the add screen with a card's details typed in. */
    private static Activity typeNewCard(Activity cards, String number) throws Exception {
        AppRunner.clickText(cards, "Add new card");
        // The expiry year is always two years after the current one, so the card never reads as
        // expired whatever year the test runs in.
        Activity add = OrderRunner.next();
        ((TextView) add.findViewById(R.id.card_name)).setText("Taro Yamada");
        ((TextView) add.findViewById(R.id.card_number)).setText(number);
        ((TextView) add.findViewById(R.id.card_cvv)).setText("123");
        ((TextView) add.findViewById(R.id.card_expiry_month)).setText("12");
        ((TextView) add.findViewById(R.id.card_expiry_year)).setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2));
        return add;
    }

    /** More → Cards → the card's row: its edit screen. */
    private static Activity openCard(Activity home, int row) throws Exception {
        ((ListView) openCards(home).findViewById(android.R.id.list)).getChildAt(row).findViewById(R.id.item_row).performClick();
        // getChildAt counts only rows that are currently laid out, so row must be one that is on
        // screen. The click on that row's item_row view opens the edit screen returned here.
        return OrderRunner.next();
    }
}
