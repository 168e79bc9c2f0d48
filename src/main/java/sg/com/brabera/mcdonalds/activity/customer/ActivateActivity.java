/*
 * Activates a customer account with an activation code that the user types in or that arrives in a
 * deep link. initContent takes the stored username as the activation email. When the intent
 * carries a link, parseActivationLink replaces that email and submits at once. initContent then
 * clears the session data and adapts the screen per market: Korea hides the username field,
 * Vietnam shows email or SMS wording, and Singapore shows extra links. Bracketed parts of some
 * texts become links that call resendBtnClick(String), which opens guest checkout, opens account
 * creation or resends the code. The activate button and a deep link both end in submitActivation,
 * whose success path shows a message and navigates away.
 */
package sg.com.brabera.mcdonalds.activity.customer;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.kochava.android.tracker.Feature;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.address.AddressEditActivity;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.SaveCredentialsTask;
import sg.com.brabera.mcdonalds.task.SaveTokenTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class ActivateActivity extends BaseActivity {

    /**
     * The email used when resending the activation code. It starts as the stored username and is
     * replaced by the address built from an activation link.
     */
    String activationEmail;
    /**
     * The market read from AppDataStore in initContent. Only the Korea check uses this field; the
     * later checks read the market again into a local.
     */
    private int marketId = 0;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(AppResourceIds.LayoutIds.activity_activate);

        // With Google Tag Manager enabled, an openScreen event carrying customer type, login
        // status and screen name is pushed each time the screen is created.
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled))
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen", DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                    "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                    "screenName", "ActivateAccountScreen"));

        getActionBar().setDisplayHomeAsUpEnabled(true);
        // Passing 0 with the DISPLAY_SHOW_HOME mask turns off only the home icon, while the Up
        // arrow set above stays on.
        getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        // Retrieve email.
        activationEmail = PrefsStore.getPref(PrefsStore.PrefKey.username);

        // Retrieve parameters from the activation URL.
        parseActivationLink();

        // The session data is cleared after any link-triggered submission has started; that
        // submission reports back later through its callback.
        CustomerFacade.getInstance().clearSessionData();

        Intent intent = getIntent();
        int activate_type = intent.getIntExtra("activate_type", 0);
        String activate_sms = intent.getStringExtra("activate_sms");
        String activate_email = intent.getStringExtra("activate_email");
        EditText userName = (EditText) findViewById(AppResourceIds.ViewIds.activate_userName);
        marketId = (AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
        // The field is only hidden, not removed, so activateBtnClick still reads and requires its
        // text, which comes from the "activate_email" extra.
        if (marketId == CommonUtil.PhoneCountryCode.KOREA.getCode()) {
            userName.setVisibility(View.GONE);
        }
        userName.setText(activate_email);

        int market_id = AppDataStore.getInteger(CommonUtil.ConfigKey.market_id);
        // For Vietnam the second info line is hidden and the type label is shown. An activate_type
        // of 1 picks the email wording with the address in bold. Any other value, including the
        // default 0 when the extra is missing, picks the SMS wording with the number in bold.
        if (market_id == CommonUtil.PhoneCountryCode.VIETNAM.getCode()) {
            TextView tv_type = (TextView) findViewById(AppResourceIds.ViewIds.activate_type);
            TextView tv_info_1 = (TextView) findViewById(AppResourceIds.ViewIds.activate_info_1);
            TextView tv_info_2 = (TextView) findViewById(AppResourceIds.ViewIds.activate_info_2);
            tv_info_2.setVisibility(View.GONE);
            tv_type.setVisibility(View.VISIBLE);
            // 1 means the activation code was sent by e-mail, anything else by SMS
            if (activate_type == 1) {
                tv_type.setText(getString(AppResourceIds.StringIds.activate_email));
                if ((activate_email == null) || "".equals(activate_email)) {
                    tv_info_1.setVisibility(View.GONE);
                }
                tv_info_1.setText(Html.fromHtml(getString(AppResourceIds.StringIds.activate_info_1_email_1, "<b>" + activate_email + "</b>")));
                tv_info_2.setText(getString(AppResourceIds.StringIds.activate_info_2_email));
                tv_info_2.setMovementMethod(LinkMovementMethod.getInstance());
                // The plain text set just before is replaced by the spannable version, whose
                // bracketed parts become links. The movement method set above is what lets those
                // spans receive taps.
                tv_info_2.setText(buildClickableText(getString(AppResourceIds.StringIds.activate_info_2_email), getResources().getColor(AppResourceIds.Color2.link_colour)),
                        TextView.BufferType.SPANNABLE);
            } else {
                tv_type.setText(getString(AppResourceIds.StringIds.activate_sms));
                if ((activate_sms == null) || "".equals(activate_sms)) {
                    tv_info_1.setVisibility(View.GONE);
                }
                tv_info_1.setText(Html.fromHtml(getString(AppResourceIds.StringIds.activate_info_1_sms_1, "<b>" + activate_sms + "</b>")));
                tv_info_2.setText(getString(AppResourceIds.StringIds.activate_info_2_sms));
                tv_info_2.setMovementMethod(LinkMovementMethod.getInstance());
                tv_info_2.setText(buildClickableText(getString(AppResourceIds.StringIds.activate_info_2_sms), getResources().getColor(AppResourceIds.Color2.link_colour)),
                        TextView.BufferType.SPANNABLE);
            }
        }

        // For Singapore the text is built as "<prompt> [<im new>] and [<guest>] .", so
        // buildClickableText turns both action names into links. Tapping one passes its name back
        // to resendBtnClick, which compares it with the same string resources.
        if (market_id == CommonUtil.PhoneCountryCode.SINGAPORE.getCode()) {
            TextView btn_imnew = (TextView) findViewById(AppResourceIds.ViewIds.BtnImNew);
            btn_imnew.setVisibility(View.VISIBLE);
            btn_imnew.setText(getString(AppResourceIds.StringIds.forget_im_new_btn));
            btn_imnew.setMovementMethod(LinkMovementMethod.getInstance());
            String t1 = getString(AppResourceIds.StringIds.active_im_new_btn) + " [" + getString(AppResourceIds.StringIds.action_im_new) + "] and [" +
                    getString(AppResourceIds.StringIds.action_guest) + "] .";
            btn_imnew.setText(buildClickableText(t1, getResources().getColor(AppResourceIds.Color2.link_colour)), TextView.BufferType.SPANNABLE);
        }


    }

    /**
     * A link must carry the u1, u2 and activationCode query parameters. u1 and u2 are each passed
     * through DateUtils2.rot13 and joined with "@" to form the email, and the first activationCode
     * value is submitted right away. Without intent data nothing changes.
     */
    private void parseActivationLink() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            String user1 = uri.getQueryParameters("u1").get(0);
            String user2 = uri.getQueryParameters("u2").get(0);
            activationEmail = DateUtils2.rot13(user1) + "@" + DateUtils2.rot13(user2);
            String activationCode = uri.getQueryParameters("activationCode").get(0);

            if (activationCode != null) {
                submitActivation(activationEmail, activationCode);
            }
        }
    }

    // Turns every "[text]" part into a clickable span and strips the brackets.
    final private SpannableStringBuilder buildClickableText(String plain, final int color) {
        StringBuffer sb = new StringBuffer(plain);
        SpannableStringBuilder ssb = new SpannableStringBuilder(plain);
        // Two copies are kept in step: sb is searched and ssb carries the spans, and each bracket
        // is deleted from both. For "Tap [Resend] now", "[" is at 4 and "]" at 11, so the span
        // covers "Resend" from 5 to 11. Deleting "[" shifts the text left by one, which puts "]"
        // at 10, and it is deleted too. That leaves the span on "Resend" from 4 to 10, and the
        // next search starts at 10, just after the link.
        int start = sb.indexOf("[");
        int end = -1;
        while (start != -1) {
            end = sb.indexOf("]", start);
            final String linkText = sb.substring(start + 1, end);

            // Each span is drawn in the given colour without an underline, and it passes its own
            // link text to resendBtnClick(String).
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View v) {
                    resendBtnClick(linkText);
                }
            }, start + 1, end, 0);
            ssb.delete(start, start + 1);
            ssb.delete(end - 1, end);
            sb.delete(start, start + 1);
            sb.delete(end - 1, end);
            start = sb.indexOf("[", end - 1);
        }
        return ssb;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(AppResourceIds.ScreenIds.activate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Back navigation
            case android.R.id.home:
                ActivityNavigator.openHome(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Click-handler form that forwards an empty action to resendBtnClick(String).
     */
    public void resendBtnClick(View view) {
        this.resendBtnClick("");
    }

    /**
     * The action is compared with the action_guest and action_im_new strings. Guest opens
     * AddressEditActivity for guest checkout with request code 1, and im-new opens LoginActivity
     * on account creation. Any other text resends the activation code for activationEmail through
     * SaveTokenTask and shows the outcome in a toast.
     */
    public void resendBtnClick(String action) {
        if (action.equals(getString(AppResourceIds.StringIds.action_guest))) {
            Intent intent = new Intent(this, AddressEditActivity.class);
            // add intent with meta data to open guest checkout screen
            intent.putExtra(CommonUtil.IntentKey.GUEST_CHECKOUT.name(), true);
            startActivityForResult(intent, 1);
        } else if (action.equals(getString(AppResourceIds.StringIds.action_im_new))) {
            Intent intent = new Intent(this, LoginActivity.class);
            // add intent with meta data to open create customer account screen
            intent.putExtra(CommonUtil.IntentKey.GO_IM_NEW.name(), true);
            startActivity(intent);
        } else {
            TaskCallback<Void> taskCallback = new TaskCallback<Void>(this) {
                @Override
                protected void onResult(Throwable error, Void result) {
                    if (error != null) {
                        Toast.makeText(ActivateActivity.this, StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ActivateActivity.this, getString(AppResourceIds.StringIds.activate_resend_activation_code_successful), Toast.LENGTH_LONG).show();
                    }
                }
            };
            TaskExecutor.executeAdaptiveRetry(new SaveTokenTask(taskCallback), activationEmail);
        }
    }

    /**
     * Both fields are checked before the result is used, so each empty field is marked in the same
     * pass. The text of the username field, not activationEmail, is what gets submitted.
     */
    public void activateBtnClick(View view) {
        // Retrieve data.
        boolean isValidated = true;
        EditText userName = (EditText) findViewById(AppResourceIds.ViewIds.activate_userName);
        String user_name = userName.getText().toString();
        EditText activationCodeView = (EditText) findViewById(AppResourceIds.ViewIds.activate_edit_activation_code);
        String activationCode = activationCodeView.getText().toString();

        FieldValidator fieldValidator = FieldValidator.getInstance();

        // Validate activation code.
        String message = fieldValidator.checkRequired(activationCode);
        if (!message.equals(FieldValidator.SUCCESS)) {
            activationCodeView.setError(message);
            isValidated &= false;
        } else {
            isValidated &= true;
        }

        // Validate user name.
        message = fieldValidator.checkRequired(user_name);
        if (!message.equals(FieldValidator.SUCCESS)) {
            userName.setError(message);
            isValidated &= false;
        } else {
            isValidated &= true;
        }

        if (isValidated) {
            submitActivation(user_name, activationCode);
        }
    }

    /**
     * SaveCredentialsTask receives the email and the code. A ServiceException with the
     * already-activated code counts as success and shows the same message. The Kochava
     * account_activated event is sent only for a new activation, and only when Kochava is enabled
     * and its tracker exists.
     */
    private void submitActivation(String email, String activationCode) {
        TaskCallback<Void> taskCallback = new TaskCallback<Void>(this) {
            @Override
            protected void onResult(Throwable error, Void result) {
                if (error != null) {
                    if ((error instanceof ServiceException)
                            && (((ServiceException) error).getErrorCode() == CommonUtil.ResponseCode.ERROR_CUSTOMER_ALREADY_ACTIVATED.getCode())) {
                        showResultAndNavigate(AppResourceIds.StringIds.activate_successful);
                    } else {
                        Toast.makeText(getBaseContext(), StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Kochava tracking
                    if (AppDataStore.getBoolean(CommonUtil.ConfigKey.kochava_enabled)) {
                        Feature kochavaTracker = AppDataStore.getInstance().getMapHelper();
                        if (kochavaTracker != null) {
                            kochavaTracker.event("account_activated", "true");
                        }
                    }

                    showResultAndNavigate(AppResourceIds.StringIds.activate_successful);
                }
            }
        };
        TaskExecutor.executeAdaptiveRetry(new SaveCredentialsTask(taskCallback), email, activationCode);
    }

    /**
     * A stored non-empty language sends the user through restartToOrderOrDelivery; a null or empty
     * one goes to the home screen.
     */
    private void showResultAndNavigate(int messageId) {
        Toast.makeText(ActivateActivity.this, getString(messageId), Toast.LENGTH_LONG).show();

        if (AppDataStore.getInstance().getLanguage() != null && !AppDataStore.getInstance().getLanguage().isEmpty()) {
            ActivityNavigator.restartToOrderOrDelivery(ActivateActivity.this);
        } else {
            ActivityNavigator.openHome(ActivateActivity.this);
        }
    }
}
