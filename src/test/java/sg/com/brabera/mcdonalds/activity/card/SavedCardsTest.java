package sg.com.brabera.mcdonalds.activity.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import wos.server.WosServer;

/** More → Cards lists the customer's saved cards: none at first. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {

    private WosServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCustomerWithoutCardsIsToldSo() throws Exception {
        server = WosServer.start();
        Activity home = AppRunner.logIn(AppRunner.startAtHome(server), "taro.yamada@example.com", "Burger2024");
        Activity cards = AppRunner.pickFromMoreMenu(home, ViewIds.action_cards);
        AppRunner.settle(500);
        assertEquals(SavedCardsActivity.class, cards.getClass());
        assertTrue(AppRunner.visibleTexts(cards).contains("You have no saved cards."));
    }
}
