/*
 * Presents a feedback form, pre-filled from the logged-in customer where one exists, and sends it
 * to the server as a SendUserFeedbackRequest. initContent fills the subject and feedback-type
 * spinners from string arrays, copies name, email and phone from CustomerSession, and shows or
 * hides the captcha row according to the CaptchaActivity flag. Both the toolbar action and the
 * form button run sendFeedback. sendFeedback checks every field before it builds the request and
 * runs SendUserFeedbackTask through TaskExecutor. The captcha image is reloaded on each resume and
 * after every failed send, and a successful send returns to the home screen.
 */
package sg.com.brabera.mcdonalds.activity.contactUs;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.preferences.HintSpinnerAdapter;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.api.UtilityService.Captcha;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.CaptchaActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.SendUserFeedbackTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.request.utility.SendUserFeedbackRequest;

public class ContactUsActivity extends CaptchaActivity {

    @Override
    protected void initContent(Bundle savedInstanceState) {

        setContentView(AppResourceIds.LayoutIds.activity_contact_us);

        getActionBar().setDisplayHomeAsUpEnabled(true);

        // Each string array is copied into a list for HintSpinnerAdapter. The subject spinner and
        // the feedback-type spinner are set up the same way, each from its own array.
        String[] subject_options = getResources().getStringArray(AppResourceIds.Array.subject_options);
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < subject_options.length; i++) {
            list.add(subject_options[i]);
        }
        Spinner spinner = (Spinner) findViewById(AppResourceIds.ViewIds.feedback_edit_subject);
        spinner.setAdapter(new HintSpinnerAdapter(this.getBaseContext(), list));

        String[] feedback_type_options = getResources().getStringArray(AppResourceIds.Array.feedback_type_options);
        List<String> feedbacklist = new ArrayList<String>();
        for (int i = 0; i < feedback_type_options.length; i++) {
            feedbacklist.add(feedback_type_options[i]);
        }
        Spinner feedbackspinner = (Spinner) findViewById(AppResourceIds.ViewIds.feedback_edit_feedbackType);
        feedbackspinner.setAdapter(new HintSpinnerAdapter(this.getBaseContext(), feedbacklist));

        // Pre-populate the fields.
        CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
        // The fields are filled only when the session holds a customer; otherwise they stay empty
        // for the user to type. The name is the first and last name joined by one space, so "Ann"
        // and "Lee" become "Ann Lee".
        if (customer != null) {
            EditText name = (EditText) findViewById(AppResourceIds.ViewIds.feedback_edit_name);
            EditText email = (EditText) findViewById(AppResourceIds.ViewIds.feedback_edit_email);
            EditText phone = (EditText) findViewById(AppResourceIds.ViewIds.feedback_edit_phone_number);

            name.setText(customer.getFirstName() + " " + customer.getLastName());
            email.setText(customer.getEmailAddress());
            phone.setText(customer.getDefaultPhoneNumber());
        }

        // The whole captcha row is hidden, not just the input, so with captcha disabled the user
        // sees neither the image nor the text box.
        boolean captchaEnabled = isCaptchaEnabled();
        LinearLayout captchaGroup = (LinearLayout)findViewById(AppResourceIds.ViewIds.group_captcha);
        if (!captchaEnabled) {
            // hide the complete row for the captcha
            captchaGroup.setVisibility(View.GONE);
        }
        else {
            captchaGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(AppResourceIds.ScreenIds.contact_us, menu);
        return true;
    }

    /**
     * The Up button goes straight to the home screen rather than the previous activity. The send
     * action runs the same validation as the form button, and any other item falls back to the
     * parent, whose answer is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean rc = true;
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            ActivityNavigator.openHome(this);
        } else if (itemId == AppResourceIds.ViewIds.action_send_user_feedback) {
            sendFeedback();
        } else {
            rc = super.onOptionsItemSelected(item);
        }
        return rc;
    }

    /**
     * Takes a View so it can be bound as a click handler; the keyboard is dismissed before
     * validation and sending start.
     */
    public void feedbackBtnClick(View view) {
        dismissKeyboard(view);
        sendFeedback();
    }

    private void sendFeedback() {
        FieldValidator fieldValidator = FieldValidator.getInstance();

        // Validate name.
        boolean isValidated = true;
        EditText nameView = (EditText) findViewById(AppResourceIds.ViewIds.feedback_edit_name);
        String errorMsg = fieldValidator.checkRequired(nameView.getText().toString());
        if (errorMsg != FieldValidator.SUCCESS) {
            nameView.setError(errorMsg);
            isValidated &= false;
        } else {
            nameView.setError(null);
            isValidated &= true;
        }

        // Validate email.
        EditText emailView = (EditText) findViewById(AppResourceIds.ViewIds.feedback_edit_email);

        errorMsg = fieldValidator.validateEmail(emailView.getText().toString(),
                CommonUtil.FieldVisibility.REQUIRED);
        if (errorMsg != FieldValidator.SUCCESS) {
            emailView.setError(errorMsg);
            isValidated &= false;
        } else {
            emailView.setError(null);
        }

        // The address is optional and not validated.
        EditText addressView = (EditText) findViewById(AppResourceIds.ViewIds.feedback_edit_address);

        // Validate phone number.
        EditText phoneNumberView = (EditText) findViewById(AppResourceIds.ViewIds.feedback_edit_phone_number);

        errorMsg = fieldValidator.validatePhoneNumber(phoneNumberView.getText().toString(),
                CommonUtil.FieldVisibility.REQUIRED);
        if (errorMsg != FieldValidator.SUCCESS) {
            phoneNumberView.setError(errorMsg);
            isValidated &= false;
        } else {
            phoneNumberView.setError(null);
        }

        // The two spinner selections are not validated; whichever item is selected is sent as its
        // text in the request.
        Spinner subjectView = (Spinner) findViewById(AppResourceIds.ViewIds.feedback_edit_subject);
        Spinner feedbackView = (Spinner) findViewById(AppResourceIds.ViewIds.feedback_edit_feedbackType);

        // Validate feedback field.
        EditText messageView = (EditText) findViewById(AppResourceIds.ViewIds.feedback_edit_message);
        String message = messageView.getText().toString();
        errorMsg = fieldValidator.checkRequired(message);
        if (errorMsg != FieldValidator.SUCCESS) {
            messageView.setError(errorMsg);
            isValidated &= false;
        } else {
            messageView.setError(null);
        }

        // Validate captcha
        EditText captchaTextView = (EditText) findViewById(AppResourceIds.ViewIds.editText_captcha);
        // With captcha enabled, both the typed text and a loaded captcha are required. When no
        // captcha has been loaded, the required-field message is placed on the text box even if
        // text was typed.
        if (isCaptchaEnabled()) {
            String captchaText = captchaTextView.getText().toString();
            Captcha captcha = getCaptcha();

            errorMsg = fieldValidator.checkRequired(captchaText);
            if (errorMsg != FieldValidator.SUCCESS) {
                captchaTextView.setError(errorMsg);
                isValidated &= false;
            } else {
                captchaTextView.setError(null);
            }

            if (captcha == null) {
                captchaTextView.setError(getString(AppResourceIds.StringIds.text_this_field_is_required));
                isValidated &= false;
            }
        }

        // The address and the captcha text are sent as typed, and with captcha disabled the hash
        // is an empty string. When captcha is enabled, validation above has already rejected a
        // null captcha, so getDigest runs on a loaded one.
        if (isValidated) {
            SendUserFeedbackRequest user_feedback = new SendUserFeedbackRequest();
            user_feedback.setSenderName(nameView.getText().toString());
            user_feedback.setSenderEmail(emailView.getText().toString());
            user_feedback.setSenderPostalAddress(addressView.getText().toString());
            user_feedback.setSenderPhoneNumber(phoneNumberView.getText().toString());
            user_feedback.setEmailSubject(subjectView.getSelectedItem().toString());
            user_feedback.setFeedbackType(feedbackView.getSelectedItem().toString());
            user_feedback.setEmailMessage(messageView.getText().toString());
            user_feedback.setCaptchaCode(captchaTextView.getText().toString());
            user_feedback.setCaptchaHash(isCaptchaEnabled() ? getCaptcha().getDigest() : "");

            // Any error reloads the captcha image first, so the next attempt uses a freshly loaded
            // image. A ServiceException carrying the captcha-verification-failed code shows its
            // own message, and any other error shows the text from StringUtils.getErrorMessage. On
            // success the user is sent to the home screen.
            TaskCallback<Integer> taskCallback = new TaskCallback<Integer>(this) {
                @Override
                protected void onResult(Throwable error, Integer result) {
                    if (error != null) {
                        // reload the captcha image
                        reloadCaptcha(findViewById(AppResourceIds.ViewIds.captchaImg));

                        // If it's a captcha verification failure then show a different error message.
                        if (error instanceof ServiceException && (((ServiceException) error).getErrorCode() == CommonUtil.ResponseCode.CODE_CAPTCHA_VERIFICATION_FAILED.getCode())) {
                            Toast.makeText(ContactUsActivity.this, getString(AppResourceIds.StringIds.error_debug_10000), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ContactUsActivity.this, StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(ContactUsActivity.this.getBaseContext(), getString(AppResourceIds.StringIds.contact_success), Toast.LENGTH_LONG).show();
                        ActivityNavigator.openHome(getActivity());
                    }
                }
            };
            // executeAdaptiveRetry receives the task together with the request, and the outcome
            // arrives in onResult above.
            TaskExecutor.executeAdaptiveRetry(new SendUserFeedbackTask(taskCallback), user_feedback);
        }
    }

    /**
     * Runs on every resume, so coming back to this screen loads the captcha image again.
     */
    @Override
    public void onResumeContent() {
        reloadCaptcha(findViewById(AppResourceIds.ViewIds.captchaImg));
    }

    /**
     * The view argument is ignored and the image view is always looked up by id, so this works
     * both as a click handler and when called from code. The current enabled flag and captcha are
     * handed to loadCaptcha.
     */
    public void reloadCaptcha(View view) {
        // dismiss the keyboard if captcha reload is clicked
        dismissKeyboard();

        loadCaptcha(findViewById(AppResourceIds.ViewIds.captchaImg), isCaptchaEnabled(), getCaptcha());
    }
}
