/*
 * Shows a screen where the customer enters an activation code that confirms an SMS number or an
 * email address, passed in the launching intent's "id", "type" and "value" extras. initContent
 * picks the phone or the email wording from the type extra, and prefixes a phone value with the
 * market's country code. The activate button checks the code and the session user name, then sends
 * the id, code, type and value through UpdateContactTask. On success it either opens home or, when
 * pdpa_enabled is true, stores the preferred notification type and opens the profile. The resend
 * button reopens EditDetailsActivity for the same channel and closes this screen.
 */
package sg.com.brabera.mcdonalds.activity.customer;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.activity.preferences.EditDetailsActivity;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.task.UpdateContactTask;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.NotificationType;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class VerifyNotificationChannelActivity extends BaseActivity {
	/**
	 * Holds -1 when the "id" extra is absent; it is passed to the task as a string.
	 */
	private long entityId;
	/**
	 * Holds -1 when the "type" extra is absent. That value takes the email path here and in
	 * resendBtnCick, since only the SMS code is tested.
	 */
	private int notificationType;

	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView(AppResourceIds.LayoutIds.activity_verify_notification_channel);

		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
		entityId = getIntent().getLongExtra("id", -1);
		notificationType = getIntent().getIntExtra("type", -1);
		String value = getIntent().getStringExtra("value");

		// The market_id config is matched against PhoneCountryCode codes. Only the SMS branch
		// displays it: country code C and value V show as "+C V".
		int countryCode = CommonUtil.findEnumByCode(PhoneCountryCode.class,
				AppDataStore.getInteger(ConfigKey.market_id)).getCode();

		// Any type other than the SMS code, including the -1 default, gets the email wording.
		if (notificationType == NotificationType.SMS.getCode()) {

			setTitle(AppResourceIds.StringIds.title_activity_verify_notification_channel_phone);
			((TextView) findViewById(AppResourceIds.ViewIds.title))
					.setText(AppResourceIds.StringIds.text_verify_notifcation_channel_phone);
			((TextView) findViewById(AppResourceIds.ViewIds.instructions))
					.setText(AppResourceIds.StringIds.text_verify_notifcation_channel_phone_instructions);
			((TextView) findViewById(AppResourceIds.ViewIds.value)).setText("+" + countryCode + " " + value);
			((TextView) findViewById(AppResourceIds.ViewIds.verify_notification_guide))
					.setText(AppResourceIds.StringIds.text_verify_notifcation_channel_guide_phone);

		} else {
			setTitle(AppResourceIds.StringIds.title_activity_verify_notification_channel_email);
			((TextView) findViewById(AppResourceIds.ViewIds.title))
					.setText(StringUtils.getStringRes(AppResourceIds.StringIds.text_verify_notifcation_channel_email));
			((TextView) findViewById(AppResourceIds.ViewIds.instructions))
					.setText(AppResourceIds.StringIds.text_verify_notifcation_channel_email_instructions);
			((TextView) findViewById(AppResourceIds.ViewIds.value)).setText(value);
			((TextView) findViewById(AppResourceIds.ViewIds.verify_notification_guide))
					.setText(AppResourceIds.StringIds.text_verify_notifcation_channel_guide_email);
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void activateBtnClick(View v) {
		boolean isValid = true;
		String userName = CustomerSession.getInstance().getCustomerInfo().getUserName();
		EditText codeEdit = (EditText) findViewById(AppResourceIds.ViewIds.activate_edit_activation_code);
		String code = codeEdit.getText().toString();
		FieldValidator fv = FieldValidator.getInstance();
		int length = AppDataStore.getInteger(ConfigKey.activation_code_length);
		boolean numeric = AppDataStore.getBoolean(ConfigKey.activation_code_numeric);

		// These limits are applied only when the button is pressed, so they constrain typing after
		// the first press; the code already read above is not re-checked against them. A
		// configured length of 0 leaves the field unlimited.
		if (length != 0) {
			codeEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
		}

		if (numeric) {
			codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		}

		// The field error is set when the code is empty and cleared once it passes.
		String vre2 = fv.checkRequired(code);
		if (!vre2.equals(FieldValidator.SUCCESS)) {
			isValid = false;
			codeEdit.setError(vre2);
			codeEdit.setError(vre2);
		} else {
			codeEdit.setError(null);
		}

		// There is no user name field, so a missing user name is reported on the code field and
		// replaces any code error.
		String vre = fv.checkRequired(userName);
		if (!vre.equals(FieldValidator.SUCCESS)) {
			isValid = false;
			codeEdit.setError(vre);
		}

		// The task runs only when both required checks pass.
		if (isValid) {
			sendVerificationCode(userName, code);
		}

	}

	private void sendVerificationCode(String uid, String code) {

		TaskCallback<Void> callback = new TaskCallback<Void>(this) {

			@Override
			protected void onResult(Throwable error, Void result) {
				if (error != null) {
					Toast.makeText(
							VerifyNotificationChannelActivity.this.getBaseContext(),
							VerifyNotificationChannelActivity.this.getString(AppResourceIds
									.StringIds
									.text_notif_verification_code_fail2),
							Toast.LENGTH_LONG).show();
				} else {

					// An absent pdpa_enabled setting counts as false.
					boolean pdpaMandatory = Boolean.valueOf(AppDataStore
							.getBooleanOrDefault(
									ConfigKey.pdpa_enabled, false));
					if (!pdpaMandatory) {
						// This path shows a toast and opens home without calling finish here.
						showSuccessAndFinish(AppResourceIds.StringIds.activate_successful);
					} else {
						// The chosen channel is recorded on the session's customer before the
						// profile opens.
						CustomerSession.getInstance().getCustomerInfo()
								.setPreferredNotification(notificationType);
						ActivityNavigator
								.openProfile(VerifyNotificationChannelActivity.this);
						VerifyNotificationChannelActivity.this.finish();
					}

				}

			}

		};

		// The task reads these arguments by position: entity id, code, type, then the original
		// "value" extra.
		TaskExecutor.executeAdaptiveRetry(
				new UpdateContactTask(callback),
				new String[] { String.valueOf(entityId), code, String.valueOf(notificationType),
						getIntent().getStringExtra("value") });
	}

	/**
	 * Shows the message as a long toast, then opens home; it does not call finish.
	 */
	private void showSuccessAndFinish(int successMsgResId) {
		Toast.makeText(this, getString(successMsgResId), Toast.LENGTH_LONG).show();
		ActivityNavigator.openHome(this);
	}

	/**
	 * Any type other than SMS is forwarded as the EMAIL code. finish() keeps this screen out of
	 * the back stack.
	 */
	public void resendBtnCick(View v) {

		Intent gpIntent = new Intent(this, EditDetailsActivity.class);

		if (notificationType == NotificationType.SMS.getCode()) {
			gpIntent.putExtra("type", NotificationType.SMS.getCode());

		} else {
			gpIntent.putExtra("type", NotificationType.EMAIL.getCode());
		}

		startActivity(gpIntent);
		finish();

	}

}
