/*
 * Shows a maintenance screen whose three texts come from the first entry of the shared
 * ContentService.maintenanceInfos list, then offers one of two exits depending on the
 * android_third_party_delivery_enabled config flag. With the flag off, onCreate starts a
 * background countdown. During the countdown a grey disabled retry button and a ticking seconds
 * label are shown, and after 15 seconds the real retry button appears and restarts the app from
 * startup. With the flag on, the retry controls are hidden and a localized message plus a
 * clickable partner name open the partner's app, web url or store page. Destroying the activity
 * empties the shared maintenance list.
 */
package sg.com.brabera.mcdonalds;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import sg.com.brabera.mcdonalds.api.ContentService;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.PackageUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class FullSystemMaintenanceCompleteActivity extends Activity {

    /**
     * Number of one-second ticks the countdown runs; it is the single argument handed to
     * CountdownTask.execute.
     */
    private final int countdownSeconds = 15;

    /**
     * These views are looked up only in startCountdown or the third-party branch of updateContent;
     * CountdownTask reads them from its main-thread callbacks, so startCountdown assigns them
     * before starting the task.
     */
    private Button retryButton;
    private Button disableRetryButton;
    private TextView countDownText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds.activity_full_system_maintenance_complete);
        // The countdown runs only when third-party delivery is off; in the other case
        // updateContent hides every retry control instead.
        if(!AppDataStore.getBoolean(CommonUtil.ConfigKey.android_third_party_delivery_enabled)){
            startCountdown();
        }
        // Runs after startCountdown, so in the default case the texts are filled while the
        // background countdown is already ticking.
        updateContent();
    }

    /**
     * Takes a View parameter so it can serve as a click handler; it restarts the app through
     * BaseApplication instead of just finishing this screen.
     */
    public void onRetryClick(View v) {
        BaseApplication.restartToStartup(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void startCountdown() {
         retryButton = (Button) findViewById(AppResourceIds.ViewIds.btnRetry);
         disableRetryButton = (Button) findViewById(AppResourceIds.ViewIds.btnRetryDisable);

        // INVISIBLE rather than GONE keeps the real button's space in the layout, so swapping the
        // two buttons when the countdown ends does not shift the screen.
        retryButton.setVisibility(View.INVISIBLE);
        disableRetryButton.setVisibility(View.VISIBLE);
        disableRetryButton.setBackgroundColor(getResources().getColor(AppResourceIds.Color2.grey));
        countDownText = (TextView) findViewById(AppResourceIds.ViewIds.countDownText);

        // doInBackground runs on a worker thread, while onProgressUpdate and onPostExecute run on
        // the main thread where the views may be touched.
        new CountdownTask().execute(countdownSeconds);
    }

    /**
     * Blocks the calling thread for about one second and returns 1, the amount taken off
     * secondsLeft; an interrupt only prints the stack trace and still returns 1, so the count
     * keeps falling.
     */
    private int waitOneSecond() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 1;
    }
    @Override
    public void onBackPressed() {
        // Back never finishes the activity; the whole task goes to the background, so the user
        // cannot step back to an earlier screen from here.
        moveTaskToBack(true);
    }
    public void updateContent(){
        TextView topText ;
        TextView middleText ;
        TextView bottomText ;
        topText = (TextView)findViewById(AppResourceIds.ViewIds.topText);
        middleText = (TextView)findViewById(AppResourceIds.ViewIds.middleText);
        bottomText = (TextView)findViewById(AppResourceIds.ViewIds.bottomText1);
        AppDataStore.getInstance();
        // Texts are replaced only when full_maintenance is stored as the string "true" and the
        // list has at least one entry; otherwise the views keep the layout's text. Only entry 0 is
        // used, each field parsed as HTML.
        if("true".equals(AppDataStore.getString(CommonUtil.ConfigKey.full_maintenance))
                && ContentService.maintenanceInfos.size()!=0) {
            Spanned field1 = Html.fromHtml(ContentService.maintenanceInfos.get(0).getField_1());
            Spanned field2 = Html.fromHtml(ContentService.maintenanceInfos.get(0).getField_2());
            Spanned field3 = Html.fromHtml(ContentService.maintenanceInfos.get(0).getField_3());
            topText.setText(field1);
            middleText.setText(field2);
            bottomText.setText(field3);
        }

        if(AppDataStore.getBoolean(CommonUtil.ConfigKey.android_third_party_delivery_enabled)){
            disableRetryButton = (Button) findViewById(AppResourceIds.ViewIds.btnRetryDisable);
            countDownText = (TextView) findViewById(AppResourceIds.ViewIds.countDownText);
            retryButton = (Button) findViewById(AppResourceIds.ViewIds.btnRetry);
            retryButton.setVisibility(View.GONE);
            disableRetryButton.setVisibility(View.GONE);
            countDownText.setVisibility(View.GONE);

            final TextView thirdPartyMessageView = (TextView) findViewById(AppResourceIds.ViewIds.third_party_message);
            final TextView thirdPartyNameView = (TextView) findViewById(AppResourceIds.ViewIds.third_party_name);
            thirdPartyMessageView.setVisibility(View.VISIBLE);
            thirdPartyNameView.setVisibility(View.VISIBLE);
            final String thirdPartyName = AppDataStore.getString(CommonUtil.ConfigKey.third_party_delivery_name);
            // Fallback message built from a string resource with the partner name filled in, used
            // when no configured notice text exists.
            String thirdPartyMessageOtherDefaultName = getString(AppResourceIds.StringIds.ubers_message2_other, thirdPartyName);

            String thirdPartyMessageOtherLocal = AppDataStore.getString(CommonUtil.ConfigKey.third_party_delivery_notice_2_en);
            String thirdPartyMessageOtherEnglish = AppDataStore.getString(CommonUtil.ConfigKey.third_party_delivery_notice_2_local);

            String thirdPartyWebUrlNameLocal = AppDataStore.getString(CommonUtil.ConfigKey.third_party_delivery_url_text_en);
            String thirdPartyWebUrlNameEnglish = AppDataStore.getString(CommonUtil.ConfigKey.third_party_delivery_url_text_local);
            String thirdPartyWebUrlNameDefault = getString(AppResourceIds.StringIds.ubers_button_Uber_Eats, thirdPartyName).toUpperCase();

            // Picks which stored texts to show. For device language "en", the values read from the
            // notice_2_en and url_text_en keys are used, each falling back to the defaults when
            // null. For any other language, the notice_2_local value (or the default message) and
            // the url_text_local value (or the uppercased default name) are used. For example,
            // "fr" with no url_text_local value shows the uppercased default name.
            if ("en".equals(LocaleHelper.getDeviceLocale().getLanguage())) {
                if (thirdPartyMessageOtherLocal == null) {
                    thirdPartyMessageOtherLocal = thirdPartyMessageOtherDefaultName;
                }
                if (thirdPartyWebUrlNameLocal == null) {
                    thirdPartyWebUrlNameLocal = thirdPartyWebUrlNameDefault;
                }
            } else {
                if (thirdPartyMessageOtherEnglish == null) {
                    thirdPartyMessageOtherEnglish = thirdPartyMessageOtherDefaultName;
                }
                if (thirdPartyWebUrlNameEnglish != null) {
                    thirdPartyMessageOtherLocal = thirdPartyMessageOtherEnglish;
                    thirdPartyWebUrlNameLocal = thirdPartyWebUrlNameEnglish;
                } else {
                    thirdPartyMessageOtherLocal = thirdPartyMessageOtherEnglish;
                    thirdPartyWebUrlNameLocal = thirdPartyWebUrlNameDefault;
                }
            }

            thirdPartyMessageView.setText(thirdPartyMessageOtherLocal);
            thirdPartyNameView.setText(thirdPartyWebUrlNameLocal);

            thirdPartyNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When tag management is enabled, a click is recorded as an event named
                    // "LinkoutTo" plus the partner name, e.g. name "X" gives "LinkoutToX".
                    if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
                        TagManager.getInstance(FullSystemMaintenanceCompleteActivity.this).getDataLayer().push(DataLayer.mapOf("event", "LinkoutTo" + thirdPartyName));
                    }

                    String thridPartyAppPackage = AppDataStore.getString(CommonUtil.ConfigKey.android_third_party_delivery_url);
                    String thridPartyAppStore = AppDataStore.getString(CommonUtil.ConfigKey.android_third_party_app_store_url);
                    // With a store url configured: a delivery value containing "http" is opened as
                    // a url, a value naming an installed package launches that app, and anything
                    // else opens the store url. Without a store url, the delivery value is opened
                    // as is.
                    if (thridPartyAppStore != null) {
                        if(thridPartyAppPackage !=null && thridPartyAppPackage.contains("http")) {
                            ActivityNavigator.openUrl(FullSystemMaintenanceCompleteActivity.this, thridPartyAppPackage, false);
                        }else if (thridPartyAppPackage != null && PackageUtils.isPackageInstalled(FullSystemMaintenanceCompleteActivity.this, thridPartyAppPackage)) {
                            Intent intent = new Intent();
                            intent = getPackageManager().getLaunchIntentForPackage(thridPartyAppPackage);
                            // setFlags replaces any flags the launch intent carried; NEW_TASK
                            // starts the partner app in its own task and CLEAR_TOP drops
                            // activities above an existing instance.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            ActivityNavigator.openUrl(FullSystemMaintenanceCompleteActivity.this, thridPartyAppStore, false);
                        }
                    } else {
                        ActivityNavigator.openUrl(FullSystemMaintenanceCompleteActivity.this, thridPartyAppPackage, false);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because the list is shared and static, clearing it here means a later instance shows the
        // layout's own texts unless the list is filled again.
        if(ContentService.maintenanceInfos != null)
            ContentService.maintenanceInfos.clear();
    }

    /**
     * Input is the number of seconds, progress values are seconds left, and the Long result is
     * always null and unused.
     */
    private class CountdownTask extends AsyncTask<Integer, Integer, Long> {

         @Override
         protected Long doInBackground(Integer... timeCount) {
            int secondsLeft = timeCount[0];
            // Trace for 15: each pass sleeps one second, subtracts 1 and publishes 14, 13, … down
            // to 0, so the label first changes after one second and onPostExecute follows the
            // fifteenth tick.
            for (int i = 0; i < timeCount[0]; i++) {
                secondsLeft -= waitOneSecond();

                publishProgress(secondsLeft);
            }
            return null;
        }

         @Override
         protected void onProgressUpdate(Integer... progress) {
            showProgress(progress);
        }

         private void showProgress(Integer[] progress) {
            // Shows the please_try_again_in text formatted with the seconds left.
            countDownText.setText(
                    StringUtils.getFormattedString(
                            AppResourceIds.StringIds.please_try_again_in,
                            progress[0]
                    )
            );
        }

         @Override
         protected void onPostExecute(Long result) {
            onCountdownDone();
        }

         /**
          * Ends the countdown: clears the label, shows the real retry button and hides the grey
          * one in its place.
          */
         private void onCountdownDone() {
            countDownText.setText("");
            retryButton.setVisibility(View.VISIBLE);
            disableRetryButton.setVisibility(View.INVISIBLE);
        }
    }
}
