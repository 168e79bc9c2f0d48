/*
 * Takes a reset-password link opened as a data URI and reads two username parts and a password
 * value from it. Each username part is passed through DateUtils2.rot13, the two are joined around
 * "@", and the result is stored with the password through PrefsStore. The screen then shows the
 * configured password-policy text. On submit, the new password is checked for a match and by
 * FieldValidator, then sent with PersistStringTask; on success a dialog clears the session data
 * and opens the login screen.
 */
package sg.com.brabera.mcdonalds.activity.customer;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds.Drawable2;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.Style;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.task.PersistStringTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class ResetPasswordActivity extends BaseActivity {

	/**
	 * {@inheritDoc}
	 * @see sg.com.brabera.mcdonalds.app.BaseActivity#initContent(android.os.Bundle)
	 */
	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView(LayoutIds.activity_reset_password);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		// Passing 0 with the DISPLAY_SHOW_HOME mask clears only that one flag, so the home icon is
		// hidden while the up arrow enabled on the previous line stays.
		getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

		Intent resetPwdIntent = getIntent();
		// The activity must be started with a data URI, because the path-segment call below
		// dereferences it directly.
		Uri data = resetPwdIntent.getData();
		
		String tempUsername1 = "";
		String tempUsername2 = "";
		String tempPassword = "";	
		
		List<String> segments = data.getPathSegments();
		// In the path form the last segment holds the values: for example "xx=ab&yy=cd&zz=ef"
		// splits into three parts, and substring(3) drops each three-character prefix, giving
		// "ab", "cd" and "ef".
		String lastSegment = segments.get(segments.size() - 1);
		
		String[] users = lastSegment.split("&");
		// The path form is chosen when any segment is exactly "resetpwd"; it needs at least three
		// '&' parts, each of at least three characters.
		if (segments.contains("resetpwd")) {
			// obtain data from the path format (three "xx=" prefixed parts joined by '&')
			for (int i = 0; i < users.length; i++) {
				tempUsername1 = users[0].substring(3);
				tempUsername2 = users[1].substring(3);
				tempPassword = users[2].substring(3);
			}
		} else {
			// Otherwise the values come from the query parameters u1, u2 and u3, taking the first
			// value of each; each must be present, since get(0) on an empty list throws.
			tempUsername1 = data.getQueryParameters("u1").get(0);
			tempUsername2 = data.getQueryParameters("u2").get(0);
			tempPassword = data.getQueryParameters("u3").get(0);
		}
		
		String username = DateUtils2.rot13(tempUsername1) + "@" + DateUtils2.rot13(tempUsername2);
		PrefsStore.setEncryptedPref(PrefsStore.PrefKey.username, username);
		PrefsStore.setEncryptedPref(PrefsStore.PrefKey.password, tempPassword);
		
		DebugLog.logInfo(this.getClass(), "ResetPasswordActivity username: "+username);
		
		TextView rulesTextView = (TextView) findViewById(ViewIds.reset_edit_password_policy_rules);

        // Policy values are read as strings, and a missing one is shown as "0" so the format below
        // always gets text.
        String password_length_min = AppDataStore.getString(CommonUtil.ConfigKey.password_length_min);
        String password_length_max = AppDataStore.getString(CommonUtil.ConfigKey.password_length_max);
        String password_digit_min = AppDataStore.getString(CommonUtil.ConfigKey.password_digit_min);

        if (password_length_min == null) {
            password_length_min = "0";
        }
        if (password_length_max == null) {
            password_length_max = "0";
        }
        if (password_digit_min == null) {
            password_digit_min = "0";
        }
        // The three values fill the policy string's placeholders in the order minimum length,
        // maximum length, minimum digits.
        String str_rules = getString(StringIds.text_password_password_policy_rules, password_length_min, password_length_max, password_digit_min);

        rulesTextView.setText(str_rules);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			// Up opens the home screen directly instead of the parent activity; every other item
			// goes to the base class and returns its result.
			case android.R.id.home:
				ActivityNavigator.openHome(this);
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
		EditText editNewPassword = (EditText) findViewById(ViewIds.reset_edit_password);
		EditText editConfirmPassword = (EditText) findViewById(ViewIds.reset_edit_password_confirmation);

		String newPassword = editNewPassword.getText().toString();
		String confirmationPassword = editConfirmPassword.getText().toString();

		boolean isValid = true;
		FieldValidator fv = FieldValidator.getInstance();

		// The match check comes first, and FieldValidator runs only when both entries are equal; a
		// validation error is shown on both fields, and both are cleared on success.
		if (!newPassword.equals(confirmationPassword)) {
			editConfirmPassword.setError(getString(StringIds.text_password_error_new_not_equals_confirmation));
			isValid = false;
		} else {
			String error = fv.validatePassword(newPassword );
			// validatePassword returns FieldValidator.SUCCESS when the password passes, otherwise
			// the message that is put on the fields.
			if (!error.equals(FieldValidator.SUCCESS)) {
				isValid = false;
				editNewPassword.setError(error);
				editConfirmPassword.setError(error);
			}
			else{
				editNewPassword.setError(null);
				editConfirmPassword.setError(null);
			}
		}
        if(isValid)
			submitNewPassword(newPassword);
	}

	/**
	 * Runs PersistStringTask with the new password through TaskExecutor.executeAdaptiveRetry; the
	 * callback gets a null error on success and then shows the dialog, otherwise a long toast with
	 * the error text.
	 */
	private void submitNewPassword(String newPassword) {
		TaskCallback<Void> taskCallback = new TaskCallback<Void>(this) {
			@Override
			protected void onResult(Throwable error, Void result) {
				if (error == null) {
					showSuccessDialog();
				} else {
					Toast.makeText(getBaseContext(), StringUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
				}
			}
		};
		PersistStringTask task = new PersistStringTask(taskCallback);
		TaskExecutor.executeAdaptiveRetry(task, newPassword);

	}

	private void showSuccessDialog() {
		AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, Style.Dialog_Mcd);
		builder.setIcon(Drawable2.ic_approve);
		builder.setTitle(StringIds.text_reset_password_success_title);
		builder.setMessage(StringIds.text_reset_password_success_message);
		// The only button leads to returnToLogin, so leaving the dialog through it always clears
		// the session.
		builder.setPositiveButton(StringIds.text_reset_password_positive_btn, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int i) {
				returnToLogin();
			}
		});

		AlertDialog alertDialog = null;

		alertDialog = builder.show();
		// The message view can only be looked up once the dialog has been shown, which is why
		// builder.show() comes before setGravity.
		TextView message = (TextView) alertDialog.findViewById(android.R.id.message);
		message.setGravity(Gravity.LEFT);

		alertDialog.show();
	}

	private void returnToLogin() {
		// Session data is cleared before the login screen opens, so the customer must sign in
		// again.
		CustomerFacade.getInstance().clearSessionData();
		ActivityNavigator.openLoginToHome(this);
	}
	
}
