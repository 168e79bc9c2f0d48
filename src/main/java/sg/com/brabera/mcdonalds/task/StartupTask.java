package sg.com.brabera.mcdonalds.task;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.ContentService;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.ConfigReader;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.wos.rests.v2.data.response.content.GetAllActiveMaintenanceResponse;

/**
 * Brings the application up: reads config/config.properties, loads the settings and the content
 * of the server (static pages, advertisements and promotions, other apps, blocked delivery
 * slots, registration fields, active maintenance and its texts, follow-us links, extra day
 * parts) into the session stores, signs the stored customer in, and marks the application ready. The activity
 * receives the push registration that follows the sign-in.
 */
public class StartupTask extends CallbackTask<Void, Void, Void> {

    private final Activity activity;

    public StartupTask(TaskCallback<Void> callback, Activity activity) {
        super(callback);
        this.activity = activity;
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        ConfigReader.loadProperties();

        AppDataStore store = AppDataStore.getInstance();
        store.setSettings(ContentService.getSettings());
        // the static UID comes with the settings
        BaseApplication.cleanupImageCacheOnUidChange();
        // where the store locator's map starts (it reads the latitude and longitude as the default
        // and max zoom) and the bounds its camera stays in
        store.setDefaultZoom(coordinate(CommonUtil.ConfigKey.store_locator_default_latitude));
        store.setMaxZoom(coordinate(CommonUtil.ConfigKey.store_locator_default_longitude));
        store.setMinX(coordinate(CommonUtil.ConfigKey.store_locator_min_latitude));
        store.setMaxX(coordinate(CommonUtil.ConfigKey.store_locator_max_latitude));
        store.setMinY(coordinate(CommonUtil.ConfigKey.store_locator_min_longitude));
        store.setMaxY(coordinate(CommonUtil.ConfigKey.store_locator_max_longitude));

        store.setStaticPages(ContentService.getStaticPages());
        store.setAdvertisements(ContentService.getAdvertisements());
        store.setLeftBottomAdvertisements(ContentService.getLeftBottomAdvertisements());
        store.setPromotions(ContentService.getPromotions());
        store.setMobileApplications(ContentService.getMobileApplications());
        store.setBlockedSlots(ContentService.getBlockedSlots());
        Map<String, CommonUtil.FieldVisibility> customerFields = ContentService.getCustomerFields();
        store.setItemsByKey(customerFields != null ? customerFields
                : new HashMap<String, CommonUtil.FieldVisibility>());
        store.setOutlets(activeMaintenance(ContentService.getAllActiveMaintenance()));

        // follow-us links from the rest cache when it has them
        runAndWait(new RefreshTask(null, false));
        runAndWait(new AdditionalDaypartsTask(null));

        if (CustomerFacade.getInstance().hasCredentials()) {
            LoginTask loginTask = new LoginTask(null, activity);
            TaskExecutor.executeAdaptiveRetry(loginTask, new Void[0]);
            loginTask.get();
            // Stored credentials the server refuses leave the customer signed out; the app
            // still starts.
            if (loginTask.getError() != null) {
                DebugLog.logWarningWithCause(getClass(), "Stored customer not signed in", loginTask.getError());
            }
        }

        BaseApplication.setReady(true);
        return null;
    }

    /**
     * A map coordinate setting in degrees; 0 where the server sends none.
     */
    private static double coordinate(CommonUtil.ConfigKey key) {
        String value = AppDataStore.getString(key);
        return value != null ? Double.parseDouble(value) : 0;
    }

    /**
     * The maintenance types of the active maintenance codes; unknown codes are left out.
     */
    private static List<CommonUtil.MaintenanceType> activeMaintenance(GetAllActiveMaintenanceResponse response) {
        List<CommonUtil.MaintenanceType> types = new ArrayList<CommonUtil.MaintenanceType>();
        if (response.getActiveCodes() != null) {
            for (Integer code : response.getActiveCodes()) {
                CommonUtil.MaintenanceType type = CommonUtil.findEnumByCode(CommonUtil.MaintenanceType.class, code);
                if (type != null) {
                    types.add(type);
                }
            }
        }
        return types;
    }

    /**
     * Runs a step of the start-up on the task pool and passes its error on.
     */
    private static void runAndWait(CallbackTask<Void, Void, Void> task) throws Exception {
        TaskExecutor.executeAdaptiveRetry(task, new Void[0]);
        task.get();
        if (task.getError() != null) {
            throw task.getError();
        }
    }
}
