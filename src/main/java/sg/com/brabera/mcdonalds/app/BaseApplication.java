/*
 * Application subclass holding process-wide state: the singleton instance, a ready flag that the
 * base activities check before showing content, and an activity lifecycle tracker that tells
 * whether any screen is visible. Startup wires up preferences, field validation, monitoring and
 * the image cache, then pre-caches thumbnails on a background thread. An alert appears as a popup
 * when a screen is visible; once the app is ready, a background alert becomes a notification plus
 * a popup queued for the next resumed screen. It also offers version lookups, cache-folder
 * cleanup, a restart back to the startup screen and a reflective override of the default fonts,
 * while subclasses supply URLs, languages and the resource class.
 */
package sg.com.brabera.mcdonalds.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.newrelic.agent.android.NewRelic;

import java.io.File;
import java.lang.reflect.Field;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.home.HomePagerHalfScreenActivity;
import sg.com.brabera.mcdonalds.activity.home.StartupActivity;
import sg.com.brabera.mcdonalds.activity.timer.AlarmScheduler;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.mcdonalds.session.StoreLocationState;
import sg.com.brabera.mcdonalds.util.AnalyticsManager;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;

public abstract class BaseApplication extends Application {

    /**
     * Created and registered in onCreate; the static helpers that read it assume onCreate has
     * already run.
     */
    private static ActivityTracker lifecycleTracker;

    private static BaseApplication instance;
    /**
     * Starts false and is set through setReady by callers outside this class; restartToStartup
     * clears it, and while it is false the base activities send the user back to the startup
     * screen.
     */
    private static boolean ready = false;
    /**
     * One fixed id, so each new alert notification replaces the previous one, and starting any
     * activity cancels it.
     */
    private static int notificationId = 1;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set first so that helpers called below, which reach the application through getInstance,
        // already find it.
        instance = this;
        // default preference settings
        PrefsStore.setPrefs(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
        FieldValidator.init(getApplicationContext());

        super.onCreate();
        lifecycleTracker = new ActivityTracker();
        registerActivityLifecycleCallbacks(lifecycleTracker);

        // Alarms left scheduled from an earlier run are cancelled on every process start.
        AlarmScheduler.getInstance().cancelAlarms();
        NewRelic.withApplicationToken(StringUtils.getStringRes(AppResourceIds.StringIds.newrelic_token)).start(this);

        // Initialized before the background task is launched, so getInstance is not null when
        // cacheThumbnails runs.
        ImageCache.initialize();
        // Thumbnail decoding runs off the main thread, and startup does not wait for it.
        new AsyncTask<Void,Void,Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                ImageCache.getInstance().cacheThumbnails(getResourceClass());
                return null;
            }
        }.execute();
    }

    @Override
    public void onTerminate() {
        AlarmScheduler.getInstance().cancelAlarms();
        super.onTerminate();
    }

    public static boolean isAppInForeground() {
        // Counts starts minus stops, so it is above zero while any activity is visible.
        return lifecycleTracker.resumedCount > 0;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean ready) {
        BaseApplication.ready = ready;
    }

    public static void showAlert(String title, String message, boolean homeNavigate) {
        // NEW_TASK is required because the popup is started from the application context rather
        // than from an activity.
        Intent intent = new Intent(getInstance(), PopupAlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("GO_HOME", homeNavigate);
        intent.putExtra("TITLE", title);
        intent.putExtra("MESSAGE", message);
        // Visible screen: the popup starts at once. In the background but ready: the popup intent
        // is kept so the tracker starts it on the next resumed activity, and a notification is
        // posted. Neither visible nor ready: the alert is dropped.
        if (isAppInForeground()) {
            getInstance().startActivity(intent);
        } else if (isReady()) {
            lifecycleTracker.pendingIntent = intent;
            // The last stopped activity serves as the notification builder's context.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(lifecycleTracker.lastStoppedActivity)
                .setSmallIcon(AppResourceIds.Drawable2.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(message)
                .setShowWhen(true)
                .setAutoCancel(true);

            Intent mainIntent = new Intent(getInstance(), getHomeActivityClass());
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(getInstance());
            stackBuilder.addNextIntentWithParentStack(mainIntent);
            // Tapping the notification opens the home activity over its parent stack;
            // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent and refreshes it on
            // each alert.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(resultPendingIntent);

            NotificationManager notificationManager = (NotificationManager) getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, builder.build());
        }
    }

    public static void showGdprUpdateAlert() {
        Intent intent = new Intent(getInstance(), PopupAlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TITLE", "gdprUpdate");
        // Shown only while a screen is visible; in the background this alert is dropped rather
        // than queued.
        if (isAppInForeground()) {
            getInstance().startActivity(intent);
        }
    }

    public static Activity getCurrentActivity() {
        // Set only when an activity is created; it is not updated on resume and not cleared when
        // that activity is destroyed.
        return lifecycleTracker.currentActivity;
    }

    public static String getVersionLabel() {
        String version = null;
        String buildTimestamp = null;
        try {
            version = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
            buildTimestamp = "10/23/19 08:15 PM";
        } catch (Exception e) {

        }
        // Fills the app_version string with the version name and a fixed build label; if the
        // package lookup throws, both arguments are null.
        return instance.getString(AppResourceIds.StringIds.app_version, version, buildTimestamp);
    }

    public static Integer getVersionCode() {
        // Boxed so that a failed package lookup can return null instead of a number.
        Integer version = null;
        try {
            version = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return version;
    }

    public static String getVersionName() {
        String version = null;
        try {
            version = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
            // Builds whose base URL points at the test order host get " TEST" appended to the
            // name; any failure returns null.
            if (BaseApplication.getInstance().getBaseUrl().contains("https://order-tst.example")) {
                version = version + (" TEST");
            }
        } catch (Exception e) {

        }
        return version;
    }

    /**
     * Stores are recreated and the ready flag is cleared before the startup screen starts, so it
     * loads everything again. CLEAR_TOP with NEW_TASK removes the screens above it, and the
     * calling activity is finished.
     */
    public static void restartToStartup(Activity activity) {
        resetStores();
        ready = false;
        Intent startupIntent = new Intent(activity, StartupActivity.class);
        startupIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(startupIntent);
        activity.finish();
    }

    /**
     * Recreates or resets each session singleton, discarding the held app data, catalogue,
     * favourites, nutrition and store-location state.
     */
    private static void resetStores() {
        AppDataStore.createInstance();
        CatalogHolder.reset();
        FavouriteOrderStore.createInstance();
        NutritionStore.createInstance();
        StoreLocationState.reset();
    }

    public static void cleanupImageCacheOnUidChange() {
        // clear the image cache when the static UID has changed
        long old = PrefsStore.getLongPref(PrefsStore.PrefKey.static_uid);
        long current = AppDataStore.getLong(CommonUtil.ConfigKey.static_uid);
        // When the saved UID differs from the current config value, the imgs folder is deleted and
        // the new UID is saved, so the deletion happens once per change.
        if (old != current) {
            DebugLog.logDebug(BaseApplication.class, "New UID " + current + ", cleanup img cache...");
            File cacheDir = new File(getInstance().getCacheDir(), "imgs");
            if (cacheDir.isDirectory()) {
                deleteRecursively(cacheDir);
            }
            PrefsStore.setLongPref(PrefsStore.PrefKey.static_uid, current);
        }
    }

    /**
     * Deletes the rest cache folder each time it is called, with no condition.
     */
    public static void cleanupRestCache() {
        DebugLog.logDebug(BaseApplication.class, "cleanup rest cache...");
        File cacheDir = new File(getInstance().getCacheDir(), "rest");
        if (cacheDir.isDirectory()) {
            DebugLog.logDebug(BaseApplication.class, "Removing directory ...");
            deleteRecursively(cacheDir);
        }
    }

    /**
     * Depth-first delete: children are removed before the folder itself. listFiles returns null
     * for a plain file or on an I/O error, and then only the given path is deleted. Results of
     * delete are ignored.
     */
    public static void deleteRecursively(File fileOrDirectory) {

        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else {
                    child.delete();
                }
            }
        }
        fileOrDirectory.delete();
    }

    public abstract String[] getSupportedLanguages();

    public abstract String getBaseUrl();

    public abstract String getServiceUrl();

    /**
     * Class whose static int fields ImageCache scans to find category and product thumbnail
     * resources.
     */
    protected abstract Class<?> getResourceClass();

    public static Class<? extends Activity> getHomeActivityClass() {
        return HomePagerHalfScreenActivity.class;
    }

    public static boolean isWifiConnected() {
        ConnectivityManager connManager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not on wifi.
        boolean state = (mWifi != null && mWifi.getType() == ConnectivityManager.TYPE_WIFI);
        DebugLog.logDebug(BaseApplication.class, "Wifi state: " + state);
        return state;
    }

    public void applyDefaultFont() {
        String fontPath = getString(AppResourceIds.StringIds.default_font);
        // A blank font setting leaves the platform fonts untouched.
        if (!StringUtils.isBlankString(fontPath)) {
            DebugLog.logDebug(BaseApplication.class, "Setting default font to : " + fontPath);
            // override default fonts for DEFAULT, MONOSPACE, and SANS_SERIF
            TypefaceOverride.applyFontOverride(this, "DEFAULT", fontPath);
            TypefaceOverride.applyFontOverride(this, "MONOSPACE", fontPath);
            TypefaceOverride.applyFontOverride(this, "SANS_SERIF", fontPath);
        }
    }

    /**
     * Inner class registered in onCreate; the static helpers above read its fields directly.
     */
    public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        private Activity currentActivity;
        private Activity lastStoppedActivity;
        /**
         * Incremented on start and decremented on stop, so it counts activities that are started
         * and not yet stopped.
         */
        private int resumedCount;
        /**
         * Popup intent queued by showAlert while no screen was visible.
         */
        private Intent pendingIntent;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            this.currentActivity = activity;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The queued popup is launched once, by whichever activity resumes first, and then
            // cleared.
            if (pendingIntent != null) {
                activity.startActivity(pendingIntent);
                pendingIntent = null;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            resumedCount++;
            NotificationManager notificationManager = (NotificationManager) activity
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Returning to any screen removes the alert notification.
            notificationManager.cancel(notificationId);
            AnalyticsManager.trackActivityStart(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            resumedCount--;
            // Kept so showAlert has a context for building notifications while no screen is
            // visible.
            lastStoppedActivity = activity;
        }

    }

    /**
     * Swaps the static typeface fields on Typeface by reflection.
     */
    public final static class TypefaceOverride {

        public static void applyFontOverride(Context context, String staticTypefaceFieldName, String fontAssetName) {
            setTypefaceField(staticTypefaceFieldName, Typeface.createFromAsset(context.getAssets(), fontAssetName));
        }

        protected static void setTypefaceField(String staticTypefaceFieldName, Typeface newTypeface) {
            try {
                // The named field is looked up on Typeface, made accessible and set with a null
                // target because it is static; if it does not exist or cannot be set, the stack
                // trace is printed and the existing font stays.
                Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
                staticField.setAccessible(true);
                staticField.set(null, newTypeface);
            } catch (NoSuchFieldException e) {
                // font field does not exist
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                // font field exists but can't be accessed
                e.printStackTrace();
            }
        }
    }
}
