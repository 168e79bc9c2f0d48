/*
 * Shows every store from StoreLocationState as a pin on a Google map, picks which store to focus
 * once location services connect, and fills a sliding-up panel with that store's name, distance,
 * address, hours, phone, services and street image. initContent draws the markers and registers
 * the map listeners. onStart connects the location client, and its onConnected callback picks the
 * store from an earlier selection, a store number passed in the intent, or the store nearest the
 * device's last location. Three static maps keyed by marker id (store info, marker, distance in
 * meters) link pins back to store data, and showStoreDetails reads them. Marker taps, info-window
 * taps, map taps, the back key and the home button change the selection or expand and collapse the
 * panel.
 */
package sg.com.brabera.mcdonalds.activity.locator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.StoreLocationState;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.LoaderImageView;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.StoreLocationInfo;
import sg.com.brabera.wos.rests.v2.data.business.StoreLocationServiceInfo;

/**
 * An activity to show the store locator screen
 */

public class StoreLocatorActivity extends BaseActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnMapClickListener {

    // -----------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------
    final int mapType = 1;
    /**
     * Degrees of latitude subtracted in focusOnMarker, so the camera target sits just south of the
     * pin and the pin appears above the middle of the screen.
     */
    private final double latitudeOffset = 0.0006;
    /**
     * Zoom used by onConnected when it pans to the chosen store.
     */
    private final int storeZoom = 14;
    /**
     * Closer zoom used by focusOnMarker after an info-window tap or when resuming a kept
     * selection.
     */
    private final int directionsZoom = 17;
    // -----------------------------------------------------------------------------
    // Elements
    // -----------------------------------------------------------------------------

    public static Map<String, StoreLocationInfo> storeInfos;
    /**
     * Together with storeInfos, filled by addStoreMarkers with one entry per store under the same
     * marker id, so a tapped Marker can be turned back into its StoreLocationInfo.
     */
    public static Map<String, Marker> markers;
    /**
     * Meters from the device's last location to each store, keyed by marker id. onConnected
     * replaces it with an empty map each time, and only findNearestMarker fills it, so it has no
     * entries when no location was found.
     */
    public static Map<String, Double> storeDistances;

    // Google location services client
    GoogleApiClient locationClient;

    // Google map
    private GoogleMap map;

    // Currently selected store marker
    private Marker selectedMarker;

    // Slide up panel
    private SlidingUpPanelLayout slidingPanel;

    /**
     * The location services dialog.
     */
    private AlertDialog gpsDialog;

    // All store locations
    private List<StoreLocationInfo> storeList = null;

    /**
     * Runs before any location is known: markers are drawn from the session's store list, the
     * camera jumps to a default point, and the listeners are registered. The location client is
     * only built here; onStart connects it.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {

        // Start the activity
        setContentView(AppResourceIds.LayoutIds.activity_store_locator);

        // Get the action bar
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // Get a list of all locations
        storeList = StoreLocationState.getInstance().getLocations();

        // Get the maps fragment
        MapFragment mapFragment = ((MapFragment) getFragmentManager().findFragmentById(AppResourceIds.ViewIds.map));
        // The map must exist before addStoreMarkers, which calls map.clear and map.addMarker on
        // it.
        map = mapFragment.getMap();

        // Clear the backgrounds of the map surfaces
        clearSurfaceBackgrounds((ViewGroup) mapFragment.getView());

        // Add store markers
        addStoreMarkers(storeList);

        // Find the pane
        slidingPanel = (SlidingUpPanelLayout) findViewById(AppResourceIds.ViewIds.sliding_layout);
        // The fade colour drawn over the map while the panel covers it is set to the transparent
        // resource.
        slidingPanel.setCoveredFadeColor(getResources().getColor(AppResourceIds.Color2.transparent));

        // Create Google location services client
        locationClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // Any exception while configuring the map shows the Google Play missing message and
        // finishes the activity.
        try {
            // Get the default location
            double latitude = AppDataStore.getInstance().getDefaultZoom();
            // Latitude comes from getDefaultZoom and longitude from getMaxZoom; onConnected reads
            // the same pair as its fallback position.
            double longitude = AppDataStore.getInstance().getMaxZoom();

            // Pan the camera to the location
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14);
            // The literal zoom 14 equals storeZoom.
            map.moveCamera(update);

            // Configure the map display options
            map.setMapType(mapType);

            // Register to map click
            map.setOnMapClickListener(this);

            // Register to map marker selection
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                // Returning true consumes the tap, so the map's default marker handling does not
                // run; this handler itself records the selection, fills the panel and opens the
                // info window.
                @Override
                public boolean onMarkerClick(Marker marker) {

                    // Update the selected marker
                    selectedMarker = marker;

                    // Show store details
                    showStoreDetails(marker);

                    // Show the marker info window
                    marker.showInfoWindow();

                    // Consume the click
                    return true;

                }
            });

            // Register to map marker info window click
            map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    // Tapping the info window expands the panel and zooms in on that store.
                    focusOnMarker(marker);
                }
            });

            // Register to camera change event
            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                // Keeps the view inside the bounds held by AppDataStore: whenever the camera
                // settles with its target outside them, it animates to the clamped point at the
                // same zoom.
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                    LatLng target = cameraPosition.target;

                    // If the position is not within bounds
                    if (!AppDataStore.getInstance().isWithinBounds(target)) {

                        // Clamp to bounds and change position
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(AppDataStore.getInstance().clampToBounds(target), cameraPosition.zoom);
                        map.animateCamera(update);

                    }

                }
            });

        } catch (Exception error) {

            // Display error message
            Toast.makeText(getBaseContext(), getString(AppResourceIds.StringIds.google_play_missing), Toast.LENGTH_LONG).show();
            finish();

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the store locator menu, which holds the directions action handled below.
        getMenuInflater().inflate(AppResourceIds.ScreenIds.store_locator, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // True marks the item as handled; only ids not matched here take the base class result.
        boolean retVal = true;
        int id = item.getItemId();

        // The home button first collapses an expanded panel; only a press with the panel collapsed
        // navigates home.
        if (id == android.R.id.home) {

            // If the panel is not expanded
            if (!slidingPanel.isPanelExpanded()) {

                // Go home
                ActivityNavigator.openHome(this);

            } else { // If it is

                // Collapse it
                slidingPanel.collapsePanel();

            }

        } else if (id == AppResourceIds.ViewIds.action_directions) {

            // If there is no marker selected
            if (selectedMarker == null) {

                // Display error message
                Toast.makeText(getBaseContext(), getString(AppResourceIds.StringIds.no_store_selected), Toast.LENGTH_LONG).show();

            } else {

                // Open Google Maps
                String url = "http://maps.google.com/maps?f=d&daddr=" + selectedMarker.getPosition().latitude + "," + selectedMarker.getPosition().longitude;
                // The directions URL uses the selected pin's coordinates as destination, and the
                // component name targets the Google Maps app's activity directly.
                ComponentName cn = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                ActivityNavigator.launchUrl(this, url, null, false, cn);

            }

        } else {
            retVal = super.onOptionsItemSelected(item);
        }

        return retVal;

    }

    @Override
    protected void onRestart() {
        // Closes any location dialog left from the previous start; onConnected may show a new one.
        dismissDialog();
        super.onRestart();
    }

    /**
     * The client connects only when Play services report SUCCESS, so onConnected never runs
     * otherwise. Instead Play services' own error dialog is shown with request code 1; it can be
     * null, hence the check.
     */
    @Override
    protected void onStart() {

        // Standard call
        super.onStart();

        // Check Google Play services availability
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());

        // If Google Play services is available
        if (resultCode == ConnectionResult.SUCCESS) {

            // Connect the client
            locationClient.connect();

        } else {

            // Get the error dialog from Google Play services
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(resultCode, this, 1);
            if (errorDialog != null) {
                errorDialog.show();
            }

        }

    }

    /**
     * Disconnecting here pairs with connect in onStart, so each start leads to a fresh
     * onConnected.
     */
    @Override
    protected void onStop() {

        // Standard call
        super.onStop();

        // Disconnect the client
        locationClient.disconnect();
        dismissDialog();
    }

    /**
     * A tap on empty map collapses the details panel but keeps the selected marker.
     */
    @Override
    public void onMapClick(LatLng location) {

        // Close the sliding panel if open
        slidingPanel.collapsePanel();

    }

    /**
     * Only informs the user; the markers and default position stay usable.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        // Can't get the user's location
        Toast.makeText(getBaseContext(), getString(AppResourceIds.StringIds.error_locator), Toast.LENGTH_LONG).show();

    }

    /**
     * No action is taken when the connection is suspended.
     */
    @Override
    public void onConnectionSuspended(int flag) {

    }

    /**
     * Picks the store to show once location services connect. A marker kept from before wins and
     * is focused. Otherwise the order is the store number in the intent, then the nearest store if
     * the device is in the configured country, then no store at the default position. Example: the
     * intent number matches no store and a last location in the default country is found, so the
     * camera pans to the nearest pin at zoom 14 and that store becomes selected.
     */
    @Override
    public void onConnected(Bundle bundle) {

        if (selectedMarker != null) {
            // Start at the last selected marker
            focusOnMarker(selectedMarker);
        } else {

            // Store number passed by the opening screen under the STORE_NUMBER key name; it may be
            // absent.
            String number = getIntent().getStringExtra(CommonUtil.IntentKey.STORE_NUMBER.name());

            // Default position start of map
            double lat = AppDataStore.getInstance().getDefaultZoom();
            double lng = AppDataStore.getInstance().getMaxZoom();

            // Try to get the last location
            Location loc = LocationServices.FusedLocationApi.getLastLocation(locationClient);

            // Activate my location
            map.setMyLocationEnabled(loc != null);
            // The my-location layer and button are enabled only when a last location exists.
            map.getUiSettings().setMyLocationButtonEnabled(loc != null);

            // Calculate distances from each store
            storeDistances = new HashMap<String, Double>();

            // Find the nearest marker
            Marker nearest = null;
            // With no last location, storeDistances stays empty and the location services dialog
            // is offered instead.
            if (loc != null) {
                nearest = findNearestMarker(loc);
            } else {
                showLocationDialog();
            }

            // Find the store with given number
            Marker selected = null;
            // This runs whether or not a location was found, so a requested store overrides the
            // nearest one.
            if (number != null) {
                selected = findMarkerByStoreNumber(number);
            }

            // If a store has been selected
            if (selected != null) {

                // Set it as the default
                selectedMarker = selected;
                lat = selectedMarker.getPosition().latitude;
                lng = selectedMarker.getPosition().longitude;

                // Else if a user location could be found near a shop and the country matches
            } else if (nearest != null && isInCountry(loc)) {

                // Set it as the default
                lat = nearest.getPosition().latitude;
                lng = nearest.getPosition().longitude;
                // The nearest store is used only after the geocoder confirms the country; outside
                // it the camera stays at the default point and nothing is selected.
                selectedMarker = nearest;

            }

            // Pan the camera at nearest restaurant
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), storeZoom);
            // moveCamera jumps without animation; the camera change listener then pulls the view
            // back inside the bounds if needed.
            map.moveCamera(update);

            // Display details of the given store
            showStoreDetails(selectedMarker);

        }

    }

    /**
     * Builds a fixed, non-draggable pin with the given snippet; the float coordinates widen to
     * double for LatLng.
     */
    private Marker addMarker(float latitude, float longitude, String snippet) {

        // Create the lat lng object
        LatLng location = new LatLng(latitude, longitude);

        // Create the marker on the map
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(location);
        markerOptions.snippet(snippet);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(AppResourceIds.Drawable2.google_pin));
        markerOptions.draggable(false);

        // Add the marker to the map
        return map.addMarker(markerOptions);

    }

    /**
     * Maps one store to a pin whose snippet is the store name.
     */
    private Marker addMarker(StoreLocationInfo storeLocationInfo) {

        // Add the marker
        Marker marker = addMarker(storeLocationInfo.getLatitude(),
                storeLocationInfo.getLongitude(),
                storeLocationInfo.getStoreName());

        // Return the marker
        return marker;

    }

    /**
     * Rebuilds the pins and both lookup maps from scratch. map.clear removes the old pins and the
     * new HashMaps drop the old ids, so a stale marker id finds nothing. Each list entry gets its
     * own marker, even when two entries are equal.
     */
    private void addStoreMarkers(List<StoreLocationInfo> storeList) {

        // Reset the map
        map.clear();

        // Add the markers
        storeInfos = new HashMap<String, StoreLocationInfo>();
        markers = new HashMap<String, Marker>();

        for (int i = 0; i < storeList.size(); i++) {

            // Add the marker to the map
            StoreLocationInfo store = storeList.get(i);
            Marker marker = addMarker(store);
            storeInfos.put(marker.getId(), store);
            markers.put(marker.getId(), marker);

        }

    }

    /**
     * Computes the distance from loc to every marker, stores each in storeDistances, and returns
     * the closest. The strict less-than keeps the first marker seen on a tie, and HashMap
     * iteration order decides which that is. An empty marker map gives null.
     */
    private Marker findNearestMarker(Location loc) {

        // Calculate distances to each marker
        double minDistance = Double.MAX_VALUE;
        Marker nearest = null;
        for (String key : markers.keySet()) {

            Marker marker = markers.get(key);
            double distance = distanceMeters(loc.getLatitude(), loc.getLongitude(), marker.getPosition().latitude, marker.getPosition().longitude);

            // If the distance is the lowest found so far
            if (distance < minDistance) {

                // Set it as the default
                nearest = marker;
                minDistance = distance;

            }

            storeDistances.put(key, Double.valueOf(distance));

        }

        // Return the marker
        return nearest;

    }

    /**
     * Linear search of storeInfos for a matching store number, returning the paired marker, or
     * null if none matches. With duplicate store numbers, HashMap iteration order decides which
     * marker is returned.
     */
    private Marker findMarkerByStoreNumber(String number) {

        Marker selected = null;

        // For each stored key
        for (String key : storeInfos.keySet()) {

            // If the key is the one required
            StoreLocationInfo info = storeInfos.get(key);
            if (info.getStoreNumber().equals(number)) {

                // Set the selected marker
                selected = markers.get(key);
                break;

            }

        }

        // Return the marker
        return selected;

    }

    /**
     * Returns null for an unknown key; storeInfos must already be filled by addStoreMarkers.
     */
    public static StoreLocationInfo getStoreInfo(String key) {
        return storeInfos.get(key);
    }

    /**
     * Null before the first onConnected, and for every key when no location was found.
     */
    public static Double getDistance(String key) {
        return storeDistances != null ? storeDistances.get(key) : null;
    }

    /**
     * Haversine great-circle distance on a sphere of radius 3958.75 miles, turned into meters at
     * 1609 per mile. Example: points 0.01 degrees of latitude apart on one meridian give dLat ≈
     * 0.000174533 rad and c ≈ 0.000174533, about 0.6909 miles, or about 1111.7 meters.
     */
    private double distanceMeters(double startLat, double startLng, double endLat, double endLng) {

        final double EARTH_RADIUS_MILES = 3958.75;
        final int MILES_IN_METER = 1609;
        double dLat = Math.toRadians(endLat - startLat);
        double dLon = Math.toRadians(endLng - startLng);
        double cosLat1 = Math.cos(Math.toRadians(startLat)) * Math.cos(Math.toRadians(endLat));

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + cosLat1 * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // atan2 of sqrt(a) and sqrt(1 - a) gives the central angle in radians.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        return EARTH_RADIUS_MILES * c * MILES_IN_METER;

    }

    /**
     * Applies one visibility to every detail view at once. INVISIBLE, used when nothing is
     * selected, keeps their layout space; showStoreDetails may still hide the services views
     * afterwards.
     */
    private void setDetailsVisibility(int visibility) {

        // Get the window items
        ImageView iconAddress = (ImageView) findViewById(AppResourceIds.ViewIds.iconAddress);
        ImageView iconClock = (ImageView) findViewById(AppResourceIds.ViewIds.iconClock);
        ImageView iconPhone = (ImageView) findViewById(AppResourceIds.ViewIds.iconPhone);
        TextView txtMoreInfo = (TextView) findViewById(AppResourceIds.ViewIds.txtMoreInfo);
        View horizontalLine = findViewById(AppResourceIds.ViewIds.horizontalLine3);
        TextView txtServicesAvailable = (TextView) findViewById(AppResourceIds.ViewIds.txtServicesAvailable);
        TextView txtStoreDist = (TextView) findViewById(AppResourceIds.ViewIds.txtStoreDist);
        ListView list = (ListView) findViewById(AppResourceIds.ViewIds.listAddressLines);
        ListView listHours = (ListView) findViewById(AppResourceIds.ViewIds.listOperatingHoursLines);
        TextView txtPhone = (TextView) findViewById(AppResourceIds.ViewIds.txtPhone);
        ListView listSA = (ListView) findViewById(AppResourceIds.ViewIds.listServicesAvailableLines);
        LoaderImageView imgStreet = (LoaderImageView) findViewById(AppResourceIds.ViewIds.imgStreetView);

        // Update the visibility
        iconAddress.setVisibility(visibility);
        iconClock.setVisibility(visibility);
        iconPhone.setVisibility(visibility);
        txtMoreInfo.setVisibility(visibility);
        horizontalLine.setVisibility(visibility);
        txtServicesAvailable.setVisibility(visibility);
        txtStoreDist.setVisibility(visibility);
        list.setVisibility(visibility);
        listHours.setVisibility(visibility);
        txtPhone.setVisibility(visibility);
        listSA.setVisibility(visibility);
        imgStreet.setVisibility(visibility);

    }

    /**
     * Fills the panel from the marker's stored info. A null marker hides the details and shows the
     * no-store text instead.
     */
    private void showStoreDetails(Marker marker) {

        // Get the window items
        TextView txtStoreName = (TextView) findViewById(AppResourceIds.ViewIds.txtStoreName);
        TextView txtStoreDist = (TextView) findViewById(AppResourceIds.ViewIds.txtStoreDist);
        ListView list = (ListView) findViewById(AppResourceIds.ViewIds.listAddressLines);
        ListView listHours = (ListView) findViewById(AppResourceIds.ViewIds.listOperatingHoursLines);
        TextView txtPhone = (TextView) findViewById(AppResourceIds.ViewIds.txtPhone);
        TextView txtServicesAvailable = (TextView) findViewById(AppResourceIds.ViewIds.txtServicesAvailable);
        ListView listSA = (ListView) findViewById(AppResourceIds.ViewIds.listServicesAvailableLines);
        LoaderImageView imgStreet = (LoaderImageView) findViewById(AppResourceIds.ViewIds.imgStreetView);

        // If store details are shown
        if (marker != null) {

            // Show items
            setDetailsVisibility(View.VISIBLE);

            // Update the store information
            marker.showInfoWindow();
            StoreLocationInfo info = getStoreInfo(marker.getId());
            Double distance = getDistance(marker.getId());
            txtStoreName.setText(info.getStoreName());

            // Without a distance, the view keeps whatever text it already had.
            if (distance != null) {
                // Converts meters to kilometres with one decimal, padded to at least six
                // characters and grouped in the default locale. For example, 1111.7 m shows as "
                // 1.1 km" and 1234567 m as "1,234.6 km".
                txtStoreDist.setText(String.format("%,6.1f km", distance.doubleValue() / 1000f));
            }

            // Empty address and hours lines are filtered out before listing, one line per row.
            list.setAdapter(new ArrayAdapter<String>(this, AppResourceIds.LayoutIds.store_locator_line, StringUtils.filterNonEmpty(info.getStoreAddressLines())));
            listHours.setAdapter(new ArrayAdapter<String>(this, AppResourceIds.LayoutIds.store_locator_line, StringUtils.filterNonEmpty(info.getOperatingHoursLines())));
            txtPhone.setText(info.getTelephone());
            List<StoreLocationServiceInfo> services = new ArrayList<StoreLocationServiceInfo>();
            List<StoreLocationServiceInfo> serviceInfos = info.getStoreLocationServiceInfos();
            List<ServicePair> realServicePairs = new ArrayList<ServicePair>();

            // Group the named services into pairs, one pair per line
            ServicePair currentPair = new ServicePair();
            // Services without a name are skipped. Example with named services A, B and C: A and B
            // fill the first pair, C is refused, so that pair is stored and C starts a new one,
            // which is stored after the loop as (C, nothing).
            for (StoreLocationServiceInfo serviceInfo : serviceInfos) {
                if (serviceInfo.getStoreServiceInfo().getServiceName() != null) {
                    if (!currentPair.add(serviceInfo)) {
                        realServicePairs.add(currentPair);
                        currentPair = new ServicePair();
                        currentPair.add(serviceInfo);
                    }

                    services.add(serviceInfo);
                }
            }
            // Add the last pair
            if (!currentPair.isEmpty()) {
                realServicePairs.add(currentPair);
            }

            // services holds only the named entries; when there are none, the heading and the list
            // are removed from the layout.
            if (services.isEmpty()) {
                txtServicesAvailable.setVisibility(View.GONE);
                listSA.setVisibility(View.GONE);
            } else {
                ServiceAdapter adapter = new ServiceAdapter(this, realServicePairs);
                txtServicesAvailable.setVisibility(View.VISIBLE);
                listSA.setVisibility(View.VISIBLE);
                listSA.setAdapter(adapter);
            }

            // Passes the store's image URL to the LoaderImageView.
            imgStreet.setImageDrawable(info.getImageUrl());

        } else {

            // Hide items
            setDetailsVisibility(View.INVISIBLE);

            // Show the placeholder text
            txtStoreName.setText(getString(AppResourceIds.StringIds.no_store_selected));

        }

    }

    /**
     * Expands the panel and animates to the pin at directionsZoom.
     */
    private void focusOnMarker(Marker marker) {

        // Expand the details panel
        slidingPanel.expandPanel();

        // Center slightly south of the marker
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(marker.getPosition().latitude - latitudeOffset, marker.getPosition().longitude), directionsZoom);
        map.animateCamera(update);

    }

    /**
     * Back closes a visible panel first; only when the panel is not visible does the activity go
     * back.
     */
    @Override
    public void onBackPressed() {

        // If the panel is visible
        if (slidingPanel.isPanelVisible()) {

            // Close it on back pressed
            slidingPanel.collapsePanel();

        } else {

            super.onBackPressed();

        }

    }

    /**
     * Reverse geocodes the location to at most one address and compares its country code with the
     * configured default country. Any exception, including a failed lookup or a null country code,
     * is logged and leaves the result false. A null location or an empty address list also gives
     * false.
     */
    private boolean isInCountry(Location location) {

        boolean inCountry = false;

        // If a location has been found
        if (location != null) {

            // Get the default country
            String defaultCountry = AppDataStore.getString(CommonUtil.ConfigKey.default_country);

            // Get the default locale
            Locale locale = LocaleHelper.getDeviceLocale();

            // Create the geocoder
            Geocoder geoCoder = new Geocoder(getBaseContext(), locale);

            // Create the address list
            List<Address> addresses = null;

            try {

                // Reverse geocode the lat long
                addresses = geoCoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                for (Address address : addresses) {

                    // If the country code is the default country
                    if (address.getCountryCode().equals(defaultCountry)) {

                        inCountry = true;
                        break;

                    }

                }

            } catch (Exception e) {

                // Log the error
                DebugLog.logErrorWithCause(StoreLocatorActivity.class, "Error", e);

            }

        }

        // Return the result
        return inCountry;

    }

    /**
     * Offers to open the location settings. Back and outside touches cannot close the dialog, so
     * the user must press a button. It is shown only while the activity is not finishing, and the
     * reference is kept so dismissDialog can close it.
     */
    private void showLocationDialog() {

        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, AppResourceIds.Style.Dialog_Mcd);

        builder.setIcon(AppResourceIds.Drawable2.ic_dialog_alert);
        builder.setTitle(getString(AppResourceIds.StringIds.location_services_disabled));
        builder.setMessage(getString(AppResourceIds.StringIds.location_services_disabled_message)).setCancelable(true);

        // The positive button has the cancel label and only closes the dialog.
        builder.setPositiveButton(getString(AppResourceIds.StringIds.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dismissDialog();
            }
        });

        // The negative button has the enable label; it opens the system location settings, then
        // closes the dialog.
        builder.setNegativeButton(getString(AppResourceIds.StringIds.enable), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent callGPSSettingIntent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(callGPSSettingIntent);
                dismissDialog();
            }
        });

        gpsDialog = builder.create();
        gpsDialog.setCanceledOnTouchOutside(false);
        gpsDialog.setCancelable(false);
        gpsDialog.setIcon(AppResourceIds.Drawable2.ic_dialog_alert);

        if (!isFinishing()) {
            DialogUtils.showStyledDialog(gpsDialog);
        }

    }

    /**
     * Does nothing before the first dialog is created; the reference is kept after dismissing.
     */
    private void dismissDialog() {
        if (gpsDialog != null)
            gpsDialog.dismiss();

    }

    /**
     * Walks the view tree depth first and sets the background of every SurfaceView to transparent,
     * at any nesting depth.
     */
    private void clearSurfaceBackgrounds(ViewGroup viewGroup) {

        // For each child
        int count = viewGroup.getChildCount();

        for (int i = 0; i < count; i++) {

            // If the child is a group
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {

                // Make a recursive call
                clearSurfaceBackgrounds((ViewGroup) child);

            } else if (child instanceof SurfaceView) {

                // Clear the background
                child.setBackgroundColor(Color.TRANSPARENT);

            }

        }

    }

    /**
     * Holds up to two items, filled in order. add returns false once both slots are taken, and the
     * service grouping uses that to start a new pair.
     */
    class ServicePair {
        private Object first = null;
        private Object second = null;

        public ServicePair() {

        }

        public Object getFirst() {
            return first;
        }

        public Object getSecond() {
            return second;
        }

        /**
         * Adding null returns true but leaves the slot empty, so the next add fills it.
         */
        public boolean add(Object o) {
            if (first == null) {
                first = o;
                return true;
            }
            if (second == null) {
                second = o;
                return true;
            }
            return false;
        }

        public boolean isEmpty() {
            return first == null && second == null;
        }
    }

    /**
     * Shows one row per pair, with the first service on the left and the second on the right.
     */
    private class ServiceAdapter extends ArrayAdapter<ServicePair> {

        private LayoutInflater inflater;
        private List<ServicePair> pairs;

        public ServiceAdapter(Context context, List<ServicePair> pairs) {
            super(context, 0, pairs);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.pairs = pairs;
        }

        /**
         * Inflates a new row for every position instead of reusing convertView. Each side shows
         * the service name, then each non-empty operating-hours line on its own line; for example,
         * a name "Drive-Thru" with hours "24 hours" and "" gives "Drive-Thru\n24 hours". A pair
         * with no second service hides the right column.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ServicePair pair = pairs.get(position);
            StoreLocationServiceInfo storeLeftService = (StoreLocationServiceInfo) pair.getFirst();
            StoreLocationServiceInfo storeRightService = (StoreLocationServiceInfo) pair.getSecond();

            convertView = inflater.inflate(AppResourceIds.LayoutIds.store_locator_service_available_two_column_line, parent, false);
            TextView txtLeft = (TextView) convertView.findViewById(AppResourceIds.ViewIds.txtServiceAvailableLeft);
            TextView txtRight = (TextView) convertView.findViewById(AppResourceIds.ViewIds.txtServiceAvailableRight);

            if (storeLeftService != null) {

                String textLeft = storeLeftService.getStoreServiceInfo().getServiceName();
                for (String item : storeLeftService.getServiceOperatingHours()) {
                    textLeft = (item == null || item.isEmpty()) ? textLeft : textLeft + "\n" + item;
                }

                txtLeft.setText(textLeft);
            }

            if (storeRightService != null) {

                String textRight = storeRightService.getStoreServiceInfo().getServiceName();
                for (String item : storeRightService.getServiceOperatingHours()) {
                    textRight = (item == null || item.isEmpty()) ? textRight : textRight + "\n" + item;
                }
                txtRight.setText(textRight);

            } else {
                txtRight.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

}
