/*
 * Robolectric tests that drive the app against a WosServer, which startServer starts before each
 * test and stopServer ends after it. openLocator goes from home's advertisement button to the
 * store locator, and mapOf takes the GoogleMap out of that screen's MapFragment. The first test
 * reads the markers' snippets and the camera target, then clicks the second marker and checks the
 * store details shown. The second test first grants fine location and sets a last known GPS fix,
 * so the tapped store also shows its distance. Both tests rely on the markers coming in the order
 * Marunouchi, then Shibuya.
 */
package sg.com.brabera.mcdonalds.activity.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import wos.server.WosServer;

/** Home's store-locator advertisement opens the map on the server's stores; a tapped store shows its details. */
@RunWith(RobolectricTestRunner.class)
public class StoreLocatorTest {

    /**
     * There is one server per test, so no test sees another's server state.
     */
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
        Activity locator = openLocator();
        GoogleMap map = mapOf(locator);
        List<String> stores = new ArrayList<>();
        // The snippets carry the store names in marker order. The assert below fixes both which
        // stores appear and their order, and the later clicks on index 1 depend on that order.
        for (Marker marker : map.getMarkers()) {
            stores.add(marker.getOptions().getSnippet());
        }
        assertEquals(Arrays.asList("Marunouchi", "Shibuya"), stores);

        // the map starts on the stores (the server's settings), not at 0,0
        assertEquals(35.67, map.getCameraPosition().target.latitude, 0.1);
        // Both coordinates allow 0.1 degree either way. For example, any latitude from 35.57 to
        // 35.77 passes.
        assertEquals(139.73, map.getCameraPosition().target.longitude, 0.1);

        // Index 1 is Shibuya, by the order asserted above. settle(300) lets the click's handlers
        // fill the detail views before they are read.
        map.performMarkerClick(map.getMarkers().get(1));
        AppRunner.settle(300);
        assertEquals("Shibuya", ((TextView) locator.findViewById(ViewIds.txtStoreName)).getText().toString());
        List<String> details = AppRunner.visibleTexts(locator);
        // The list of texts is the assertion's message, so a failure prints everything that was
        // visible.
        assertTrue(details.toString(), details.containsAll(Arrays.asList("2-1 Dogenzaka", "Shibuya-ku, Tokyo 150-0043", "03-0000-1002")));
    }

    @Test
    public void aStoreShowsHowFarItIsFromTheCustomer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the fix are set up before openLocator, so they are already in place
        // when the locator starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.6590);                                         // by Shibuya station
        here.setLongitude(139.7016);
        here.setTime(System.currentTimeMillis());
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The provider is enabled and given the fix stamped with the current time, so it serves
        // this location as the last known one.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Activity locator = openLocator();
        GoogleMap map = mapOf(locator);
        map.performMarkerClick(map.getMarkers().get(1));
        AppRunner.settle(300);
        assertEquals("Shibuya", ((TextView) locator.findViewById(ViewIds.txtStoreName)).getText().toString());
        // trim drops any padding around the label before the comparison.
        assertEquals("0.1 km", ((TextView) locator.findViewById(ViewIds.txtStoreDist)).getText().toString().trim());
    }

    /** Home's first pager page, the store-locator advertisement, tapped: the store locator. */
    private Activity openLocator() throws Exception {
        // startAtHome launches the app against this server. The button is looked up inside the
        // pager, so the one on its first page is clicked.
        Activity home = AppRunner.startAtHome(server);
        home.findViewById(ViewIds.pager).findViewById(ViewIds.btnAdvertisementAction).performClick();
        // The wait is at most 10000 ms for the started intent. The instanceof check below fails
        // the test if the advertisement led to a different screen.
        Activity locator = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        AppRunner.settle(300);
        assertTrue(locator instanceof StoreLocatorActivity);
        return locator;
    }

    /**
     * The map fragment sits in the activity's platform FragmentManager under ViewIds.map. getMap
     * returns the GoogleMap whose markers and camera the tests read.
     */
    private static GoogleMap mapOf(Activity locator) {
        FragmentManager fragments = locator.getFragmentManager();
        return ((MapFragment) fragments.findFragmentById(ViewIds.map)).getMap();
    }
}
