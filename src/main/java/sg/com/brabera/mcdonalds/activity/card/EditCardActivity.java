/*
 * Shows one saved card, passed in through intent extras, and lets the user change its default
 * flag, edit it on the payment gateway's web page, or remove it. initContent reads the configured
 * cashless platform once and uses it to hide or lock fields. editCard(View) then either applies
 * the default flag directly or validates the form, asks the server for a change URL and posts the
 * form to a WebView. Both web clients watch the loaded URL for the gateway's return paths and then
 * run updateDefaultCard, which closes the screen. removeCard and updateDefaultCard close the
 * screen when their task reports back.
 */
package sg.com.brabera.mcdonalds.activity.card;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.DeleteCustomerTokenTask;
import sg.com.brabera.mcdonalds.task.FetchCustomerTokenUrlTask;
import sg.com.brabera.mcdonalds.task.RemoveCustomerTokenTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.PaymentGateway;
import sg.com.brabera.mcdonalds.util.CommonUtil.PaymentGatewayId;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerTokenInfo;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerTokenURLResponse;

/**
 * An activity called to edit an existing saved card.
 * User will be able to update the default card or delete the card
 */
public class EditCardActivity extends BaseActivity {

    /**
     * Gateway id resolved from the cashless platform config in initContent; it decides which
     * fields are hidden or locked and which branch editCard(View) takes.
     */
    private int cashlessPlatform;
    /**
     * Rebuilt from intent extras each time initContent runs and handed to the fetch, delete and
     * remove tasks; the form fields are never written back into it.
     */
    private CustomerTokenInfo cardToken;
    /**
     * Created only in openPaymentPage, so it stays null on paths that never open the gateway page;
     * every dismiss checks for null first.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(AppResourceIds.LayoutIds.activity_edit_card);

        // The screen-view event is pushed only when tag tracking is switched on in the app config.
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.google_tag_manager_enabled)) {
            //Track user reached edit card screen
            TagManager.getInstance(this).getDataLayer().pushEvent("openScreen",
                    DataLayer.mapOf(
                            "customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "EditCardScreen")
            );
        }


        cashlessPlatform = PaymentGateway.idForName(AppDataStore.getString(ConfigKey.cashless_external_platform));
        //hide CVV Field
        if (cashlessPlatform == PaymentGatewayId.CYBERSOURCE.getCode()) {
            // The view is checked before it is hidden for CyberSource, since the lookup can return
            // null.
            if (findViewById(AppResourceIds.ViewIds.field_card_cvv) != null) {
                findViewById(AppResourceIds.ViewIds.field_card_cvv).setVisibility(View.GONE);
            }

        }

        // Enable up navigation
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // Clearing DISPLAY_SHOW_HOME with a mask hides the home icon while the up arrow enabled
        // just above stays on.
        getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        // Get data from intent.
        String maskedPan = getIntent().getStringExtra("MASKED_PAN");
        String month = getIntent().getStringExtra("EXPIRY_MONTH");
        String year = getIntent().getStringExtra("EXPIRY_YEAR");
        String name = getIntent().getStringExtra("OWNER_NAME");
        // Missing extras fall back to false for the default flag and to -1 for the platform id
        // below.
        boolean isDefault = getIntent().getBooleanExtra("IS_DEFAULT", false);

        cardToken = new CustomerTokenInfo();
        cardToken.setPlatformId(getIntent().getIntExtra("PLATFORM_ID", -1));
        cardToken.setCustomerToken(getIntent().getStringExtra("CUSTOMER_TOKEN"));
        cardToken.setMaskedPan(maskedPan);
        cardToken.setCardOwnerName(name);
        cardToken.setCardExpiryMonth(month);
        cardToken.setCardExpiryYear(year);
        cardToken.setCardDefault(isDefault);

        // Populate layout
        ((EditText) findViewById(AppResourceIds.ViewIds.edit_card_name)).setText(name);
        ((EditText) findViewById(AppResourceIds.ViewIds.edit_card_expiry_month)).setText(month);

        // Only the displayed year is widened: "27" becomes "2027", which passes the four-character
        // check in validateInputs, while cardToken keeps the year as received.
        if (AppDataStore.getString(CommonUtil.ConfigKey.cashless_external_platform) != null && cashlessPlatform == PaymentGatewayId.MIGS2.getCode()) {
            // Show a two-digit year as four digits
            if (year.length() < 3) {
                year = "20" + year;
            }
        }
        ((EditText) findViewById(AppResourceIds.ViewIds.edit_card_expiry_year)).setText(year);
        ((EditText) findViewById(AppResourceIds.ViewIds.edit_card_number)).setText(maskCardNumber(maskedPan));
        ((CheckBox) findViewById(AppResourceIds.ViewIds.edit_card_default)).setChecked(isDefault);

        PhoneCountryCode market = CommonUtil.findEnumByCode(PhoneCountryCode.class,
                AppDataStore.getInteger(ConfigKey.market_id));

        // For Veritrans, MIGS2 and MPGS all four card fields are made read-only; the edit button
        // stays visible only for MPGS and MIGS2, where editCard(View) routes it to
        // updateDefaultCard instead of the gateway page.
        if (AppDataStore.getString(ConfigKey.cashless_external_platform) != null
                && (cashlessPlatform == PaymentGatewayId.VERITRANS.getCode() ||
                cashlessPlatform == PaymentGatewayId.MIGS2.getCode() ||
                cashlessPlatform == PaymentGatewayId.MPGS.getCode())) {
            if (cashlessPlatform == PaymentGatewayId.MPGS.getCode()
                    || cashlessPlatform == PaymentGatewayId.MIGS2.getCode()) {
                //Allow edit for MPGS and MIGS2
            } else {
                ((Button) findViewById(AppResourceIds.ViewIds.edit)).setVisibility(View.GONE);
            }
            ((EditText) findViewById(AppResourceIds.ViewIds.edit_card_name))
                    .setEnabled(false);
            ((EditText) findViewById(AppResourceIds.ViewIds.edit_card_expiry_month))
                    .setEnabled(false);
            ((EditText) findViewById(AppResourceIds.ViewIds.edit_card_expiry_year))
                    .setEnabled(false);
            ((EditText) findViewById(AppResourceIds.ViewIds.edit_card_number))
                    .setEnabled(false);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * launch the payment gateway page to edit card.
     */
    public void editCard(View view) {
        // The market matters only for CyberSource, which takes the default-flag path in South
        // Africa and the gateway path elsewhere.
        PhoneCountryCode market = CommonUtil.findEnumByCode(
                PhoneCountryCode.class, AppDataStore.getInteger(ConfigKey.market_id));
        // For these gateways the button only applies the default checkbox through
        // updateDefaultCard; any other gateway must pass validateInputs before editCard() requests
        // a change URL.
        if (cashlessPlatform == PaymentGatewayId.VERITRANS.getCode()
                || cashlessPlatform == PaymentGatewayId.MIGS2.getCode()
                || (cashlessPlatform == PaymentGatewayId.CYBERSOURCE.getCode() && market == PhoneCountryCode.SOUTH_AFRICA)
                || cashlessPlatform == PaymentGatewayId.MPGS.getCode()
                || cashlessPlatform == PaymentGatewayId.ONEPAY.getCode()
                || cashlessPlatform == PaymentGatewayId.JCC.getCode()) {
            updateDefaultCard();
        } else {
            if (validateInputs()) {
                editCard();
            }
        }
    }

    /**
     * Runs every check without stopping at the first failure, so each bad field shows its own
     * error at once; returns true only when the name, month and year all pass.
     */
    private boolean validateInputs() {
        boolean validInputs = true;

        // Validate cardholder name
        EditText nameEditText = (EditText) findViewById(AppResourceIds.ViewIds.edit_card_name);
        // The cardholder name must be between 1 and 60 characters inclusive.
        if (nameEditText.getText().length() <= 60 && nameEditText.getText().length() >= 1) {
            // And-ing with true leaves the flag unchanged, so an earlier failure is kept.
            validInputs &= true;
        } else {
            nameEditText.setError(getString(AppResourceIds.StringIds.text_name_length_error));
            validInputs = false;
        }


        // Validate expiry date
        EditText yearEditText = (EditText) findViewById(AppResourceIds.ViewIds.edit_card_expiry_year);
        EditText monthEditText = (EditText) findViewById(AppResourceIds.ViewIds.edit_card_expiry_month);
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added to compare with the 1-12 month the user
        // types.
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentYear = cal.get(Calendar.YEAR);

        // The month must be exactly two characters, such as "04"; "4" fails here before any
        // parsing.
        if (monthEditText.getText().length() != 2) {
            monthEditText.setError(getString(AppResourceIds.StringIds.text_credit_card_invalid_expiry_month));
            validInputs = false;
        } else {
            try {
                int month = Integer.valueOf(monthEditText.getText().toString());

                if (month < 1 || month > 12) {
                    monthEditText.setError(getString(AppResourceIds.StringIds.text_credit_card_invalid_expiry_month));
                    validInputs = false;
                } else {
                    try {
                        int year = Integer.valueOf(yearEditText.getText().toString());
                        // A month in the current year is rejected only if it has already passed:
                        // with the current month at 5, "04" fails and "05" passes.
                        if (currentYear == year) {
                            if (currentMonth > month) {
                                monthEditText.setError(getString(AppResourceIds.StringIds.text_credit_card_invalid_expiry_date));
                                validInputs = false;
                            }
                        }
                    } catch (NumberFormatException e) {
                        // Validated in year field.
                        monthEditText.setError(getString(AppResourceIds.StringIds.text_credit_card_invalid_expiry_year));
                        // A year that does not parse also marks the month field, using the year
                        // error text.
                        validInputs = false;
                    }
                }
            } catch (NumberFormatException e) {
                monthEditText.setError(getString(AppResourceIds.StringIds.text_credit_card_invalid_expiry_month));
                validInputs = false;
            }
        }

        // The year must be exactly four characters and no earlier than the current year; the error
        // string is formatted with the argument 60.
        if (yearEditText.getText().length() != 4) {
            yearEditText.setError(StringUtils.getFormattedString(AppResourceIds.StringIds.text_credit_card_invalid_expiry_year,
                    new Object[]{60}));
            validInputs = false;
        } else {
            try {
                int year = Integer.valueOf(yearEditText.getText().toString());
                if (currentYear > year) {
                    yearEditText.setError(StringUtils.getFormattedString(AppResourceIds.StringIds.text_credit_card_invalid_expiry_date,
                            new Object[]{60}));
                    validInputs = false;
                }

            } catch (NumberFormatException e) {
                // Validated in month field.
                monthEditText.setError(getString(AppResourceIds.StringIds.text_credit_card_invalid_expiry_year));
                // A four-character year that is not numeric, such as "20a7", puts its error on the
                // month field rather than the year field.
                validInputs = false;
            }
        }
        return validInputs;
    }

    /**
     * Nothing is removed here; removal waits for the user to confirm in the dialog.
     */
    public void deleteCard(View view){
        showDeleteDialog();
    }

    public void showDeleteDialog(){
        AlertDialog.Builder alertDialog = DialogUtils.createDialogBuilder(this, AppResourceIds.Style.Dialog_Mcd);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        alertDialog.setCustomTitle(inflater.inflate(AppResourceIds.LayoutIds.custom_dialog_title, null));
        alertDialog.setMessage(AppResourceIds.StringIds.credit_card_delete_msg);
        // The positive slot carries the cancel label and only closes the dialog; the negative slot
        // carries the ok label and is the one that calls removeCard.
        alertDialog.setPositiveButton(AppResourceIds.StringIds.cancel, null);
        alertDialog.setNegativeButton(AppResourceIds.StringIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeCard();
            }});
        alertDialog.show();
    }

    /**
     * Yields an empty array when no cashless platform is configured, otherwise a single id
     * resolved from the configured name.
     */
    private int[] getPlatformIds() {
        // Read cashless config and get platform.
        String cashlessPlatformCode = AppDataStore.getString(ConfigKey.cashless_external_platform);
        int[] platformIds;
        if (cashlessPlatformCode == null) {
            platformIds = new int[0];
        } else {
            platformIds = new int[]{PaymentGateway.idForName(cashlessPlatformCode)};
        }
        return platformIds;
    }

    /**
    Call the payment gateway in order to change customer card details.
     */
    private void editCard() {
        // On success the gateway page opens only if both the change URL and its parameters are
        // present; an error or a missing value shows the same URL-error toast and leaves the
        // screen open.
        TaskCallback<GetCustomerTokenURLResponse> callback = new TaskCallback<GetCustomerTokenURLResponse>(this) {
            @Override
            protected void onResult(Throwable error, GetCustomerTokenURLResponse result) {
                if (error == null) {
                    String paymentUrl = result.getChangeURL();
                    String paymentParams = result.getChangeParameters();
                    if(paymentUrl == null || paymentParams == null) {
                        Toast.makeText(EditCardActivity.this,
                                getString(AppResourceIds.StringIds.credit_card_url_error),
                                Toast.LENGTH_LONG).show();
                    } else {
                        openPaymentPage(paymentUrl, paymentParams);
                    }
                } else {
                    // Show toast error message
                    Toast.makeText(EditCardActivity.this,
                            getString(AppResourceIds.StringIds.credit_card_url_error),
                            Toast.LENGTH_LONG).show();

                }
            }
        };

        int[] platformIds = getPlatformIds();
        CustomerInfo customerInfo = CustomerSession.getInstance().getCustomerInfo();
        AddressInfo address = CustomerSession.getInstance().getSelectedAddress();
        // Requests a change URL for this card's token on the first configured platform, with the
        // session's customer and selected address.
        new FetchCustomerTokenUrlTask(callback, customerInfo, address,
                platformIds[0], cardToken.getCustomerToken(), "SOP").execute();
    }

    /**
     * To update the change from non-default to default card
     */
    private boolean updateDefaultCard(){
        // Returns true when the default box is checked, after starting a DeleteCustomerTokenTask
        // for cardToken; the screen closes once that task reports back. Returns false when the box
        // is unchecked, after dismissing any progress dialog and closing at once.
        boolean isDeletePerformed = true;
        if (((CheckBox) findViewById(AppResourceIds.ViewIds.edit_card_default)).isChecked()) {
            TaskCallback<Void> callback = new TaskCallback<Void>(this) {
                @Override
                protected void onResult(Throwable error, Void result) {
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }
                    // The error argument is not inspected, so the screen closes whether or not the
                    // task succeeded.
                    finish();
                }
            };
            new DeleteCustomerTokenTask(callback, cardToken).execute();
        }
        else{
            isDeletePerformed = false;
            if (progressDialog != null){
                progressDialog.dismiss();
            }
            finish();
        }
        return isDeletePerformed;
    }

    /**
     * Redirect the user to the payment page to edit the card.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void openPaymentPage(String url, String params) {
        // Add params
        String paymentParams = buildPaymentParams(params);

        // The two clients installed on this WebView watch for the gateway's return URL and end the
        // flow.
        final WebView webView = (WebView) findViewById(AppResourceIds.ViewIds.credit_card_external_webview);
        webView.setWebChromeClient(new EditCardChromeClient());
        webView.setWebViewClient(new EditCardWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        try {
            // Plus signs are escaped as %2B before posting because a form body decodes a bare plus
            // as a space; the body is sent as UTF-8 bytes.
            webView.postUrl(url, paymentParams.replaceAll("\\+", "%2B").getBytes("UTF-8"));
            // The progress dialog appears only after the post starts, and is dismissed later by
            // updateDefaultCard or the web clients.
            progressDialog = DialogUtils.createProgressDialog(this,
                    getString(AppResourceIds.StringIds.progress_load_default_title),
                    getString(AppResourceIds.StringIds.progress_load_default_message),
                    false,
                    false);
            progressDialog.show();
        } catch(UnsupportedEncodingException ignore) {
            // Will not happen.
        }

    }

    /**
     * Appends the form values to the gateway's parameters, with the name sent as both forename and
     * surname and the expiry as month-dash-year. For example, base "a=1", name "Jo", month "04"
     * and year "2027" give "a=1&bill_to_forename=Jo&bill_to_surname=Jo&card_expiry_date=04-2027".
     */
    private String buildPaymentParams(String baseParams) {
        StringBuilder params = new StringBuilder(baseParams);

        String name = ((EditText) findViewById(AppResourceIds.ViewIds.edit_card_name)).getText().toString();
        params.append("&bill_to_forename=" + name).append("&bill_to_surname=" + name);

        EditText monthEditText = (EditText) findViewById(AppResourceIds.ViewIds.edit_card_expiry_month);
        EditText yearEditText = (EditText) findViewById(AppResourceIds.ViewIds.edit_card_expiry_year);
        params.append("&card_expiry_date=" + monthEditText.getText() + "-" + yearEditText.getText());

        return params.toString();
    }

    /**
     * Call the api to delete the credit card.
     */
    private void removeCard() {
        // The screen closes when the remove task reports back, with no check of its error.
        TaskCallback<Void> callback = new TaskCallback<Void>(this) {
            @Override
            protected void onResult(Throwable error, Void result) {
                finish();
            }
        };
        new RemoveCustomerTokenTask(callback, cardToken).execute();
    }

    /**
     * Mask the card number except last 4 digits.
     */
    private String maskCardNumber(String maskedPan) {
        // Mask the number
        StringBuilder sb = new StringBuilder(maskedPan);

        // Mask all except last 4 digits
        for (int i = 0; i < sb.length(); i++) {
            // Positions before the last four are replaced, so "1234567890123456" becomes
            // "************3456"; a value of four or fewer characters is returned unchanged.
            if (i < sb.length() - 4) {
                sb.setCharAt(i, '*');
            }
        }

        return sb.toString();
    }

    /**
     * Checks the current URL on every progress update, so the return page is caught before it
     * finishes loading. It reacts to the same two paths as EditCardWebViewClient, so either client
     * can trigger the completion step.
     */
    private class EditCardChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(final WebView webView, int progress) {
            String url = webView.getUrl();

            if (url != null) {
                try {
                    // The URL is decoded first so that percent-encoded return paths still match.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Ignore.
                }
                if (url.contains("/order/CybersourceTokenProcess") || url.contains("/cashless-mobile-process.html")) {
                    // Stopping the load and applying the result happen on the UI thread, since the
                    // dialog and the activity are touched there.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            webView.stopLoading();
                            // A false result means no task was started, so closing does not wait
                            // for a callback.
                            if(!updateDefaultCard()){
                                if(progressDialog != null){
                                    progressDialog.dismiss();
                                }
                                finish();
                            }
                        }
                    });

                }
            }
        }

    }

    /**
     * Web view client to handle page returns
     */
    private class EditCardWebViewClient extends WebViewClient {

        /**
         * Runs the same return-path check as EditCardChromeClient once a page has finished
         * loading, logging the raw URL before decoding it.
         */
        @Override
        public void onPageFinished(final WebView webView, String url) {
            if (url != null) {
                DebugLog.logDebug(getClass(), "URL = " + url);
                try {
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Ignore.
                }
                if (url.contains("/order/CybersourceTokenProcess") || url.contains("/cashless-mobile-process.html")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.stopLoading();
                            if(!updateDefaultCard()){
                                if(progressDialog != null){
                                    progressDialog.dismiss();
                                }
                                finish();
                            }
                        }
                    });

                }
            }
        }
    }

}
