/*
 * Stores user and app settings in SharedPreferences. Most string values are encrypted with
 * PasswordCipher using the key from setCryptoKey and kept in the store given to setPrefs, which
 * must be called before any other accessor except setPlainPref and getPlainPref. Those two use the
 * separate mcd_prefs file of the application context and store text as it is. Numbers, booleans
 * and string sets are stored unencrypted, and the username history and app view history are JSON
 * documents kept as encrypted strings.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.wos.rests.v2.data.MobileApplication;

/**
 * Provides access to the application's shared preference storage.
 */
public class PrefsStore {

    /**
     * The preference keys.
     */
    public enum PrefKey {
        username, password, fullName, email, phoneNumber, preferredDeliveryAddress, preferredLocale,
        usernames_history, no_of_times_home_tutorial_shown, app_view_history,
        static_uid, cart_highlight_info, shown_t_and_c_on_app_first_install, customer_hotline, last_order_time, browsing_prod, gcm_token, current_server_time, address_timeout, last_order_number, checkmandatoryfield, reorder_prod_address_timeout, fav_prod_address_timeout, recent_order_number, ismyprofilemobilechanged, ismyprofileemailchanged, pdpamobilenumberchange, cashlesspaymenttried, firstSelectAddress, localLauange, selected_test_server, appIcon, saved_emails, isWaitingRoomDismissed
    }

    /**
     * This is null until setPrefs runs, and every method except the plain-pref pair dereferences
     * it.
     */
    private static SharedPreferences prefs;

    private static String cryptoKey = "";

    /** Values PasswordCipher could not encrypt: held for this run only, never written. */
    private static final Map<PrefKey, String> unencrypted = new HashMap<>();

    /**
     * Swapping the store also drops the in-memory fallbacks, since they belonged to the old store.
     */
    public static void setPrefs(SharedPreferences prefs) {
        PrefsStore.prefs = prefs;
        unencrypted.clear();
    }

    /**
     * Only the store given to setPrefs is cleared, together with the in-memory fallbacks; commit
     * writes synchronously.
     */
    public static void clearAll() {
        prefs.edit().clear().commit();
        unencrypted.clear();
    }

    /**
     * Retrieves an encrypted preference by key.
     *
     * @param key the preference key.
     * @return the decrypted preference stored using preference key; <code>null</code> if the preference isn't set.
     */
    public static String getPref(PrefKey key) {
        return getPrefOrDefault(key, null);
    }

    /**
     * Retrieves an encrypted preference by key, or the specified default if null.
     *
     * @param key the preference key.
     * @param defaultValue the default value to use if the preference is null.
     * @return the decrypted preference stored using preference key; the specified default if the preference isn't set.
     */
    public static String getPrefOrDefault(PrefKey key, String defaultValue) {
        // A blank stored value with an in-memory fallback means encryption failed on an earlier
        // write in this run, so the cleartext fallback is returned. A non-blank value is
        // decrypted, and anything else gives defaultValue.
        final String encryptedText = prefs.getString(key.name(), null);
        if (StringUtils.isBlankString(encryptedText) && unencrypted.containsKey(key)) {
            return unencrypted.get(key);
        }
        return !StringUtils.isBlankString(encryptedText) ? PasswordCipher.decrypt(cryptoKey, encryptedText) : defaultValue;
    }

    public static long getLongPref(PrefKey key) {
        return prefs.getLong(key.name(), 0);
    }

    public static int getIntPref(PrefKey key) {
        return prefs.getInt(key.name(), 0);
    }

    public static boolean getBoolPref(PrefKey key) {
        return prefs.getBoolean(key.name(), false);
    }

    public static Set<String> getStringSetPref(PrefKey key){
        return prefs.getStringSet(key.name(),new HashSet<String>());
    }

    public static void setStringSetPref(PrefKey key, Set<String> stringSet){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(key.name(),stringSet);
        editor.commit();
    }

    public static void setBoolPref(PrefKey key, Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key.name(), value);
        editor.commit();
    }

    /**
     * Sets an encrypted preference.
     *
     * @param key the preference key.
     * @param value the preference cleartext value.
     */
    public static void setEncryptedPref(PrefKey key, String value) {
        // A blank value becomes null, which removes the key. An empty result from
        // PasswordCipher.encrypt counts as a failure: the cleartext is kept in memory for this run
        // and the empty string is written, which getPrefOrDefault then resolves from memory.
        final String encryptedValue = !StringUtils.isBlankString(value) ? PasswordCipher.encrypt(cryptoKey, value) : null;
        if ("".equals(encryptedValue)) {
            unencrypted.put(key, value);
        } else {
            // Dropping the fallback on every other write stops getPrefOrDefault from returning an
            // old cleartext once the stored value is blank again.
            unencrypted.remove(key);
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key.name(), encryptedValue);
        editor.commit();
    }

    public static void setIntPref(PrefKey key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key.name(), value);
        editor.commit();
    }

    public static void setLongPref(PrefKey key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key.name(), value);
        editor.commit();
    }

    /**
     * Reads usernames_history as a JSON array of strings. When reading or parsing fails it returns
     * null instead of an adapter, so callers must handle null.
     */
    public static ArrayAdapter<String> createHistoryAdapter(final Context context) {
        final ArrayAdapter<String> adapter;
        try {
            final JSONArray jsonArray = new JSONArray(getPrefOrDefault(PrefKey.usernames_history, "[]"));
            final List<String> strings = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                strings.add(jsonArray.getString(i));
            }
            adapter = new ArrayAdapter<String>(context,
                    AppResourceIds.LayoutIds.select_dialog_item, strings);
        } catch (final Exception e) {
            DebugLog.logErrorWithCause(PrefsStore.class, "Error", e);
            return null;
        }
        return adapter;
    }

    public static void addUsernameToHistory(final Context context, final String username) {
        try {
            // Once the history holds 5 or more names, it is emptied before the new name is added.
            // With 5 stored, the sixth call leaves a history of just that one name.
            JSONArray jsonArray = new JSONArray(getPrefOrDefault(PrefKey.usernames_history, "[]"));
            if (jsonArray.length() >= 5) {
                jsonArray = new JSONArray();
            }
            // The name is skipped when the serialized array text already contains it, so repeated
            // logins do not add duplicate entries.
            if (!jsonArray.toString().contains(username)) {
                jsonArray.put(username);
            }
            PrefsStore.setEncryptedPref(PrefKey.usernames_history, jsonArray.toString());
        } catch (final Exception e) {
            DebugLog.logErrorWithCause(PrefsStore.class, "Error", e);
        }
    }

    public static AppViewHistory loadAppViewHistory(final Context context) {
        AppViewHistory appViewHistory;

        // Any read or parse failure gives an empty history rather than an exception.
        try {
            final String json = getPrefOrDefault(PrefKey.app_view_history, "[]");
            appViewHistory = JsonUtils.fromJson(json, AppViewHistory.class);
        } catch (final Exception e) {
            DebugLog.logErrorWithCause(PrefsStore.class, "Error", e);
            appViewHistory = new AppViewHistory(new HashMap<String, Calendar>());
        }

        return appViewHistory;
    }

    public static void recordAppViews(final Context context, final List<MobileApplication> mobileApps) {
        final AppViewHistory appViewHistory = loadAppViewHistory(context);
        // The map is updated in place and written back, so entries for other packages are kept.
        final Map<String, Calendar> myViewTimes = appViewHistory.getViewTimes();

        // One Calendar instance from OrderCalendar is shared by every entry written in this call.
        final Calendar calendar = OrderCalendar.getCalendar();

        for (final MobileApplication mobileApp : mobileApps) {
            myViewTimes.put(mobileApp.getPackageName(), calendar);
        }
        appViewHistory.setViewTimes(myViewTimes);
        try {
            PrefsStore.setEncryptedPref(PrefKey.app_view_history, JsonUtils.toJson(appViewHistory));
        } catch (JsonProcessingException e) {
            DebugLog.logErrorWithCause(PrefsStore.class, "Error", e);
        }
    }

    /**
     * A null key is ignored and the previous key stays in use.
     */
    public static void setCryptoKey(String cryptoKey) {
        if (cryptoKey != null) {
            PrefsStore.cryptoKey = cryptoKey;
        }
    }

    /**
     * JSON form of the app view times, mapping each package name to the Calendar of its last
     * recorded view.
     */
    public static class AppViewHistory {

        private Map<String, Calendar> viewTimes;

        public AppViewHistory() {
            viewTimes = new HashMap<>();
        }

        public AppViewHistory(Map<String, Calendar> viewTimes) {
            this.viewTimes = viewTimes;
        }

        public Map<String, Calendar> getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(Map<String, Calendar> viewTimes) {
            this.viewTimes = viewTimes;
        }

    }

    /**
     * Writes cleartext to the mcd_prefs file of the application context, independent of setPrefs
     * and cryptoKey; commit makes the write synchronous.
     */
    public static void setPlainPref(PrefKey key, String value){
        Context context = BaseApplication.getInstance();
        SharedPreferences sharedPreferences = context.getSharedPreferences("mcd_prefs",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key.name(), value);
        editor.commit();
    }

    /**
     * A missing key returns an empty string rather than null, which callers such as initUserLocale
     * check with isBlankString.
     */
    public static String getPlainPref(PrefKey key){
        Context context = BaseApplication.getInstance();
        SharedPreferences sharedPreferences = context.getSharedPreferences("mcd_prefs",
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(key.name(), "");
    }

}
