/*
 * One Robolectric test walks from home through the more menu's nutrition entry, the first category
 * (Burgers) and its first product (Big Burger) to that product's nutrition screen, using a
 * WosServer started in the test and stopped after it. Each step waits for the next started
 * activity and settles, so the lists are filled before texts are read or items clicked.
 */
package sg.com.brabera.mcdonalds.activity.menu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import wos.server.WosServer;

/** A visitor looks up a product's nutrition values from the more menu. */
@RunWith(RobolectricTestRunner.class)
public class NutritionTest {

    private WosServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aVisitorSeesTheNutritionValuesOfAProduct() throws Exception {
        server = WosServer.start();
        Activity home = AppRunner.startAtHome(server);

        // pickFromMoreMenu chooses the entry by its view id and returns the screen that entry
        // starts.
        Activity categories = AppRunner.pickFromMoreMenu(home, ViewIds.action_nutritions);
        assertTrue(AppRunner.visibleTexts(categories).contains("Burgers"));
        shadowOf((GridView) categories.findViewById(ViewIds.gridview)).performItemClick(0);

        Activity category = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        AppRunner.settle(200);
        // The wait of 200 ms lets the category's products load before the text check and the click
        // on row 0.
        assertTrue(AppRunner.visibleTexts(category).contains("Big Burger"));
        shadowOf((ListView) category.findViewById(ViewIds.listView_productList)).performItemClick(0);

        Activity product = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        AppRunner.settle(200);
        List<String> texts = AppRunner.visibleTexts(product);
        // The three values only need to appear somewhere among the visible texts; the check does
        // not tie them to a particular row. On failure, the message lists every text.
        assertTrue(texts.toString(), texts.contains("Energy (kcal)") && texts.contains("525") && texts.contains("20"));
    }
}
