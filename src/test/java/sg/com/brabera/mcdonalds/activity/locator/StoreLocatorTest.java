package sg.com.brabera.mcdonalds.activity.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.FragmentManager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import wos.server.WosServer;

/** Home's store-locator advertisement opens the map on the server's stores; a tapped store shows its details. */
@RunWith(RobolectricTestRunner.class)
public class StoreLocatorTest {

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
    public void advertisementOpensMapOfTheStores() throws Exception {
        Activity home = AppRunner.startAtHome(server);
        // the first page of the home pager is the store-locator advertisement
        home.findViewById(ViewIds.pager).findViewById(ViewIds.btnAdvertisementAction).performClick();
        Activity locator = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        AppRunner.settle(300);
        assertTrue(locator instanceof StoreLocatorActivity);

        FragmentManager fragments = locator.getFragmentManager();
        GoogleMap map = ((MapFragment) fragments.findFragmentById(ViewIds.map)).b();
        List<String> stores = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            stores.add(marker.getOptions().getSnippet());
        }
        assertEquals(Arrays.asList("Marunouchi", "Shibuya"), stores);

        // the map starts on the stores (the server's settings), not at 0,0
        assertEquals(35.67, map.getCameraPosition().target.latitude, 0.1);
        assertEquals(139.73, map.getCameraPosition().target.longitude, 0.1);

        map.performMarkerClick(map.getMarkers().get(1));
        AppRunner.settle(300);
        assertEquals("Shibuya", ((TextView) locator.findViewById(ViewIds.txtStoreName)).getText().toString());
        List<String> details = AppRunner.visibleTexts(locator);
        assertTrue(details.toString(), details.containsAll(Arrays.asList("2-1 Dogenzaka", "Shibuya-ku, Tokyo 150-0043", "03-0000-1002")));
    }
}
