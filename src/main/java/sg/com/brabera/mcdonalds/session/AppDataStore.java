package sg.com.brabera.mcdonalds.session;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.maps.helper.core.MapHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.activity.preferences.OptionAdapter;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.wos.rests.v2.data.BlockedSlot;
import sg.com.brabera.wos.rests.v2.data.FollowUsLink;
import sg.com.brabera.wos.rests.v2.data.MobileApplication;
import sg.com.brabera.wos.rests.v2.data.OfferList;
import sg.com.brabera.wos.rests.v2.data.OfferWallet;
import sg.com.brabera.wos.rests.v2.data.Setting;
import sg.com.brabera.wos.rests.v2.data.StaticPage;
import sg.com.brabera.wos.rests.v2.data.business.Advertisement;
import sg.com.brabera.wos.rests.v2.data.business.AdvertisementLeftBottom;
import sg.com.brabera.wos.rests.v2.data.business.Advertisementpromo;
import sg.com.brabera.wos.rests.v2.data.business.NotificationChannel;

/**
 * Class used for storing the application global data. Any application
 * wide data that is to be stored in memory that needs to be retrieved from
 * an activity should be stored in this object.
 */
public class AppDataStore {

    /**
     * Instance for this object
     */
    static AppDataStore instance = new AppDataStore();

    /**
     * Get an instance of this object
     * @return AppDataStore
     */
    public static AppDataStore getInstance() {
        return instance;
    }

    /**
     * Force the session to be reinitialised. Should not be used in normal
     * circumstances
     * @return AppDataStore initialised instance
     */
    public static AppDataStore createInstance() {
        instance = new AppDataStore();
        return instance;
    }

    /**
     * Access to settings
     * @return map of settings
     */
    public static Map<String, String> getSettings() {
        return instance.settings;
    }

    /**
     * Allows retrieval of a configuration setting value as a string.
     * The key will be the name of the setting
     * @param key
     * @return String - value of the setting
     */
    public static String getString(CommonUtil.ConfigKey key) {
        // Returns null when the store or its settings are not loaded, and also when the key is
        // absent.
        return instance == null || instance.settings == null ? null : instance.settings.get(key.getValue());
    }

    /**
     * Allows retrieval of a configuration setting value as a string, but
     * allows a default value to be returned if the settings are not available.
     * The key will be the name of the setting
     * @param key The name of the setting
     * @param defaultValue The desired default to return if the settings are not available
     * @return String - value of the setting, or defaultValue if the settings are not available
     */
    public static String getStringOrDefault(CommonUtil.ConfigKey key, String defaultValue) {
        // The default is used only when the settings are not loaded. A key missing from loaded
        // settings still gives null.
        return instance == null || instance.settings == null ? defaultValue : instance.settings.get(key.getValue());
    }

    /**
     * Allows retrieval of a configuration setting value as a long
     * The key will be the name of the setting
     * @param key
     * @return Long - value of the setting
     */
    public static Long getLong(CommonUtil.ConfigKey key) {
        if (instance != null && instance.settings != null) {
            String str = instance.settings.get(key.getValue());
            if (str != null) {
                // Throws NumberFormatException when the stored text is not a whole number, for
                // example "12a".
                return Long.parseLong(str);
            }
        }
        return null;
    }

    /**
     * Allows retrieval of a configuration setting value as a int
     * The key will be the name of the setting
     * @param key of setting
     * @return Integer - value of the setting
     */
    public static Integer getInteger(CommonUtil.ConfigKey key) {
        // Only this getter trims the key name, so a key with spaces matches here but not in the
        // other getters.
        if (instance != null && instance.settings != null && key != null) {
            String str = instance.settings.get(key.getValue().trim());
            if (str != null) {
                // Throws NumberFormatException on text that is not a number, and also on numbers
                // outside the int range.
                return Integer.parseInt(str);
            }
        }
        return null;
    }

    /**
     * Allows retrieval of a configuration setting value as a boolean
     * The key will be the name of the setting
     * @param key
     * @return Boolean - value of the setting (default value is false)
     */
    public static boolean getBoolean(CommonUtil.ConfigKey key) {
        return getBooleanOrDefault(key, false);
    }
    /**
     * Allows retrieval of a configuration setting value as a boolean,
     * returning defVal if the setting could not be found
     * */
    public static boolean getBooleanOrDefault(CommonUtil.ConfigKey key, boolean defVal) {
        if (instance != null && instance.settings != null) {
            String str = instance.settings.get(key.getValue());
            if (str != null) {
                // Any text other than "true", in any case, gives false. It does not fall back to
                // defVal.
                return Boolean.parseBoolean(str);
            }
        }
        return defVal;
    }

    /**
     * Allows retrieval of a configuration setting value as a date
     * The key will be the name of the setting
     * @param key
     * @return Date - value of the setting
     */
    public static Date getDate(CommonUtil.ConfigKey key) {
        if (instance != null && instance.settings != null) {
            String str = instance.settings.get(key.getValue());
            if (str != null) {
                try {
                    // When parsing fails, the error is logged and null is returned.
                    return DateUtils2.parseIsoDate(str);
                } catch (ParseException e) {
                    DebugLog.logErrorWithCause(AppDataStore.class, "Error parsoing date", e);
                }
            }
        }
        return null;
    }

    /**
     * List of settings of application
     */
    private Map<String, String> settings;

    /**
     * Blocked slots available for this application
     */
    private List<BlockedSlot> blockedSlots;

    /**
     * List of outlets used for filtering
     */
    private List<CommonUtil.MaintenanceType> outlets;

    /**
     * List of advertisement used in this application.
     */
    private List<Advertisement> advertisements;

    /**
     * List of Left Bottom advertisement used in this application.
     */
    private List<AdvertisementLeftBottom> leftBottomAdvertisements;

    /**
     * List of promotion avertisement
     */
    private List<Advertisementpromo> promotions;

    /**
     * List of fields from the preference settings
     */
    private Map<String, CommonUtil.FieldVisibility> itemsByKey;

    /**
     * List of fields from the preference code
     */
    private Map<String, CommonUtil.FieldVisibility> itemsByCode;

    /**
     * List of static pages. This includes T&C, etc
     */
    private List<StaticPage> staticPages;

    /**
     * List of offers for user
     */
    private List<OfferList> offers;

    /**
     * List of offer wallets for user
     */
    private List<OfferWallet> offerWallets;

    /**
     * Flag if ECP enabled
     */
    private boolean ecpEnabled;

    /**
     * List of follow us links
     */
    private List<FollowUsLink> followUsLinks;

    /**
     * Map helper for use in the map screens
     */
    private MapHelper mapHelper;

    /**
     * Starting zoom level for our map fragments
     */
    private double defaultZoom;
    /**
     * Max zoom level for our map fragments
     */
    private double maxZoom;

    /**
     * Max latitude for the map
     */
    private double maxX;

    /**
     * Min latitude for the map
     */
    private double minX;

    /**
     * Min longitude for the map
     */
    private double minY;

    /**
     * Max longitude for the map
     */
    private double maxY;

    /**
     * Advertisement sorted by key
     */
    private Map<String, Advertisement> advertisementsByKey;

    /**
     * Cache for Left Bottom advertisement
     */
    private List<AdvertisementLeftBottom> leftBottomAdCache;

    /**
     * The token used for accessing the rest API
     */
    private String token;

    /**
     * The language that the application is currently showing.
     */
    private String language;

    /**
     * List of notification channels
     */
    private List<NotificationChannel> notificationChannels;

    /**
     * Cache for notification options that are shown in preferences
     */
    private List<OptionAdapter.Option> notificationOptions;

    /**
     * List of mobile applications and their capabilities and requirements
     */
    private List<MobileApplication> mobileApplications;

    /**
     * Get the list of mobile applications
     * @return List<MobileApplication>
     */
    public List<MobileApplication> getMobileApplications() {
        return mobileApplications;
    }

    /**
     * Set the list of mobile applications that this app can use
     * @param mobileApplications List<MobileApplication>
     */
    public void setMobileApplications(List<MobileApplication> mobileApplications) {
        this.mobileApplications = mobileApplications;
    }

    /**
     * Set all the settings available for this application.
     *
     * @param settings all settings
     */
    public void setSettings(List<Setting> settings) {
        // Always starts with a new empty map, so settings left out of the list are dropped. A null
        // list leaves an empty map, not null.
        this.settings = new HashMap<String, String>();

        if (settings != null) {
            for (Setting setting : settings) {
                // On a duplicate key the later entry overwrites the earlier one.
                this.settings.put(setting.getKey(), setting.getValue());
            }
        }
    }

    /**
     * Return blocked slots
     * @return List<BlockedSlot>
     */
    public List<BlockedSlot> getBlockedSlots() {
        return blockedSlots;
    }

    /**
     * Set blocked slots
     * @param blockedSlots BlockedSlots
     */
    public void setBlockedSlots(List<BlockedSlot> blockedSlots) {
        this.blockedSlots = blockedSlots;
    }

    /**
     * Return whether outlet based on selection is available
     * @return boolean
     */
    public boolean containsOutlet(CommonUtil.MaintenanceType selectedOutlet) {
        return selectedOutlet != null
                && outlets != null
                && outlets.contains(selectedOutlet);
    }

    public MapHelper getMapHelper()
    {
        return mapHelper;
    }

    public void setMapHelper(MapHelper mapHelper)
    {
        this.mapHelper = mapHelper;
    }

    /**
     * Set Outlet
     * @param outlets
     */
    public void setOutlets(List<CommonUtil.MaintenanceType> outlets) {
        this.outlets = outlets;
    }

    /**
     * Retrieve number of advertisements. Default value is 1.
     * This is a single advertisement
     * @return int count
     */
    public int getAdvertisementCount() {
        // Reports 1 when no list is set, but getAdvertisement then returns null for every index.
        return advertisements != null ? advertisements.size() : 1;
    }

    /**
     * Returns advertisement. Null if advertisements are not set
     * @param index index of the advertisement
     */
    public Advertisement getAdvertisement(int index) {
        // When the list is set, an index outside it throws IndexOutOfBoundsException.
        return advertisements != null ? advertisements.get(index) : null;
    }

    /**
     * Set advertisements
     * @param advertisements Advertisements used in this app
     */
    public void setAdvertisements(List<Advertisement> advertisements) {
        this.advertisements = advertisements;
    }

    public AdvertisementLeftBottom getLeftBottomAdvertisement(int index) {
        // A null or empty list gives null. Any other index must be inside the list.
        return leftBottomAdvertisements != null && leftBottomAdvertisements.size() > 0 ? leftBottomAdvertisements.get(index) : null;
    }

    public void setLeftBottomAdvertisements(List<AdvertisementLeftBottom> advertisements) {
        this.leftBottomAdvertisements = advertisements;
    }

    public Advertisementpromo getPromotion(int index) {

        return promotions != null ? promotions.get(index) : null;
    }

    public void setPromotions(List<Advertisementpromo> advertisements) {
        this.promotions = advertisements;
    }

    public CommonUtil.FieldVisibility getItemByKey(String key) {
        // Throws NullPointerException until setItemsByKey has been called.
        return itemsByKey.get(key);
    }

    /**
     * Retrieves all the items sorted by key
     *
     * @return map with key
     */
    public Map<String, CommonUtil.FieldVisibility> getItemsByKey() {
        return itemsByKey;
    }

    /**
     * Sets the list of items as per key
     *
     * @param items list
     */
    public void setItemsByKey(Map<String, CommonUtil.FieldVisibility> items) {
        // Copies the entries into a new map, so later changes to the caller's map do not show
        // here. A null argument throws.
        this.itemsByKey = new HashMap<String, CommonUtil.FieldVisibility>();
        for (String key : items.keySet()) {
            this.itemsByKey.put(key, items.get(key));
        }
    }

    /**
     * Retrieves all the items sorted by code
     *
     * @return map with code
     */
    public Map<String, CommonUtil.FieldVisibility> getItemsByCode() {
        return itemsByCode;
    }

    /**
     * Sets the list of items as per code
     *
     * @param items list
     */
    public void setItemsByCode(Map<String, CommonUtil.FieldVisibility> items) {
        // Copies the entries into a new map, as setItemsByKey does. A null argument throws.
        this.itemsByCode = new HashMap<String, CommonUtil.FieldVisibility>();
        for (String key : items.keySet()) {
            this.itemsByCode.put(key, items.get(key));
        }
    }

    /**
     * Retrieve static pages as per code
     *
     * @param pageCode page code
     * @return static page
     */
    public StaticPage getStaticPage(Integer pageCode) {
        if (staticPages != null) {
            for (StaticPage staticPage : staticPages) {
                // getPageCode is compared with == against an Integer, so the value is unboxed. A
                // null pageCode never matches.
                if (pageCode != null && staticPage.getPageCode() == pageCode) {
                    return staticPage;
                }
            }
        }
        return null;
    }

    /**
     * Get all static pages
     *
     * @return List of static pages
     */
    public List<StaticPage> getStaticPages() {
        return staticPages;
    }

    /**
     * Set static pages for application.
     *
     * @param staticPages List of static pages
     */
    public void setStaticPages(List<StaticPage> staticPages) {
        this.staticPages = staticPages;
    }

    /**
     * Get offers
     * @return List<OfferList>
     */
    public List<OfferList> getOffers() {
        return offers;
    }

    /**
     * Set offers
     */
    public void setOffers(List<OfferList> offers) {
        DebugLog.logDebug(getClass(), "OffersActivity setOffers : " + offers);
        this.offers = offers;
    }

    public List<OfferWallet> getOfferWallets() {
        return offerWallets;
    }

    public void setOfferWallets(List<OfferWallet> offerWallets) {
        this.offerWallets = offerWallets;
    }

    public void setEcpEnabled(boolean ecpEnabled) {
        this.ecpEnabled = ecpEnabled;
    }
    /**
     * Get follow us links
     * @return List<FollowUsLink> follow us links
     */
    public List<FollowUsLink> getFollowUsLinks() {
        return followUsLinks;
    }

    /**
     * Set follow us links
     * @param followUsLinks follow us links
     */
    public void setFollowUsLinks(List<FollowUsLink> followUsLinks) {
        this.followUsLinks = followUsLinks;
    }

    public double getDefaultZoom()
    {
        return defaultZoom;
    }

    public void setDefaultZoom(double defaultZoom)
    {
        this.defaultZoom = defaultZoom;
    }

    public double getMaxZoom()
    {
        return maxZoom;
    }

    public void setMaxZoom(double maxZoom)
    {
        this.maxZoom = maxZoom;
    }

    public void setMaxX(double maxX)
    {
        this.maxX = maxX;
    }

    public void setMinX(double minX)
    {
        this.minX = minX;
    }

    public void setMinY(double minY)
    {
        this.minY = minY;
    }

    public void setMaxY(double maxY)
    {
        this.maxY = maxY;
    }

    /**
     * Method to test whether a location is within map bounds.
     *
     * @param location The location to test.
     * @return True if the location is within map bounds, false otherwise.
     */
    public boolean isWithinBounds(LatLng location)
    {
        // Both ranges include their edges. With the bounds left at 0.0, only the point (0,0) is
        // inside.
        return isWithinXBounds(location) && isWithinYBounds(location);
    }

    /**
     * Method to test whether a location is within map bounds, restricted to the x-coordinates (latitude).
     *
     * @param location The location to test.
     * @return True if the location is within map bounds, false otherwise.
     */
    private boolean isWithinXBounds(LatLng location)
    {
        return (minX <= location.latitude) && (location.latitude <= maxX);
    }

    /**
     * Method to test whether a location is within map bounds, restricted to the y-coordinates (longitude).
     *
     * @param location The location to test.
     * @return True if the location is within map bounds, false otherwise.
     */
    private boolean isWithinYBounds(LatLng location)
    {
        return (minY <= location.longitude) && (location.longitude <= maxY);
    }

    /**
     * Moves a location onto the nearest point within map bounds.
     *
     * @param location The location to clamp.
     * @return The clamped location, or the location itself if it is within bounds.
     */
    public LatLng clampToBounds(LatLng location)
    {
        // X is latitude and Y is longitude. Example with X bounds 1..2 and Y bounds 103..104: the
        // point (3, 102) becomes (2, 103).
        double clampedX = location.latitude;
        double clampedY = location.longitude;

        // The longitude is checked first. The corner cases are answered here, and the
        // latitude-only cases fall through to the block below.
        if (clampedY < minY)
        {
            if (isWithinXBounds(location))
            {
                return new LatLng(clampedX, minY);
            }
            else if (clampedX < minX)
            {
                return new LatLng(minX, minY);
            }
            else if (maxX < clampedX)
            {
                return new LatLng(maxX, minY);
            }
        }
        else if (maxY < clampedY)
        {
            if (isWithinXBounds(location))
            {
                return new LatLng(clampedX, maxY);
            }
            else if (clampedX < minX)
            {
                return new LatLng(minX, maxY);
            }
            else if (maxX < clampedX)
            {
                return new LatLng(maxX, maxY);
            }
        }

        // Reached only when the longitude is inside its range, so the corner branches below are
        // not taken.
        if (clampedX < minX)
        {
            if (isWithinYBounds(location))
            {
                return new LatLng(minX, clampedY);
            }
            else if (clampedY < minY)
            {
                return new LatLng(minX, minY);
            }
            else if (maxY < clampedY)
            {
                return new LatLng(minX, maxY);
            }
        }
        else if (maxX < clampedX)
        {
            if (isWithinYBounds(location))
            {
                return new LatLng(maxX, clampedY);
            }
            else if (clampedY < minY)
            {
                return new LatLng(maxX, minY);
            }
            else if (maxY < clampedY)
            {
                return new LatLng(maxX, maxY);
            }
        }

        // Already inside the bounds, so the same object is returned.
        return location;
    }

    /**
     * Get advertisement sorted by keys
     *
     * @return advertisements
     */
    public Map<String, Advertisement> getAdvertisementsByKey() {
        // Creates the map on first use, so callers never get null. Later writes to it stay in this
        // store.
        if (advertisementsByKey == null) {
            advertisementsByKey = new HashMap<String, Advertisement>();
        }
        return advertisementsByKey;
    }

    /**
     * Set advertisement as per keys
     *
     * @param advertisementsByKey advertisement map
     */
    public void setAdvertisementsByKey(Map<String, Advertisement> advertisementsByKey) {
        this.advertisementsByKey = advertisementsByKey;
    }

    public List<AdvertisementLeftBottom> getLeftBottomAdCache() {
        // Creates the list on first use, so callers never get null.
        if (leftBottomAdCache == null) {
            leftBottomAdCache = new ArrayList<AdvertisementLeftBottom>();
        }
        return leftBottomAdCache;
    }

    public void setLeftBottomAdCache(List<AdvertisementLeftBottom> ads) {
        this.leftBottomAdCache = ads;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<OptionAdapter.Option> getNotificationOptions() {
        // The setting is read on every call. When it is enabled, the list is rebuilt every time as
        // email and sms, replacing any cached options.
        final boolean ecpEnabled = getBoolean(CommonUtil.ConfigKey.global_alignment_enabled);
        DebugLog.logDebug(getClass(), "ecpEnabled notificationOptions = " + notificationOptions);
        DebugLog.logDebug(getClass(), "ecpEnabled ecpEnabled notificationOptions = " + ecpEnabled);
        // When the setting is off, the list is built only once. Later calls return the cached
        // list, even if the setting is enabled later.
        if ((notificationOptions == null) && (!ecpEnabled)) {
            final String NOTIFICATION_OPTION_SEPARATOR = ";";

            String notifOptsRest = getString(CommonUtil.ConfigKey.notification_options_rest);
            // Split the string into the various available options
            if (!TextUtils.isEmpty(notifOptsRest)) {
                // An empty piece between two separators becomes its own option, for example
                // "email;;sms" gives three options.
                final String[] notifOpts = notifOptsRest.split(NOTIFICATION_OPTION_SEPARATOR);

                // Create the necessary options
                notificationOptions = new ArrayList<OptionAdapter.Option>();
                for (final String opt : notifOpts) {
                    final OptionAdapter.Option option = new OptionAdapter.Option(DateUtils2.toContactTypeId(opt), opt);
                    notificationOptions.add(option);
                }
            } else {
                // Default if no other options available
                notificationOptions = new ArrayList<OptionAdapter.Option>();
                final OptionAdapter.Option option = new OptionAdapter.Option(DateUtils2.toContactTypeId("email"), "email");
                notificationOptions.add(option);
            }
        } else if (ecpEnabled) {
            final String NOTIFICATION_OPTION_SEPARATOR = ";";

            String notifOptsRest = "email" + NOTIFICATION_OPTION_SEPARATOR + "sms";
            // Split the string into the various available options
            final String[] notifOpts = notifOptsRest.split(NOTIFICATION_OPTION_SEPARATOR);

            // Create the necessary options
            notificationOptions = new ArrayList<OptionAdapter.Option>();
            for (final String opt : notifOpts) {
                final OptionAdapter.Option option = new OptionAdapter.Option(DateUtils2.toContactTypeId(opt), opt);
                notificationOptions.add(option);
            }
        }
        return notificationOptions;
    }

    public void setNotificationChannels(List<NotificationChannel> list) {
        this.notificationChannels = list;
    }

    public List<NotificationChannel> getNotificationChannels() {
        return notificationChannels;
    }

    public void replaceNotificationChannels(List<NotificationChannel> list) {
        this.notificationChannels = list;
    }

    public List<NotificationChannel> getChannels() {
        return notificationChannels;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
