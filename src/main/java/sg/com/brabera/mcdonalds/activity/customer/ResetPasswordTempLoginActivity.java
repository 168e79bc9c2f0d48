/*
 * Lets the user set a new password on a screen that shares its layout with the link-based reset.
 * initContent builds the password-policy text from AppDataStore config, with one sentence per rule
 * for any market except CHINA and a single min/max sentence for CHINA. It also caps both fields at
 * the configured maximum length. submitBtnClick reuses the field references stored by initContent,
 * so initContent must run first. A valid password is sent with PersistStringTask, and on success
 * the screen swaps to its success layout. Leaving through Up or the home button clears the stored
 * password pref, and Up also clears the stored username.
 */
package sg.com.brabera.mcdonalds.activity.customer;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.PersistStringTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class ResetPasswordTempLoginActivity extends BaseActivity {
	/**
	 * Both fields are looked up once in initContent and reused by submitBtnClick; they stay null
	 * until initContent has run.
	 */
	private EditText passwordField;
	private EditText confirmPasswordField;

	/**
	 * {@inheritDoc}
	 * @see sg.com.brabera.mcdonalds.app.BaseActivity#initContent(android.os.Bundle)
	 */
	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView(LayoutIds.activity_reset_password);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		
		//get market id from store
		Integer market_id = AppDataStore.getInteger(ConfigKey.market_id);
		
		// The stored market id is mapped to a PhoneCountryCode; any result other than CHINA,
		// including no match, takes the rule-list branch.
		CommonUtil.PhoneCountryCode marketCountry = CommonUtil.findEnumByCode(PhoneCountryCode.class, market_id);
		
        TextView rulesTextView = (TextView) findViewById(ViewIds.reset_edit_password_policy_rules);
        
        if(marketCountry != PhoneCountryCode.CHINA){
            String str_rules = getString(StringIds.text_password_password_policy);

            final Integer password_length_min = AppDataStore.getInteger(ConfigKey.password_length_min);
            final Integer password_length_max = AppDataStore.getInteger(ConfigKey.password_length_max);
            final Integer lowercaseMinimum = AppDataStore.getInteger(ConfigKey.password_lowercase_min);
            final Integer uppercaseMinimum = AppDataStore.getInteger(ConfigKey.password_uppercase_min);
            final Integer digitMinimum = AppDataStore.getInteger(ConfigKey.password_digit_min);

            // Each rule sentence is formatted with its value and appended only if the value is
            // non-null and above 0 and the formatted text is not blank. For example, a digit
            // minimum of 2 appends the digits sentence, while 0 or null skips it. Sentences are
            // appended in the order digits, lowercase, uppercase, maximum length, minimum length.
            String min_len_rule = String.format(getString(StringIds.text_password_password_policy_digits), digitMinimum);
            if (!StringUtils.isBlankString(min_len_rule) && digitMinimum != null && digitMinimum > 0) {
                str_rules = str_rules + min_len_rule;
            }
            min_len_rule = String.format(getString(StringIds.text_password_password_policy_lowercase), lowercaseMinimum);
            if (!StringUtils.isBlankString(min_len_rule) && lowercaseMinimum != null && lowercaseMinimum > 0) {
                str_rules = str_rules + min_len_rule;
            }
            min_len_rule = String.format(getString(StringIds.text_password_password_policy_uppercase), uppercaseMinimum);
            if (!StringUtils.isBlankString(min_len_rule) && uppercaseMinimum != null && uppercaseMinimum > 0) {
                str_rules = str_rules + min_len_rule;
            }
            min_len_rule = String.format(getString(StringIds.text_password_password_policy_max_length), password_length_max);
            if (!StringUtils.isBlankString(min_len_rule) && password_length_max != null && password_length_max > 0) {
                str_rules = str_rules + min_len_rule;
            }
            min_len_rule = String.format(getString(StringIds.text_password_password_policy_min_length), password_length_min);
            if (!StringUtils.isBlankString(min_len_rule) && password_length_min != null && password_length_min > 0) {
                str_rules = str_rules + min_len_rule;
            }

            rulesTextView.setText(str_rules);
        }
        else{        	
        	final Integer passwordMinLength =  AppDataStore.getInteger(ConfigKey.password_length_min) ;
            final Integer passwordMaxLength =  AppDataStore.getInteger(ConfigKey.password_length_max) ;
            // The CHINA text is set only when both lengths are configured; otherwise the view
            // keeps its layout text but is still made visible below.
            if ((passwordMinLength != null) && (passwordMaxLength != null)) {
            	rulesTextView.setText(StringUtils.getFormattedString(StringIds.text_password_limit, new Object[] { passwordMinLength, passwordMaxLength }));
            }
        }
        
        rulesTextView.setVisibility(View.VISIBLE);
        
        passwordField = (EditText) findViewById(ViewIds.reset_edit_password);
        confirmPasswordField = (EditText) findViewById(ViewIds.reset_edit_password_confirmation);
        // setFilters replaces any filters already on the fields, so typing stops at the configured
        // maximum; a null or non-positive maximum leaves both fields unlimited.
        Integer inputFilterLen = AppDataStore.getInteger(ConfigKey.password_length_max);
        if (inputFilterLen != null && inputFilterLen > 0) {
            passwordField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(inputFilterLen) });
            confirmPasswordField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(inputFilterLen) });
        }

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up clears the username and the password before going home; the home button below
				// clears only the password.
				PrefsStore.setEncryptedPref(PrefsStore.PrefKey.username, null);
				PrefsStore.setEncryptedPref(PrefsStore.PrefKey.password, null);				
				clearPasswordAndGoHome();
				break;

			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

	public void submitBtnClick(View v) {
        // Dismiss keyboard
        dismissKeyboard();

		String newPassword = passwordField.getText().toString();
		String confirmationPassword = confirmPasswordField.getText().toString();

		boolean isValid = true;
		FieldValidator fv = FieldValidator.getInstance();

		// On a mismatch only the confirmation field gets the error and the focus, and
		// FieldValidator is not run.
		if (!newPassword.equals(confirmationPassword)) {
			isValid = false;
			confirmPasswordField.setError(getString(StringIds.text_password_error_new_not_equals_confirmation));
			confirmPasswordField.requestFocus();
		} else {
			String error = fv.validatePassword(newPassword );
			if (!error.equals(FieldValidator.SUCCESS)) {
				isValid = false;
				passwordField.setError(error);
				confirmPasswordField.setError(error);
			}
			else{
				passwordField.setError(null);
				confirmPasswordField.setError(null);
			}
		}
        if(isValid)
			submitNewPassword(newPassword);

	}

	private void submitNewPassword(String newPassword) {
		// On success the result stays on this screen: submitting_layout is hidden and
		// success_layout is shown, and the user then leaves through gotoHomeBtnClick.
		TaskCallback<Void> taskCallback = new TaskCallback<Void>(this) {
			@Override
			protected void onResult(Throwable error, Void result) {
				if (error == null) {
					LinearLayout submittingLayout = (LinearLayout) findViewById(ViewIds.submitting_layout);
					LinearLayout successLayout = (LinearLayout) findViewById(ViewIds.success_layout);
		            submittingLayout.setVisibility(View.GONE);
		            successLayout.setVisibility(View.VISIBLE);
				} else {
					Toast.makeText(getBaseContext(), StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
				}
			}
		};
		PersistStringTask task = new PersistStringTask(taskCallback);
		// The same PersistStringTask and adaptive-retry execution as the link-based reset screen
		// are used, with the raw new password as the only argument.
		TaskExecutor.executeAdaptiveRetry(task, newPassword);
	}

    public void gotoHomeBtnClick(View v) {
    	clearPasswordAndGoHome();
    }
	
	/**
	 * Clears the stored password pref before opening the home screen, and leaves the username pref
	 * as it is.
	 */
	private void clearPasswordAndGoHome() {
		PrefsStore.setEncryptedPref(PrefsStore.PrefKey.password, null);
		ActivityNavigator.openHome(this);
	}
}
