/*
 * Lets the signed-in customer replace or re-verify one contact, an e-mail address or a mobile
 * number, and for the mobile number also record marketing consents in the same step. initContent
 * reads the contact type once into notificationType and fills the field from the session's
 * CustomerInfo. For a phone with pdpa.enabled on, it also attaches the consent fragment.
 * submitBtnClick validates the entry and then picks one of three paths: save the consent first and
 * go on, send the contact for verification, or just close. These run as background tasks whose
 * callbacks chain: the save callback calls sendForVerification, and that callback opens the
 * verification screen and finishes this one.
 */
package sg.com.brabera.mcdonalds.activity.preferences;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.customer.VerifyNotificationChannelActivity;
import sg.com.brabera.mcdonalds.activity.privacy.PdpaBaseFragment;
import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.CallbackTask;
import sg.com.brabera.mcdonalds.task.SaveCustomerTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.FieldVisibility;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.NotificationType;
import sg.com.brabera.mcdonalds.util.CommonUtil.ResponseCode;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.PrivacyInfo;

/**
 * The e-mail address or the mobile number of the signed-in customer. The intent extra "type" is
 * the CommonUtil.NotificationType code of the contact (e-mail when missing). With the mobile
 * number and personal data protection on (pdpa.enabled), the consent to marketing messages to the
 * number is shown below it (part B naming the number); PDPA_FOCUS scrolls to that consent.
 * <p>
 * A new (or not yet verified) contact is sent to the server, which sends a verification code to
 * it; the verification screen then receives the "id" of the contact awaiting verification, its
 * "type" and its "value". Changed consents are saved with the customer's profile.
 */
public class EditDetailsActivity extends BaseActivity {

    /**
     * A recreated activity uses this tag to find the fragment the system restored, instead of
     * adding a second copy to the container.
     */
    private static final String PDPA_FRAGMENT_TAG = "pdpa";

    /**
     * Read once from the intent in initContent. isPhone, the AddContactTask and the extras for the
     * verification screen all depend on it, so it must be set before any of them run.
     */
    private int notificationType;

    private EditText valueEdit;

    /**
     * Stays null unless the contact is a phone number and pdpa.enabled is on. submitBtnClick
     * treats null as "no consent to handle" and skips every consent step.
     */
    private PdpaBaseFragment pdpaFragment;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.account_edit_details);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
        }

        // Any code other than the SMS code, including a missing extra, takes the e-mail path.
        notificationType = getIntent().getIntExtra("type", NotificationType.EMAIL.getCode());
        boolean phone = isPhone();

        TextView title = (TextView) findViewById(R.id.title);
        TextView guide = (TextView) findViewById(R.id.guide);
        TextView emailLabel = (TextView) findViewById(R.id.email_edit_field_label);
        TextView phoneLabel = (TextView) findViewById(R.id.phone_edit_field_label);
        valueEdit = (EditText) findViewById(R.id.edit_detail);

        CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
        // With no customer in session the field starts empty, and on submit every value then
        // counts as needing verification.
        String currentValue = customer == null ? null
                : phone ? customer.getDefaultPhoneNumber() : customer.getEmailAddress();
        if (phone) {
            title.setText(R.string.text_edit_details_phone);
            guide.setText(R.string.text_edit_details_guide_phone);
            emailLabel.setVisibility(View.GONE);
            phoneLabel.setVisibility(View.VISIBLE);
            valueEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            // The m4d key wins when it is set; otherwise the general key is used. A missing, zero
            // or negative length adds no filter, so 8 caps input at 8 characters while 0 leaves it
            // unlimited.
            Integer maxLength = AppDataStore.getInteger(ConfigKey.phoneNo_length_max_m4d);
            if (maxLength == null) {
                maxLength = AppDataStore.getInteger(ConfigKey.phoneNo_length_max);
            }
            if (maxLength != null && maxLength > 0) {
                valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        } else {
            title.setText(R.string.text_edit_details_email);
            guide.setText(R.string.text_edit_details_guide_email);
            emailLabel.setVisibility(View.VISIBLE);
            phoneLabel.setVisibility(View.GONE);
            valueEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        // The cursor is placed after the existing value, for example after the eighth character of
        // an 8-digit number, so typing appends to it.
        if (!StringUtils.isBlankString(currentValue)) {
            valueEdit.setText(currentValue);
            valueEdit.setSelection(currentValue.length());
        }

        View pdpaContainer = findViewById(R.id.my_profile_pdpa_fragment);
        // A missing pdpa.enabled flag counts as off, so the block is hidden unless the
        // configuration turns it on.
        if (phone && AppDataStore.getBooleanOrDefault(ConfigKey.pdpa_enabled, false)) {
            pdpaContainer.setVisibility(View.VISIBLE);
            setupPdpaConsent(savedInstanceState, currentValue);
        } else {
            pdpaContainer.setVisibility(View.GONE);
        }

        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBtnClick(v);
            }
        });
    }

    private boolean isPhone() {
        return notificationType == NotificationType.SMS.getCode();
    }

    /**
     * The consent block for the mobile number, which follows the number as it is typed.
     */
    private void setupPdpaConsent(Bundle savedInstanceState, String currentValue) {
        // On recreation the fragment manager has already re-added the fragment, so it is looked up
        // by tag before a new one is considered.
        if (savedInstanceState != null) {
            pdpaFragment = (PdpaBaseFragment) getSupportFragmentManager().findFragmentByTag(PDPA_FRAGMENT_TAG);
        }
        if (pdpaFragment == null) {
            pdpaFragment = new PdpaBaseFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.my_profile_pdpa_fragment, pdpaFragment, PDPA_FRAGMENT_TAG)
                    .commit();
        }
        // Both setters only store values when the fragment's view does not exist yet; the fragment
        // applies them when its view is created, so calling them right after commit works.
        pdpaFragment.setTitleVisible(true);
        pdpaFragment.setPartBDetail(currentValue);
        // Part B names the number as typed, once the field is left.
        valueEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    pdpaFragment.setPartBDetail(valueEdit.getText().toString().trim());
                }
            }
        });

        // The scroll is posted so that it runs after layout; before layout the container's top has
        // not been measured.
        if (getIntent().getBooleanExtra(IntentKey.PDPA_FOCUS.name(), false)) {
            final ScrollView scrollView = (ScrollView) findViewById(R.id.edit_details_scroll);
            final View pdpaContainer = findViewById(R.id.my_profile_pdpa_fragment);
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, pdpaContainer.getTop());
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the contact, saves changed consents and sends a new or unverified contact for
     * verification.
     */
    public void submitBtnClick(View view) {
        dismissKeyboard();
        // The trimmed value is the one that is validated, compared, saved and sent.
        final String value = valueEdit.getText().toString().trim();
        FieldValidator validator = FieldValidator.getInstance();
        String result = isPhone()
                ? validator.validatePhoneNumber(value, FieldVisibility.REQUIRED)
                : validator.validateEmailAddress(value);
        // The validator returns FieldValidator.SUCCESS or a message; any message is shown on the
        // field and nothing is sent.
        if (!result.equals(FieldValidator.SUCCESS)) {
            valueEdit.setError(result);
            return;
        }
        valueEdit.setError(null);
        // Part B is refreshed here because the focus listener only fires when the field loses
        // focus, and the field may still have it at submit time.
        if (pdpaFragment != null) {
            pdpaFragment.setPartBDetail(value);
        }

        CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
        final boolean needsVerification = customer == null || needsVerification(customer, value);
        // Changed consent goes through saveConsent, which then continues with verification or
        // closes. Otherwise a new or unverified contact is sent. If neither applies, the screen
        // just confirms and closes.
        if (pdpaFragment != null && customer != null && isConsentChanged(customer.getPrivacyInfo())) {
            saveConsent(customer, value, needsVerification);
        } else if (needsVerification) {
            sendForVerification(value);
        } else {
            showSavedAndFinish();
        }
    }

    /**
     * A different contact, or the same one not verified yet.
     */
    private boolean needsVerification(CustomerInfo customer, String value) {
        // Phone numbers are compared exactly, so the same digits typed with different spacing
        // count as a new number. A null verified flag counts as not verified.
        if (isPhone()) {
            return !value.equals(customer.getDefaultPhoneNumber())
                    || !Boolean.TRUE.equals(customer.getIsDefaultPhoneNumberVerified());
        }
        // A blank stored address is compared as "", so any valid entry differs from it. Addresses
        // are compared ignoring case.
        return !value.equalsIgnoreCase(StringUtils.isBlankString(customer.getEmailAddress()) ? "" : customer.getEmailAddress())
                || !Boolean.TRUE.equals(customer.getIsEmailAddressVerified());
    }

    private boolean isConsentChanged(PrivacyInfo privacyInfo) {
        // With no stored privacy info, any checked box counts as a change.
        if (privacyInfo == null) {
            return pdpaFragment.isMasterChecked() || pdpaFragment.isSmsChecked() || pdpaFragment.isCallChecked();
        }
        // Each box is compared with its stored flag, and a null flag counts as false.
        return pdpaFragment.isMasterChecked() != Boolean.TRUE.equals(privacyInfo.isPdpaAuthorization())
                || pdpaFragment.isSmsChecked() != Boolean.TRUE.equals(privacyInfo.isPdpaSMS())
                || pdpaFragment.isCallChecked() != Boolean.TRUE.equals(privacyInfo.isPdpaVoice());
    }

    /**
     * Saves the consents with the profile, then goes on with the contact.
     */
    private void saveConsent(final CustomerInfo customer, final String value, final boolean needsVerification) {
        PrivacyInfo privacyInfo = new PrivacyInfo();
        privacyInfo.setPdpaAuthorization(pdpaFragment.isMasterChecked());
        privacyInfo.setPdpaSMS(pdpaFragment.isSmsChecked());
        privacyInfo.setPdpaVoice(pdpaFragment.isCallChecked());
        // All three consents share one timestamp, taken at the moment of saving.
        String now = DateUtils2.formatIsoDate(Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US).getTime());
        privacyInfo.setPdpaAuthLastModified(now);
        privacyInfo.setPdpaSMSLastModified(now);
        privacyInfo.setPdpaVoiceLastModified(now);
        // The session's customer is updated before the task runs so that the task sends the new
        // consents. The old info is kept so a failure can restore it, leaving the session matching
        // the server.
        final PrivacyInfo previousPrivacyInfo = customer.getPrivacyInfo();
        customer.setPrivacyInfo(privacyInfo);

        TaskCallback<Void> callback = new TaskCallback<Void>(this) {
            @Override
            protected void onResult(Throwable error, Void result) {
                // On failure the contact is not submitted, and the customer stays on the screen
                // with a generic toast followed by the error's own message.
                if (error != null) {
                    customer.setPrivacyInfo(previousPrivacyInfo);
                    Toast.makeText(EditDetailsActivity.this, getString(R.string.text_profile_update_fail),
                            Toast.LENGTH_LONG).show();
                    Toast.makeText(EditDetailsActivity.this, StringUtils.getErrorMessage(error),
                            Toast.LENGTH_LONG).show();
                } else if (needsVerification) {
                    sendForVerification(value);
                } else {
                    showSavedAndFinish();
                }
            }
        };
        // The session's CustomerInfo object itself is the task parameter.
        TaskExecutor.executeAdaptiveRetry(new SaveCustomerTask(callback), customer);
    }

    /**
     * Reached only when no verification is needed, whether or not consent was saved.
     */
    private void showSavedAndFinish() {
        Toast.makeText(this, getString(R.string.text_profile_update_successful), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Sends the contact to the server, which sends it a verification code, and opens the
     * verification.
     */
    private void sendForVerification(final String value) {
        TaskCallback<Long> callback = new TaskCallback<Long>(this) {
            @Override
            protected void onResult(Throwable error, Long entityId) {
                if (error != null) {
                    showSubmitError(error);
                } else {
                    Intent intent = new Intent(EditDetailsActivity.this, VerifyNotificationChannelActivity.class);
                    // A null id from the server is passed on as -1.
                    intent.putExtra("id", entityId != null ? entityId.longValue() : -1L);
                    intent.putExtra("type", notificationType);
                    intent.putExtra("value", value);
                    startActivity(intent);
                    // This screen finishes, so going back from verification skips it.
                    finish();
                }
            }
        };
        // AddContactTask is static, so it holds no reference to the activity; the contact type is
        // passed in through its constructor.
        TaskExecutor.executeAdaptiveRetry(new AddContactTask(callback, notificationType), value);
    }

    private void showSubmitError(Throwable error) {
        String message;
        // Errors other than ServiceException take code 0 and are checked against the same codes.
        int errorCode = error instanceof ServiceException ? ((ServiceException) error).getErrorCode() : 0;
        // Both a duplicate channel and an unidentifiable customer are reported as "already in
        // use", worded for the current contact type.
        if (errorCode == ResponseCode.ADD_NOTIFICATION_CHANNEL_DUPLICATE.getCode()
                || errorCode == ResponseCode.CUSTOMER_CANNOT_BE_IDENTIFIED.getCode()) {
            message = getString(isPhone() ? R.string.error_mobile_inuse : R.string.error_email_inuse);
        } else {
            message = StringUtils.getErrorMessage(error);
        }
        // The message goes both on the field and into a toast.
        valueEdit.setError(message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Gives the customer the contact, pending verification; the server sends the code to it.
     * Parameter: the contact value. Result: the id of the contact awaiting verification.
     */
    private static class AddContactTask extends CallbackTask<String, Void, Long> {

        private final int notificationType;

        AddContactTask(TaskCallback<Long> callback, int notificationType) {
            super(callback);
            this.notificationType = notificationType;
        }

        @Override
        protected Long runTask(String... params) throws Exception {
            // params[0] is the contact value passed to executeAdaptiveRetry in
            // sendForVerification.
            return CustomerApi.addNotificationChannel(notificationType, params[0]);
        }
    }
}
