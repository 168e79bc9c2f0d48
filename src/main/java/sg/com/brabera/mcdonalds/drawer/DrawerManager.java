package sg.com.brabera.mcdonalds.drawer;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.ConfigReader;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.ResourceUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * Class builds the entries and the list adapter of the sliding drawer for the
 * application.
 * 
 */
public class DrawerManager {

    /**
     * Eagerly created singleton; entries stay null until loadEntries runs.
     */
    private static DrawerManager instance = new DrawerManager();

    private DrawerManager() {
    }

    public static DrawerManager getInstance() {
        return instance;
    }

    /**
     * Keys are the numeric suffixes of the drawer_items config keys and give display order.
     */
    private SparseArray<DrawerEntry> entries;
    private SparseArray<DrawerEntry> alternateEntries;
    private SparseArray<DrawerEntry> selectedEntries;
    private SparseArray<Integer> positions;
    private DrawerAdapter adapter;

    /**
     * Read drawer entries from the config file
     * 
     * @param context
     *            Application context
     */
    public void loadEntries(Context context) {

        // Each key has the form drawer_items.N, N an integer; its value is the item code.
        Map<String, String> drawerItems = ConfigReader.getPropertiesWithPrefix("drawer_items.");

        entries = new SparseArray<DrawerEntry>();
        alternateEntries = new SparseArray<DrawerEntry>();

        // find the biggest key in
        // drawer_items.n and add footer item after it
        int lastId = 0;

        // Map order is not relied on; createAdapter sorts the keys afterwards.
        for (String item : drawerItems.keySet()) {
            String index = item.replaceFirst("drawer_items.", "");
            // A suffix that is not an integer throws NumberFormatException and aborts loading.
            int i = Integer.parseInt(index);
            if (lastId < i)
                lastId = i;

            String code = ConfigReader.getProperty(item);

            boolean isEnabled = true;
            boolean isAlternateEnabled = true;
            // Feature flags are read afresh for every item, so loading reflects the store at call
            // time.
            boolean isCnC = AppDataStore.getBoolean(ConfigKey.mobile_android_enable_favourite_order);
            Integer restVersion = AppDataStore.getInteger(ConfigKey.rest_api_version);

            // Favourite order needs the flag and a REST version of 30082 or higher, or one below
            // 30000; with a null version it stays hidden.
            if (!(isCnC && restVersion != null && (restVersion >= 30082 || restVersion < 30000))) {
                if (code.equals("drawer_sub_favourite_order")) {
                    isEnabled = false;
                    isAlternateEnabled = false;
                }
            }

            if (AppDataStore.getBooleanOrDefault(ConfigKey.offers_enabled, false) == false) {
                if (code.equals("drawer_sub_offers")) {
                    isEnabled = false;
                    isAlternateEnabled = false;
                }
            }

            if (code.equals("drawer_sub_follow_us")
                    && (!AppDataStore.getBooleanOrDefault(ConfigKey.mobile_enable_followus_link, false)
                            || AppDataStore.getInstance().getFollowUsLinks() == null
                            || AppDataStore.getInstance().getFollowUsLinks().isEmpty())) {
                isEnabled = false;
                isAlternateEnabled = false;
            }

            // Logout appears only in the alternate drawer.
            if (code.equals("drawer_sub_logout")) {
                isEnabled = false;
            }

            // Cards are never in the main drawer, and appear in the alternate one only when
            // enabled.
            if (code.equals("drawer_sub_cards")) {
                isEnabled = false;
                if (!AppDataStore.getBoolean(ConfigKey.my_cards_enabled)) {
                    isAlternateEnabled = false;
                }
            }
            DebugLog.logDebug(getClass(), "[DEBUG] isreorderrecentorderenabled = "
                    + AppDataStore.getBooleanOrDefault(ConfigKey.reorder_recent_orders_enabled, true));
            if (code.equals("drawer_sub_recent_order")) {
                // Recent orders are always hidden in the main drawer; the flag only decides the
                // alternate one.
                isEnabled = false;
                if (!AppDataStore.getBooleanOrDefault(ConfigKey.reorder_recent_orders_enabled, true)) {
                    isEnabled = false;
                    isAlternateEnabled = false;
                }
            }
            // This header shows in the alternate drawer when recent orders or offers are on, and
            // in the main drawer only with offers.
            if (code.equals("drawer_head_mcdelivery")) {
                isEnabled = false;
                isAlternateEnabled = false;
                if (AppDataStore.getBooleanOrDefault(ConfigKey.reorder_recent_orders_enabled, true)
                        || AppDataStore.getBooleanOrDefault(ConfigKey.offers_enabled, false)) {
                    isAlternateEnabled = true;
                    if (AppDataStore.getBooleanOrDefault(ConfigKey.offers_enabled, false)) {
                        isEnabled = true;
                    }
                }

            }
            // Nutritional Information
            if (code.equals("drawer_sub_nutritions")) {
                // Each API range checks its own flag key; with a null version the item stays
                // shown.
                if (
                // REST API version 30000 or above
                (restVersion != null && restVersion >= 30000 && !AppDataStore
                        .getBoolean(ConfigKey.nutrition_info_display_enabled))

                        // REST API version below 30000
                        || (restVersion != null && restVersion < 30000 && !AppDataStore
                                .getBoolean(ConfigKey.nutrition_info_display_enable))) {
                    isEnabled = false;
                    isAlternateEnabled = false;
                }
            }
            // "Login" is only shown in the main drawer
            if (code.equals("drawer_sub_login")) {
                isEnabled = true;
                isAlternateEnabled = false;
            }
            if (code.equals("drawer_sub_menu")) {
                isEnabled = false;
                isAlternateEnabled = false;
            }
            if (code.equals("drawer_sub_order")) {
                isEnabled = false;
                isAlternateEnabled = false;
            }

            // - If offerwallet is enabled, "Track Order" will be shown
            // - If offerwallet is disabled, "Track Order" will be hidden
            Boolean blnOfferWalletEnabled;
            blnOfferWalletEnabled = AppDataStore.getBoolean(ConfigKey.offer_wallet_enabled);
            // Later rules override earlier ones for the same code, so this decides track order
            // outright.
            if (code.equals("drawer_sub_track_order") && blnOfferWalletEnabled == false) {
                isEnabled = false;
                isAlternateEnabled = false;
            } else if (code.equals("drawer_sub_track_order") && blnOfferWalletEnabled == true) {
                isEnabled = true;
                isAlternateEnabled = true;
            }

            // profile is hidden in the main drawer
            if (code.equals("drawer_sub_profile")) {
                isEnabled = false;
            }
            // address is hidden in the main drawer
            if (code.equals("drawer_sub_address")) {
                isEnabled = false;
            }
            // region items are hidden when app_id_to_launch is not set
            if (code.equals("drawer_head_region") || code.equals("drawer_sub_region1")) {
                if (AppDataStore.getString(ConfigKey.app_id_to_launch) == null) {
                    isEnabled = false;
                    isAlternateEnabled = false;
                }
            }

            int actionId = 0;
            int resourceId;
            String name;
            // Headers become section rows; every other code becomes a selectable item.
            if (code.startsWith("drawer_head_")) {
                // A missing string resource makes getString throw, so each code needs a _title
                // string.
                name = getLocalizedString(context, code + "_title");

                if (isEnabled)
                    entries.put(i, new DrawerSectionItem(name));
                if (isAlternateEnabled)
                    alternateEntries.put(i, new DrawerSectionItem(name));
            } else {

                name = getLocalizedString(context, code + "_title");
                String subTitle = getLocalizedString(context, code + "_subtitle");

                // get id for the action linked to drawer item

                String actionName = ConfigReader.getProperty(code + ".action");
                // With no action the item keeps action id 0.
                if (StringUtils.isBlankString(actionName)) {
                    DebugLog.logError(getClass(), "Missing action for item :" + code);
                } else
                    actionId = ResourceUtils.getResourceIdByName(this.getClass(), context, "id", actionName);

                // get resource id by drawable name

                String icon = ConfigReader.getProperty(code + ".icon");
                // Icon is looked up by drawable name from the code's .icon config.
                resourceId = ResourceUtils.getResourceIdByName(this.getClass(), context, "drawable", icon);

                // One instance can be shared by both drawers.
                DrawerItem drawerItem = new DrawerItem(name, subTitle, actionId, resourceId);
                if (isEnabled)
                    entries.put(i, drawerItem);
                if (isAlternateEnabled)
                    alternateEntries.put(i, drawerItem);
            }
        }
        // the footer goes right after the biggest drawer item id
        DrawerFooterItem drawerFooterDestination = new DrawerFooterItem(BaseApplication.getVersionName());
        // Footer key is one past the largest id, e.g. ids 1..12 put it at 13, so it sorts last.
        entries.append(lastId + 1, drawerFooterDestination);
        alternateEntries.append(lastId + 1, drawerFooterDestination);

    }

    /**
     * Create drawer list adapter sorted in position ascending order for the
     * specified context.
     * 
     * @param context
     *            Application context
     * @param isAlternateMenu
     *            whether the alternate entries are used
     */
    public DrawerAdapter createAdapter(Context context, boolean isAlternateMenu) {
        // Maps list position to config id, e.g. keys 2,5,9 give positions 0,1,2.
        positions = new SparseArray<Integer>();

        // Call loadEntries first; otherwise this map is null and the loop throws.
        selectedEntries = entries;
        if (isAlternateMenu) {
            selectedEntries = alternateEntries;
        }
        List<DrawerEntry> items = new ArrayList<DrawerEntry>();
        List<Integer> menuKeys = new ArrayList<Integer>();

        for (int j = 0; j < selectedEntries.size(); j++) {
            int key = selectedEntries.keyAt(j);
            menuKeys.add(key);
        }

        // Sorted explicitly so the list order follows the numeric ids.
        Collections.sort(menuKeys);

        for (int j = 0; j < menuKeys.size(); j++) {
            positions.put(j, menuKeys.get(j));
            items.add(selectedEntries.get(menuKeys.get(j)));
        }

        adapter = new DrawerAdapter(context, items);
        return adapter;
    }

    /**
     * Get localized drawer item string from language resource
     * 
     * @param context
     *            Application context
     * @param itemName
     *            Menu item name
     * @return Localized text as a string
     */
    private String getLocalizedString(Context context, String itemName) {

        int id = ResourceUtils.getResourceIdByName(this.getClass(), context, "string", itemName);

        // An id of 0 from a missing resource makes getString throw.
        return context.getString(id);

    }

}
