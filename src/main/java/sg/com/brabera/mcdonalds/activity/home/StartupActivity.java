/*
 * Runs the startup loading once per creation and turns its single outcome into one next screen.
 * startLoading hands a StartupTask to the default pool. Its callback passes a failure to
 * handleStartupError and a success to openNextScreen. Every path that leaves sets the shared
 * navigated flag and then calls finish(); the outdated dialog waits for its OK before finishing.
 * The callback and the back key check or set that flag, so a result that arrives after the user
 * has left, or a second result, opens nothing.
 */
package sg.com.brabera.mcdonalds.activity.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.customer.TOUAcceptanceActivity;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.StartupTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.MaintenanceType;
import sg.com.brabera.mcdonalds.util.CommonUtil.ResponseCode;
import sg.com.brabera.mcdonalds.util.ConfigReader;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * The launcher screen. It loads the configuration, settings and content of the app through
 * {@link StartupTask} (which marks the application ready) and then opens the screen that applies:
 * a maintenance screen while the server reports maintenance, the terms of use on the first start
 * when the build asks for them, otherwise the home screen. The push services, the alert popup and
 * {@link BaseApplication#restartToStartup} come back through here, so each start loads afresh.
 * <p>
 * It is not a BaseActivity: those send the user back here while the application is not ready.
 */
public class StartupActivity extends Activity {

    /**
     * Set once the next screen has been opened, so a late second result does not open another.
     */
    private boolean navigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The user's language is applied before any text is read, as the other screens do.
        LocaleHelper.initUserLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_startup);

        TextView versionText = (TextView) findViewById(R.id.startup_version_text);
        // The version label is visible for the whole load, since this layout stays up until a next
        // screen is chosen.
        versionText.setText(BaseApplication.getVersionLabel());

        // Loading starts in every onCreate, so a recreated activity runs a fresh task rather than
        // waiting on an earlier one.
        startLoading();
    }

    /**
     * Runs the startup task; its result decides the next screen.
     */
    private void startLoading() {
        // Cleared before each run so that this run's result is allowed to navigate.
        navigated = false;
        // No progress dialog: the layout shows its own progress indicator while the task runs.
        TaskCallback<Void> callback = new TaskCallback<Void>(this, false) {
            @Override
            protected void onResult(Throwable error, Void result) {
                // The result can arrive after the user pressed back (navigated true) or after the
                // activity began finishing; in either case it is dropped rather than opening a
                // screen over a closed launcher.
                if (isFinishing() || navigated) {
                    return;
                }
                if (error != null) {
                    handleStartupError(error);
                } else {
                    openNextScreen();
                }
            }
        };
        // The task gets the activity as its context along with the callback, which receives either
        // the error or a null result.
        TaskExecutor.executeOnDefaultPool(new StartupTask(callback, this));
    }

    /**
     * A maintenance answer opens the maintenance screen, an outdated app asks for the update and
     * any other failure (a server that cannot be reached included) shows the app's alert, whose
     * OK starts the app again from here.
     */
    private void handleStartupError(Throwable error) {
        DebugLog.logErrorWithCause(getClass(), "Startup failed", error);
        // Anything that is not a ServiceException, such as a plain I/O failure, is treated as
        // FAILURE, so it falls to the last branch and shows the no-network text.
        int errorCode = error instanceof ServiceException ? ((ServiceException) error).getErrorCode()
                : ResponseCode.FAILURE.getCode();

        // Two server codes each mean the same thing: either code of a pair opens the same
        // maintenance screen, with the first pair for ongoing maintenance and the second for
        // maintenance that has ended.
        if (errorCode == ResponseCode.MAINTENANCE_FULL_SYSTEM.getCode()
                || errorCode == ResponseCode.ERROR_MAINTENANCE_FULL.getCode()) {
            openMaintenance(false);
        } else if (errorCode == ResponseCode.MAINTENANCE_FULL_SYSTEM_COMPLETE.getCode()
                || errorCode == ResponseCode.ERROR_MAINTENANCE_COMPLETE.getCode()) {
            openMaintenance(true);
        } else if (errorCode == ResponseCode.APP_IS_OUTDATED.getCode()) {
            showOutdatedDialog();
        } else {
            String title = getString(R.string.title_no_network);
            // Only the generic FAILURE code gets the fixed no-network text; any other server code
            // shows the message carried by the error itself.
            String message = errorCode == ResponseCode.FAILURE.getCode()
                    ? getString(R.string.msg_no_network) : StringUtils.getErrorMessage(error);
            // Set before the alert is raised, so a late result cannot also navigate while the
            // activity finishes.
            navigated = true;
            // GO_HOME: the OK button of the alert restarts the app here, which retries the loading.
            // The alert shows while the app is in the foreground; a user who has left comes back
            // through a fresh start anyway.
            BaseApplication.showAlert(title, message, true);
            finish();
        }
    }

    /**
     * Chooses the screen after a successful start.
     */
    private void openNextScreen() {
        AppDataStore store = AppDataStore.getInstance();
        // Ongoing maintenance is checked before completed maintenance, and both before the terms
        // and the home screen. If the data holds both outlets, the ongoing notice wins.
        if (store.containsOutlet(MaintenanceType.FULL_SYSTEM)) {
            openMaintenance(false);
        } else if (store.containsOutlet(MaintenanceType.FULL_SYSTEM_COMPLETE)) {
            openMaintenance(true);
        } else if (isTermsOfUseDue()) {
            Intent intent = new Intent(this, TOUAcceptanceActivity.class);
            // After the acceptance the terms screen goes on to the home screen.
            intent.putExtra(IntentKey.NEXT_ACTIVITY.name(), BaseApplication.getHomeActivityClass());
            // Unlike openScreen, this intent carries only the next screen, not the extras this
            // launcher was started with.
            navigated = true;
            startActivity(intent);
            finish();
        } else {
            openScreen(BaseApplication.getHomeActivityClass());
        }
    }

    /**
     * The build asks for the terms of use on the first start (show_t_and_c_on_app_first_install
     * "TRUE") and they have not been accepted on this device yet.
     */
    private boolean isTermsOfUseDue() {
        String showTnc = ConfigReader.getProperty(ConfigReader.ApplicationConstants.show_t_and_c_on_app_first_install);
        String shownTnc = PrefsStore.getPrefOrDefault(PrefsStore.PrefKey.shown_t_and_c_on_app_first_install, "FALSE");
        // Both comparisons are exact and case-sensitive. A missing preference defaults to "FALSE",
        // so the terms are due on a first start. A missing or differently cased config value makes
        // "TRUE".equals false, so the terms are never due.
        return "TRUE".equals(showTnc) && !"TRUE".equals(shownTnc);
    }

    /**
     * The maintenance notice (or the notice that it has ended) in place of the app's screens; its
     * retry starts the app here again.
     */
    private void openMaintenance(boolean complete) {
        // Set before the navigator call, which starts the notice screen from this activity.
        navigated = true;
        if (complete) {
            ActivityNavigator.openFullSystemMaintenanceComplete(this);
        } else {
            ActivityNavigator.openFullSystemMaintenance(this);
        }
        finish();
    }

    private void openScreen(Class<? extends Activity> screen) {
        navigated = true;
        Intent intent = new Intent(this, screen);
        // Data a push notification or link brought along is handed on to the next screen.
        if (getIntent().getExtras() != null) {
            // Copied only when there are extras, so a plain launch hands on nothing.
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    /**
     * The server no longer serves this version: the update can be fetched from the configured
     * download page; the app does not go on.
     */
    private void showOutdatedDialog() {
        // Set at once, although the activity stays open under the dialog until OK is pressed.
        navigated = true;
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, R.style.Dialog_Mcd);
        builder.setIcon(R.drawable.ic_dialog_alert);
        builder.setTitle(getString(R.string.title_version_not_met));
        builder.setMessage(getString(R.string.msg_version_not_met));
        // Back and outside taps cannot dismiss the dialog; OK is the only way out, and it always
        // finishes.
        builder.setCancelable(false);
        // Read once while the dialog is built; the OK handlers use this captured value.
        final String downloadUrl = getDownloadUrl();
        // With no URL configured, OK only closes the app and no browser is opened.
        if (!StringUtils.isBlankString(downloadUrl)) {
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ActivityNavigator.openUrl(StartupActivity.this, downloadUrl, false);
                    finish();
                }
            });
        } else {
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
        if (!isFinishing()) {
            DialogUtils.showDialogNoCancel(builder);
        }
    }

    /**
     * The store page of the app, or the page of the installable file when the market hands it out
     * directly.
     */
    private String getDownloadUrl() {
        String url = AppDataStore.getString(ConfigKey.mobile_app_android_url);
        if (StringUtils.isBlankString(url)) {
            // The store page is tried first, and the binary download URL only when it is blank. If
            // both are blank, the blank value is returned and showOutdatedDialog drops the browser
            // step.
            url = AppDataStore.getString(ConfigKey.mobile_android_binary_download_url);
        }
        return url;
    }

    @Override
    public void onBackPressed() {
        // Leaving while loading closes the app; the loading result is then ignored.
        navigated = true;
        // The default back handling finishes this activity; the flag set above makes sure the
        // task's later result is ignored.
        super.onBackPressed();
    }
}
