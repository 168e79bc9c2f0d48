/*
 * Full-screen notice shown while the ordering service is unavailable. onCreate picks one of two
 * modes from the android_third_party_delivery_enabled config. With delivery off, a 15-second
 * background countdown keeps a greyed retry button in place until the active retry button appears.
 * With delivery on, the retry controls are hidden and a link to the configured delivery partner is
 * shown. updateMessages fills the texts either from ContentService's shared maintenance list or
 * from string resources with the customer hotline, and the back key moves the task to the
 * background.
 */
package sg.com.brabera.mcdonalds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.api.ContentService;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.PackageUtils;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class FullSystemMaintenanceActivity extends Activity {

    /**
     * Start value passed to CountdownTask; it also sets how many one-second steps the task runs.
     */
    private final int countDownSeconds = 15;
    private Button retryButton;
    private Button disabledRetryButton;
    private TextView countDownText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResourceIds.LayoutIds.activity_full_system_maintenance);
        LocaleHelper.initUserLocale(this);

        // The countdown runs only when third-party delivery is off; otherwise updateMessages hides
        // the retry controls it would use.
        if (!AppDataStore.getBoolean(ConfigKey.android_third_party_delivery_enabled)) {
            setupCountdown();

        }

        // Runs after setupCountdown, so in the third-party case it looks up the retry views itself
        // before hiding them.
        updateMessages();

    }

    public void onRetryClick(View view){
        // Restarts the app from its startup flow through BaseApplication.
        BaseApplication.restartToStartup(this);
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Must run before the task starts, because CountdownTask's callbacks write to countDownText,
     * retryButton and disabledRetryButton, which are assigned here.
     */
    private void setupCountdown() {
        retryButton = (Button) findViewById(AppResourceIds.ViewIds.btnRetry);
        disabledRetryButton = (Button) findViewById(AppResourceIds.ViewIds.btnRetryDisable);
        retryButton.setVisibility(View.INVISIBLE);
        disabledRetryButton.setVisibility(View.VISIBLE);
        disabledRetryButton.setBackgroundColor(getResources().getColor(AppResourceIds.Color2.grey));

        countDownText = (TextView) findViewById(AppResourceIds.ViewIds.countDownText);
        new CountdownTask().execute(countDownSeconds);
    }

    /**
     * Blocks the calling thread for one second and is only called from doInBackground, off the UI
     * thread. It returns 1, the amount to subtract, even when the sleep is interrupted early.
     */
    private int sleepOneSecond() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 1;
    }

    private class CountdownTask extends AsyncTask<Integer, Integer, Long> {

        protected Long doInBackground(Integer... startnumber) {
            int countDownNumber = startnumber[0];
            // Trace for 15: each of the 15 passes sleeps a second, subtracts 1 and publishes the
            // result, so the UI shows 14, 13 and so on down to 0 before onPostExecute runs.
            for (int i = 0; i < startnumber[0]; i++) {
                countDownNumber -= sleepOneSecond();
                publishProgress(countDownNumber);
            }
            // The null result is passed on to onCountdownFinished, which does not use it.
            return null;
        }

        protected void onProgressUpdate(Integer... progress) {
            updateCountdownText(progress);
        }

        protected void updateCountdownText(Integer... progress) {
            // Runs on the UI thread and formats the remaining seconds into the please_try_again_in
            // string resource.
            countDownText.setText(StringUtils.getFormattedString(AppResourceIds.StringIds.please_try_again_in, progress[0]));
        }

        protected void onPostExecute(Long result) {
            onCountdownFinished(result);
        }

        /**
         * Clears the countdown text and swaps the greyed button for the active retry button.
         */
        protected void onCountdownFinished(Long result) {
            countDownText.setText("");
            retryButton.setVisibility(View.VISIBLE);
            disabledRetryButton.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public void onBackPressed() {
        // Behave like the home button.
        moveTaskToBack(true);
    }


    private String getHotlineNumber() {
        String defaultHotline = getString(AppResourceIds.StringIds.default_hotline);
        // A stored customer_hotline preference wins; the default_hotline string resource is used
        // only when that preference is null.
        return PrefsStore.getPref(PrefKey.customer_hotline) != null ? PrefsStore.getPref(PrefKey.customer_hotline) : defaultHotline;
    }


    private void updateMessages() {

        TextView topMessage = (TextView) findViewById(AppResourceIds.ViewIds.topText);
        TextView middleMessage = (TextView) findViewById(AppResourceIds.ViewIds.middleText);
        TextView bottomMessage1 = (TextView) findViewById(AppResourceIds.ViewIds.bottomText1);
        TextView bottomMessage2 = (TextView) findViewById(AppResourceIds.ViewIds.bottomText2);
        TextView bottomMessage3 = (TextView) findViewById(AppResourceIds.ViewIds.bottomText3);

        String hotline = getHotlineNumber();

        AppDataStore.getInstance();
        // Only the exact string "true" selects the full-maintenance texts; any other value,
        // including null, shows the generic service-unavailable texts.
        if ("true".equals(AppDataStore.getString(ConfigKey.full_maintenance))) {
            // With full maintenance but an empty list, the texts stay as the layout gives them.
            // Only the first entry is shown, and newlines in fields 2 and 3 become <br> because
            // Html.fromHtml treats plain line breaks as spaces.
            if (ContentService.maintenanceInfos.size() != 0) {
                Spanned message1 = Html.fromHtml(ContentService.maintenanceInfos.get(0).getField_1());
                Spanned message2 = Html.fromHtml(ContentService.maintenanceInfos.get(0).getField_2().replace("\n", "<br>"));
                Spanned message3 = Html.fromHtml(ContentService.maintenanceInfos.get(0).getField_3().replace("\n", "<br>"));

                topMessage.setText(message1);
                middleMessage.setText(message2);
                bottomMessage1.setText(message3);
                // The third field fills the first bottom line, so the other two lines are hidden.
                bottomMessage2.setVisibility(View.GONE);
                bottomMessage3.setVisibility(View.GONE);
            }
        }

        else  {

            middleMessage.setText(getString(AppResourceIds.StringIds.service_na_error_msg2, hotline));

            // A bottom line with no layout text is hidden. Otherwise bottomMessage2 is replaced by
            // the hotline message, while bottomMessage3 keeps its layout text.
            if (bottomMessage2.getText().length() == 0) {
                bottomMessage2.setVisibility(View.GONE);
            } else {
                bottomMessage2.setText(getString(AppResourceIds.StringIds.service_na_error_msg4, hotline));
            }

            if (bottomMessage3.getText().length() == 0) {
                bottomMessage3.setVisibility(View.GONE);
            }
        }



        if (AppDataStore.getBoolean(ConfigKey.android_third_party_delivery_enabled)) {

            // The retry views are looked up again here because setupCountdown did not run in this
            // mode.
            retryButton = (Button) findViewById(AppResourceIds.ViewIds.btnRetry);
            retryButton.setVisibility(View.GONE);
            disabledRetryButton = (Button) findViewById(AppResourceIds.ViewIds.btnRetryDisable);
            countDownText = (TextView) findViewById(AppResourceIds.ViewIds.countDownText);
            disabledRetryButton.setVisibility(View.GONE);
            countDownText.setVisibility(View.GONE);

            final TextView btnOpenUber = (TextView) findViewById(AppResourceIds.ViewIds.third_party_message);
            final TextView btnContent = (TextView) findViewById(AppResourceIds.ViewIds.third_party_name);

            btnOpenUber.setVisibility(View.VISIBLE);
            btnContent.setVisibility(View.VISIBLE);

            // The partner name is inserted into both fallback strings and into the analytics event
            // name.
            final String partnerName = AppDataStore.getString(ConfigKey.third_party_delivery_name);
            String message2Other = getString(AppResourceIds.StringIds.ubers_message2_other, partnerName);

            String notice_en = AppDataStore.getString(ConfigKey.third_party_delivery_notice_2_en);
            String notice_local = AppDataStore.getString(ConfigKey.third_party_delivery_notice_2_local);
            String url_text_en = AppDataStore.getString(ConfigKey.third_party_delivery_url_text_en);
            String url_text_local = AppDataStore.getString(ConfigKey.third_party_delivery_url_text_local);
            String ubersTextEn = getString(AppResourceIds.StringIds.ubers_button_Uber_Eats, partnerName).toUpperCase();

            // On an English device only the *_en config values are used, and on any other device
            // only the *_local values. Either way the chosen texts end up in notice_en and
            // url_text_en, which are what gets displayed. Example: on a non-English device with no
            // local texts configured, the fallback notice and the upper-cased fallback button text
            // are shown.
            if ("en".equals(LocaleHelper.getDeviceLocale().getLanguage())) {
                if (notice_en == null) {
                    notice_en = message2Other;
                }
                if (url_text_en == null) {
                    url_text_en = ubersTextEn;
                }
            } else {
                if (notice_local == null) {
                    notice_local = message2Other;
                }
                if (url_text_local != null) {
                    notice_en = notice_local;
                    url_text_en = url_text_local;
                } else {
                    notice_en = notice_local;
                    url_text_en = ubersTextEn;
                }
            }
            btnOpenUber.setText(notice_en);
            btnContent.setText(url_text_en);

            btnContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
                        // Each tap pushes an event named LinkoutTo followed by the partner name.
                        TagManager.getInstance(FullSystemMaintenanceActivity.this).getDataLayer().push(DataLayer.mapOf("event", "LinkoutTo" + partnerName));
                    }

                    String deepLinkUrl = AppDataStore.getString(ConfigKey.android_third_party_delivery_url);
                    String appStoreUrl = AppDataStore.getString(ConfigKey.android_third_party_app_store_url);
                    // Without an app store URL, the delivery URL is opened as given.
                    if (appStoreUrl != null) {
                        // A value containing "http" is opened as a web link. Otherwise it is tried
                        // as an installed package name, and if that app is absent the app store
                        // URL is opened instead.
                        if (deepLinkUrl != null && deepLinkUrl.contains("http")) {
                            ActivityNavigator.openUrl(FullSystemMaintenanceActivity.this, deepLinkUrl, false);
                        } else if (deepLinkUrl != null && PackageUtils.isPackageInstalled(FullSystemMaintenanceActivity.this, deepLinkUrl)) {
                            // Without an http scheme the URL is the package name of the installed app
                            Intent _intent = new Intent();
                            PackageManager pacMan = getPackageManager();
                            _intent = pacMan.getLaunchIntentForPackage(deepLinkUrl);
                            // These flags launch the partner app in its own task rather than on
                            // top of this screen's task.
                            _intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(_intent);
                        } else {
                            ActivityNavigator.openUrl(FullSystemMaintenanceActivity.this, appStoreUrl, false);
                        }
                    } else {
                        ActivityNavigator.openUrl(FullSystemMaintenanceActivity.this, deepLinkUrl, false);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

        // The maintenance texts live in ContentService's static list, so after this clear any
        // later instance finds it empty and keeps the layout texts unless the list is filled
        // again.
        if(ContentService.maintenanceInfos !=null){
            ContentService.maintenanceInfos.clear();
        }

    }
}
