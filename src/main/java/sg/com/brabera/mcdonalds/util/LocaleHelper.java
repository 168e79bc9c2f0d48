/*
 * Chooses and applies the app's UI locale and restarts the UI after a change. applyLocale keeps
 * only the language part of a language-country code, pairs it with the getServiceUrl() value as
 * the country, saves it in the plain preference preferredLocale, and pushes it into
 * Locale.getDefault() and the resources configuration. changeLanguage and restartActivity reset
 * the catalog and relaunch through a StartupTask behind a progress dialog. When
 * CommonUtil.isGulfCountry() is true, initUserLocale, changeLanguage and restartActivity do
 * nothing.
 */
package sg.com.brabera.mcdonalds.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.task.StartupTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;

public class LocaleHelper {

    /**
     * Each relaunch creates its own LocaleHelper, so this field only links one shown dialog to its
     * callback.
     */
    private ProgressDialog progressDialog;

    public static Locale getDeviceLocale() {
        return Locale.getDefault();
    }

    /**
     * Outside Gulf countries this is the default locale's language and country, for example en-SG.
     * In Gulf countries the country part is replaced by getServiceUrl().
     */
    public static String getLocaleCode() {
        String localeCode;
        if (!CommonUtil.isGulfCountry()){
            final Locale locale = Locale.getDefault();
            localeCode = locale.getLanguage() + "-" + locale.getCountry();
        } else {
            localeCode = Locale.getDefault().getLanguage() + "-" + BaseApplication.getInstance().getServiceUrl();
        }
        return localeCode;
    }

    public static String toLocaleCode(final Locale locale) {
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static Locale applyLocale(final String localeCode, final Activity activity) {
        // Only localeValues[0], the language, is used; the country part of localeCode is dropped.
        final String[] localeValues = localeCode.split("-");
        Resources resources = null;
        final Locale locale;
        if (!LocaleHelper.isSupportedLanguage(localeCode)) {
            locale = Locale.getDefault();
        } else {
            PrefsStore.setPlainPref(PrefsStore.PrefKey.preferredLocale, localeValues[0] + "-" + BaseApplication.getInstance().getServiceUrl());
            locale = new Locale(localeValues[0], BaseApplication.getInstance().getServiceUrl());
            Locale.setDefault(locale);
            // From API 26 the activity's own resources are updated; on older versions the
            // application's resources are updated.
            if(android.os.Build.VERSION.SDK_INT >= 26) {
                resources = activity.getResources();
            }else{
                resources = BaseApplication.getInstance().getResources();
            }
            // A copy of the current configuration receives the new locale and is written back with
            // the same display metrics.
            final Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return locale;
    }

    /**
     * Only the text before the first '-' is compared with the supported languages, so en-US and
     * en-SG both count as supported when en is.
     */
    public static boolean isSupportedLanguage(final String localeCode) {
        boolean result = false;

        final String language = localeCode.split("-")[0];

        for (final String supportedLanguage : BaseApplication.getInstance()
                .getSupportedLanguages()) {
            if (supportedLanguage.equals(language)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * supported_languages is read as a ';'-separated list in which a matching entry selects the
     * entry after it. With a;b;c and device code b, index 1 matches and c is applied; with no
     * match, entry 0 is applied. The last entry is never compared, and when several entries match,
     * the last match wins.
     */
    public static Locale chooseInitialLocale(final Activity activity) {
        final String deviceLocaleCode = getLocaleCode();

        final String defaultSupportedLocaleCode = AppDataStore.getString(CommonUtil.ConfigKey.supported_languages);
        final String[] supportedCountryCodes = defaultSupportedLocaleCode.split(";");

        int preferredlocaleIndex = 0;
        for (int countryIndex = 0; countryIndex < supportedCountryCodes.length - 1; countryIndex++) {
            final String supportedCountryCode = supportedCountryCodes[countryIndex];
            if (supportedCountryCode.equals(deviceLocaleCode)) {
                preferredlocaleIndex = countryIndex + 1;
            }
        }

        final String preferredLocaleCode = supportedCountryCodes[preferredlocaleIndex];

        return LocaleHelper.applyLocale(preferredLocaleCode, activity);
    }

    /**
     * A stored preferredLocale is applied as it is. Otherwise the device language is used when
     * supported, or else the first supported language, paired with getServiceUrl().
     */
    public static void initUserLocale(final Activity activity) {
        if (!CommonUtil.isGulfCountry()){
            String preferredLocaleCode = PrefsStore.getPlainPref(PrefsStore.PrefKey.preferredLocale);

            if (StringUtils.isBlankString(preferredLocaleCode)) {
                try {
                    DebugLog.logDebug(LocaleHelper.class, "No user locale");

                    final String[] supportedLanguages = BaseApplication.getInstance()
                            .getSupportedLanguages();
                    String defaultLang = supportedLanguages[0];

                    String lang = Locale.getDefault().getLanguage();
                    for (final String s : supportedLanguages) {
                        if (lang.equals(s)) {
                            defaultLang = lang;
                            break;
                        }
                    }
                    preferredLocaleCode = defaultLang + "-" + BaseApplication.getInstance().getServiceUrl();
                } catch (final Exception e) {
                    DebugLog.logErrorWithCause(LocaleHelper.class, "No default locale", e);
                }
            }
            DebugLog.logDebug(LocaleHelper.class, "Locale : " + preferredLocaleCode);
            LocaleHelper.applyLocale(preferredLocaleCode, activity);
        }
    }

    public static String[] splitLocaleCode(final String localeCode) {
        return localeCode.split("-");
    }

    public static String getLanguageLabel(final Locale locale) {
        return StringUtils.getStringByName("language_" + locale.getLanguage());
    }

    public static void changeLanguage(final String localeCode, final Activity activity) {
        if (!CommonUtil.isGulfCountry()){
            LocaleHelper.applyLocale(localeCode, activity);

            CatalogHolder.reset();
            // A null target relaunches the home activity, so after a language change the user
            // lands on the home screen.
            new LocaleHelper().relaunchActivity(activity, null);
        }
    }

    public static void restartActivity
            (final Activity activity) {
        if (!CommonUtil.isGulfCountry()){
            CatalogHolder.reset();

            new LocaleHelper().relaunchActivity(activity, activity);
        }
    }

    /**
     * Shows a non-cancelable progress dialog and runs a StartupTask on the default pool. When its
     * callback fires, it dismisses the dialog and replaces the current activity with the target.
     */
    private void relaunchActivity(final Activity activity, final Activity targetActivity) {
        final TaskCallback<Void> callback = new TaskCallback<Void>(activity,false) {

            @Override
            protected void onResult(final Throwable error, final Void result) {
                // The dialog is dismissed only while the activity is still alive. The error
                // argument is not checked, so the relaunch also happens after a failure.
                if (!activity.isFinishing()) {
                    if(progressDialog != null) progressDialog.dismiss();
                }

                final Intent intent = new Intent(activity, targetActivity == null ? BaseApplication.getHomeActivityClass() : targetActivity.getClass());
                // Start in a new task, clearing activities above the target
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The current activity is finished before startActivity is called on it.
                activity.finish();
                activity.startActivity(intent);
            }
        };

        progressDialog = DialogUtils.createProgressDialog(activity, activity
                .getString(AppResourceIds.StringIds.progress_load_default_title), activity
                .getString(AppResourceIds.StringIds.progress_load_default_message), false, false);
        progressDialog.show();
        TaskExecutor.executeOnDefaultPool(new StartupTask(callback, activity));
    }

}
