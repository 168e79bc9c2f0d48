/*
 * Collects card details from a form, validates them, and registers the card with the payment
 * gateway named by the cashless_external_platform config value. initContent resolves that name to
 * a platform id once; for the web-form gateway it hides the CVV field and shows a terms panel, and
 * validateInputs then skips the CVV check. addNewCard takes one of two paths. On the token path, a
 * payment task returns a token, which submitCardRegistration sends through UpdateItemTask before
 * closing the screen. On the web-form path, a register URL and parameters are fetched, the form
 * fields are posted into a WebView, and the two client classes close the activity once the loaded
 * URL reaches one of two result paths. progressDialog is shared by these paths and is dismissed by
 * the callbacks that end a flow.
 */
package sg.com.brabera.mcdonalds.activity.card;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;

import sg.com.brabera.cashless.veritrans.ResponseVERITRANS;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.FetchCustomerTokenUrlTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.task.UpdateItemTask;
import sg.com.brabera.mcdonalds.task.VeritransPaymentTask;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.mcdonalds.util.TextViewCustomFont;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.response.customer.GetCustomerTokenURLResponse;

public class AddNewCardActivity extends BaseActivity {

    /**
     * Created when a registration request starts and dismissed by the callbacks. It is null until
     * the first request, so every dismissal is guarded.
     */
    private ProgressDialog progressDialog;
    /**
     * Set inside validateInputs from the market_id config value; only used to allow 14-digit card
     * numbers.
     */
    private CommonUtil.PhoneCountryCode market;
    /**
     * Resolved once in initContent and compared with the gateway codes in addNewCard and
     * validateInputs.
     */
    private int platform;
    /**
     * Captured when the token registration starts and read later in its callback to pass to
     * submitCardRegistration.
     */
    private String cardName;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_add_new_card);

        platform = CommonUtil.PaymentGateway.idForName(AppDataStore.getString(ConfigKey.cashless_external_platform));

        // Cybersource: hide CVV field and show terms and conditions panel
        if (platform == CommonUtil.PaymentGatewayId.CYBERSOURCE.getCode()) {
            findViewById(ViewIds.field_card_cvv).setVisibility(View.GONE);
            findViewById(ViewIds.panel_tnc).setVisibility(View.VISIBLE);
        }

        getActionBar().setDisplayHomeAsUpEnabled(true);
        // With a mask of DISPLAY_SHOW_HOME and options 0, this clears only the show-home flag; the
        // up affordance set on the previous line stays.
        getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
    }

    /**
     * Invoked with the clicked view. Nothing is sent when validation fails, when the platform
     * config is null, or when the platform matches neither gateway; field errors are already shown
     * by validateInputs.
     */
    public void addNewCard(View v) {
        // validate inputs
        if (validateInputs()) {
            if (AppDataStore.getString(ConfigKey.cashless_external_platform) != null) {
                if (platform == CommonUtil.PaymentGatewayId.CYBERSOURCE.getCode()) {
                    registerCybersourceCard();
                } else if (platform == CommonUtil.PaymentGatewayId.VERITRANS.getCode()) {
                    registerVeritransCard();
                }
            }
        }
    }

    /**
     * Each call flips the terms text between GONE and VISIBLE.
     */
    public void showTNC(View v) {
        TextViewCustomFont tncContent = (TextViewCustomFont) findViewById(ViewIds.text_tnc_content);
        if (tncContent.getVisibility() == View.GONE) {
            tncContent.setVisibility(View.VISIBLE);
        } else {
            tncContent.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                consumed = true;
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    /**
     * Checks every field instead of returning at the first failure, so all errors appear at once.
     * It returns false if any check set an error.
     */
    private boolean validateInputs() {
        boolean isValidated = true;
        EditText etCardName = (EditText) findViewById(ViewIds.card_name);
        EditText etCardNum = (EditText) findViewById(ViewIds.card_number);
        EditText etCardCVV = (EditText) findViewById(ViewIds.card_cvv);
        EditText etCardExpiryYear = (EditText) findViewById(ViewIds.card_expiry_year);
        EditText etCardExpiryMonth = (EditText) findViewById(ViewIds.card_expiry_month);

        // Only formatted into the expiry-year error messages; the accepted range below uses 15
        // years.
        int expiryYearFromNow = 60;

        // Validate card name length (1 ~ 60)
        if (etCardName.getText().length() > 60 || etCardName.getText().length() < 1) {
            etCardName.setError(getString(StringIds.text_name_length_error));
            isValidated = false;
        }

        // Validate card number length, expecting 16 on default
        market = CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(ConfigKey.market_id));
        if (AppDataStore.getString(ConfigKey.cashless_external_platform) != null) {

            if (platform == CommonUtil.PaymentGatewayId.CYBERSOURCE.getCode()) {

                String isVisa = "";
                String isMaster = "";

                // A leading 4 sets the first flag and allows lengths 13 or 16. A prefix of 36 or
                // 51–55 sets the second flag and allows 14 or 16. Any other prefix is rejected.
                // For example, a 16-digit number starting with 52 passes, while a 15-digit number
                // starting with 4 fails.
                if (etCardNum.getText().length() > 0) {

                    if (etCardNum.getText().toString().substring(0, 1).equals("4")) {
                        isVisa = "true";
                    } else if (etCardNum.getText().toString().startsWith("36") ||
                            etCardNum.getText().toString().startsWith("51") ||
                            etCardNum.getText().toString().startsWith("52") ||
                            etCardNum.getText().toString().startsWith("53") ||
                            etCardNum.getText().toString().startsWith("54") ||
                            etCardNum.getText().toString().startsWith("55")) {
                        isMaster = "true";
                    }

                    if (isVisa.equals("true")) {
                        if (etCardNum.getText().length() == 13 || etCardNum.getText().length() == 16) {
                            // card length OK
                        } else {
                            etCardNum.setError(getString(StringIds.text_credit_card_invalid_card_num_length));
                            isValidated = false;
                            DebugLog.logDebug(getClass(), "[DEBUG] etCardNum.getText().length() != 13 = " + etCardNum.getText().length());
                        }
                    } else if (isMaster.equals("true")) {
                        if (etCardNum.getText().length() == 14 || etCardNum.getText().length() == 16) {
                            // card length OK
                        } else {
                            etCardNum.setError(getString(StringIds.text_credit_card_invalid_card_num_length));
                            isValidated = false;
                        }
                    } else {
                        // card length ERROR for both Visa and Master
                        etCardNum.setError(getString(StringIds.text_credit_card_invalid_card_num_length));
                        isValidated = false;
                    }

                } else {
                    // card length ERROR for 0 char
                    if (etCardNum.getText().length() == 16) {
                        //do nothing
                    } else {
                        etCardNum.setError(getString(StringIds.text_credit_card_invalid_card_num_length));
                        isValidated = false;
                    }
                }
            } else {
                // Other gateways require 16 digits, but accept 14 when the market is JAPAN.
                if (market == CommonUtil.PhoneCountryCode.JAPAN && etCardNum.getText().length() == 14) {
                    // Allow card number length 14 if country is Japan
                } else if (etCardNum.getText().length() != 16) {
                    etCardNum.setError(getString(StringIds.text_credit_card_invalid_card_num_length));
                    isValidated = false;
                }
            }
        } else {
            if (market == CommonUtil.PhoneCountryCode.JAPAN && etCardNum.getText().length() == 14) {
                // Allow card number length 14 if country is Japan
            } else if (etCardNum.getText().length() != 16) {
                etCardNum.setError(getString(StringIds.text_credit_card_invalid_card_num_length));
                isValidated = false;
            }
        }

        // Validate CVV/CVN Length
        if (((etCardCVV.getText().length() < 1) || (etCardCVV.getText().length() > 4) || ((platform == CommonUtil.PaymentGatewayId.VERITRANS.getCode())
                && etCardCVV.getText().length() <= 2)) && (findViewById(ViewIds.field_card_cvv).getVisibility() != View.GONE)) {
            // Valid CVV/CVN: 1 to 4 characters, and more than 2 for VERITRANS
            etCardCVV.setError(getString(StringIds.text_credit_card_invalid_cvv_length));
            isValidated = false;

        }

        // Validate Expiry Year: from this year up to 15 years ahead
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to compare with a typed month from 1 to 12.
        int thisMonth = (now.get(Calendar.MONTH) + 1);
        int thisYear = now.get(Calendar.YEAR);
        int inputYear;
        int inputMonth;

        // The year must be exactly 4 characters and lie from this year to this year plus 15, both
        // inclusive; a year before this year or beyond that bound sets the error.
        if (etCardExpiryYear.getText().length() != 4) {
            etCardExpiryYear.setError(StringUtils.getFormattedString(StringIds.text_credit_card_invalid_expiry_year, expiryYearFromNow));
            isValidated = false;
        } else {
            try {
                inputYear = Integer.valueOf(etCardExpiryYear.getText().toString());

                if (thisYear > inputYear) {
                    etCardExpiryYear.setError(StringUtils.getFormattedString(StringIds.text_credit_card_invalid_expiry_date, expiryYearFromNow));
                    isValidated = false;
                } else if (inputYear > (thisYear + 15)) {
                    etCardExpiryYear.setError(StringUtils.getFormattedString(StringIds.text_credit_card_invalid_expiry_date, expiryYearFromNow));
                    isValidated = false;
                }
            } catch (NumberFormatException e) {
                etCardExpiryMonth.setError(getString(StringIds.text_credit_card_invalid_expiry_year));
                isValidated = false;
            }
        }

        //Validate ExpiryMonth Length & Format and compare from current date
        if (etCardExpiryMonth.getText().length() != 2) {
            etCardExpiryMonth.setError(getString(StringIds.text_credit_card_invalid_expiry_month));
            isValidated = false;
        } else {
            try {
                inputMonth = Integer.valueOf(etCardExpiryMonth.getText().toString());
                if (inputMonth < 1 || inputMonth > 12) {
                    etCardExpiryMonth.setError(getString(StringIds.text_credit_card_invalid_expiry_month));
                    isValidated = false;
                } else {
                    try {
                        inputYear = Integer.valueOf(etCardExpiryYear.getText().toString());
                        if (thisYear == inputYear && thisMonth > inputMonth) {
                            etCardExpiryMonth.setError(getString(StringIds.text_credit_card_invalid_expiry_date));
                            isValidated = false;
                        }
                    } catch (NumberFormatException e) {
                        etCardExpiryMonth.setError(getString(StringIds.text_credit_card_invalid_expiry_year));
                        isValidated = false;
                    }
                }
            } catch (NumberFormatException e) {
                etCardExpiryMonth.setError(getString(StringIds.text_credit_card_invalid_expiry_month));
                isValidated = false;
            }
        }

        return isValidated;
    }

    /**
     * Returns an empty array when no platform name is configured, otherwise one resolved id. The
     * web-form path reads index 0, and addNewCard reaches it only when the name is non-null.
     */
    private int[] getPlatformIds() {
        String platformName = AppDataStore.getString(ConfigKey.cashless_external_platform);
        if (platformName == null) {
            return new int[0];
        }

        return new int[]{
                CommonUtil.PaymentGateway.idForName(platformName)
        };
    }

    /**
     * On any result, this shows a general error toast if the update failed, dismisses the dialog,
     * and closes the screen whether or not it succeeded. No task starts when the platform config
     * is null.
     */
    private void submitCardRegistration(String cardToken, String cardName) {

        TaskCallback<Void> updateCallback = new TaskCallback<Void>(AddNewCardActivity.this) {

            @Override
            protected void onResult(Throwable e, Void data) {
                if (e != null) {
                    Toast.makeText(
                            AddNewCardActivity.this,
                            getString(StringIds.error_general),
                            Toast.LENGTH_LONG).show();
                }

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // close current page
                finish();

            }
        };

        if (AppDataStore.getString(ConfigKey.cashless_external_platform) != null) {
            int platformId = CommonUtil.PaymentGateway.idForName(AppDataStore.getString(ConfigKey.cashless_external_platform));
            new UpdateItemTask(updateCallback, platformId, cardToken, cardName).execute();
        }
    }

    /**
     * Reads the form, starts the payment task, and shows the progress dialog. In the callback, a
     * returned token is passed to submitCardRegistration, which keeps the dialog up until the
     * update ends. A response with no data or no token dismisses the dialog and shows a toast but
     * leaves the screen open for another try. An error shows its message, dismisses the dialog and
     * closes the screen.
     */
    private void registerVeritransCard() {
        TaskCallback<ResponseVERITRANS> registerCallback = new TaskCallback<ResponseVERITRANS>(AddNewCardActivity.this) {
            @Override
            protected void onResult(Throwable e, ResponseVERITRANS insertCardResponse) {
                if (e == null) {
                    DebugLog.logDebug(getClass(), "registerNewCard_VERITRANS: finished");
                    String token = null;
                    if (insertCardResponse.getData() != null) {
                        token = insertCardResponse.getData().getToken_id();
                    } else {
                        DebugLog.logDebug(getClass(), "registerNewCard_VERITRANS: failed to get response data. the request may get some errors.");
                    }

                    if (token != null) {
                        DebugLog.logDebug(getClass(), "registerNewCard_VERITRANS: token received");
                        submitCardRegistration(token, cardName); // register new card to order platform (carrier)
                    } else {
                        DebugLog.logDebug(getClass(), "registerNewCard_VERITRANS: failed to get token. the request may get some errors.");

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        Toast.makeText(AddNewCardActivity.this, getString(StringIds.error_cashless_gateway_failed), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // invoke error response
                    Toast.makeText(AddNewCardActivity.this, StringUtils.getErrorMessage(e), Toast.LENGTH_LONG).show();

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // close current page
                    finish();
                }
            }
        };

        EditText ccv = (EditText) findViewById(ViewIds.card_cvv);
        EditText expiryMonth = (EditText) findViewById(ViewIds.card_expiry_month);
        EditText expiryYear = (EditText) findViewById(ViewIds.card_expiry_year);

        String ccvStr = ccv.getText().toString();
        String expiryMonthStr = expiryMonth.getText().toString();
        String expiryYearStr = expiryYear.getText().toString();

        EditText cardNumber = (EditText) findViewById(ViewIds.card_number);
        String cardNumberStr = cardNumber.getText().toString();

        EditText cardNameET = (EditText) findViewById(ViewIds.card_name);
        // Stored in the field so the callback above can pass it on after the token arrives.
        cardName = cardNameET.getText().toString();

        // Add VERITRANS credit card
        new VeritransPaymentTask(registerCallback, ccvStr, expiryMonthStr, expiryYearStr, cardNumberStr, null, null).execute();

        progressDialog = DialogUtils.createProgressDialog(
                AddNewCardActivity.this,
                getString(StringIds.progress_load_default_title),
                getString(StringIds.progress_load_default_message),
                false,
                false);
        progressDialog.show();
    }

    /**
     * Fetches a register URL and parameters for the signed-in customer and selected address. The
     * call passes the single configured platform id, an empty string and "SOP". Only when both the
     * URL and parameters are present does it open the WebView; otherwise a toast appears and the
     * screen stays open. No progress dialog is shown during this fetch.
     */
    private void registerCybersourceCard() {
        TaskCallback<GetCustomerTokenURLResponse> getCustomerUrlCallback = new TaskCallback<GetCustomerTokenURLResponse>(AddNewCardActivity.this) {

            @Override
            protected void onResult(Throwable error, GetCustomerTokenURLResponse fetchUrlResponse) {

                if (error == null) {

                    String registerUrl = fetchUrlResponse.getRegisterURL();
                    String registerParameters = fetchUrlResponse.getRegisterParameters();

                    if ((registerUrl != null) && (registerParameters != null)) {
                        openPaymentWebView(registerUrl, registerParameters);
                    } else {
                        Toast.makeText(
                                AddNewCardActivity.this,
                                getString(StringIds.credit_card_url_error),
                                Toast.LENGTH_LONG).show();
                    }
                } else {

                    Toast.makeText(
                            AddNewCardActivity.this,
                            getString(StringIds.credit_card_url_error),
                            Toast.LENGTH_LONG).show();
                }
            }
        };

        int[] platformIds = getPlatformIds();
        CustomerInfo customerInfo = CustomerSession.getInstance().getCustomerInfo();
        AddressInfo address = CustomerSession.getInstance().getSelectedAddress();
        new FetchCustomerTokenUrlTask(getCustomerUrlCallback, customerInfo, address, platformIds[0], "", "SOP").execute();
    }

    /**
     * Builds the form body, attaches the two clients that watch for the result URL, enables
     * JavaScript and posts the body. Every "+" is replaced with "%2B" before encoding to bytes, so
     * a literal plus is not read as a space by form decoding. The progress dialog appears only
     * after postUrl has been called.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void openPaymentWebView(String registerUrl, String registerParameters) {

        String postData = buildPaymentPostData(registerParameters);
        final WebView webView = (WebView) findViewById(ViewIds.credit_card_external_webview);
        webView.setWebViewClient(new PaymentWebViewClient());
        webView.setWebChromeClient(new PaymentChromeClient());
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        try {
            webView.postUrl(registerUrl, postData.replaceAll("\\+", "%2B").getBytes("UTF-8"));

            progressDialog = DialogUtils.createProgressDialog(
                    AddNewCardActivity.this,
                    getString(StringIds.progress_load_default_title),
                    getString(StringIds.progress_load_default_message),
                    false,
                    false);
            progressDialog.show();
        } catch (UnsupportedEncodingException e) {
        }
    }

    /**
     * Appends to the gateway parameters as key=value pairs joined by "&", with the typed values
     * added as entered. The card name fills both forename and surname. card_type comes from
     * CardNumberMatcher. The expiry is the month text, a hyphen, then the year text.
     */
    private String buildPaymentPostData(String registerParameters) {
        StringBuilder postData = new StringBuilder(registerParameters);
        EditText paymentName = (EditText) findViewById(ViewIds.card_name);
        String name = paymentName.getText().toString();
        postData.append("&").append("bill_to_forename=" + name)
                .append("&").append("bill_to_surname=" + name);
        EditText paymentCardNumber = (EditText) findViewById(ViewIds.card_number);
        String cardNumber = paymentCardNumber.getText().toString();
        postData.append("&").append("card_number=" + cardNumber)
                .append("&").append("card_type=" + CardNumberMatcher.getInstance().findIssuerCode(cardNumber));
        EditText paymentCardExpiryMonth = (EditText) findViewById(ViewIds.card_expiry_month);
        EditText paymentCardExpiryYear = (EditText) findViewById(ViewIds.card_expiry_year);
        String cardExpiry = paymentCardExpiryMonth.getText() + "-" + paymentCardExpiryYear.getText();
        postData.append("&").append("card_expiry_date=" + cardExpiry);
        EditText paymentCardCvv = (EditText) findViewById(ViewIds.card_cvv);
        postData.append("&").append("card_cvn=" + paymentCardCvv.getText())
                .append("&").append("merchant_defined_data1=1");

        return postData.toString();
    }

    /**
     * After each page finishes loading, the URL is decoded. If it contains either result path, a
     * toast appears when it carries "token=null"; in every such case loading stops, the dialog is
     * dismissed and the activity finishes.
     */
    private class PaymentWebViewClient
            extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, String url) {
            if (url != null) {
                try {
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // do nothing
                }

                final String checkURL = "/order/CybersourceTokenProcess";
                final String finalURL = "/cashless-mobile-process.html";

                if (url.contains(checkURL) || url.contains(finalURL)) {

                    if (url.contains("token=null")) {
                        Toast.makeText(
                                AddNewCardActivity.this,
                                getString(StringIds.credit_card_url_error),
                                Toast.LENGTH_LONG).show();
                    }
                    // Stopping, dismissing and finishing are posted with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.stopLoading();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            finish();
                        }
                    });
                }
            }
        }
    }

    /**
     * Runs the same result-path check as PaymentWebViewClient, but on every progress update and
     * using view.getUrl. Either client can therefore close the activity, possibly before the page
     * has finished loading.
     */
    private class PaymentChromeClient
            extends WebChromeClient {

        @Override
        public void onProgressChanged(final WebView view, int newProgress) {
            String url = view.getUrl();
            if (url != null) {
                try {
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // do nothing
                }

                final String checkURL = "/order/CybersourceTokenProcess";
                final String finalURL = "/cashless-mobile-process.html";

                if (url.contains(checkURL) || url.contains(finalURL)) {
                    if (url.contains("token=null")) {
                        Toast.makeText(
                                AddNewCardActivity.this,
                                getString(StringIds.credit_card_url_error),
                                Toast.LENGTH_LONG).show();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.stopLoading();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            finish();
                        }
                    });
                }
            }
        }
    }
}
