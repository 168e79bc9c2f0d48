/*
 * Collects an e-mail address together with terms acceptance and, where configured, a minimum age
 * confirmation, then saves it through SaveLabelledAddressTask with the session's billing address.
 * On start the layout is set and applyFieldStates reads per-field visibility from AppDataStore to
 * enable, dim or hide matching views. setupTermsLinks then uses those stored states to decide
 * whether the minimum age box is shown, and wires the terms link to static page 2. submitBtnClick
 * validates the inputs and either submits or shows all errors in one dialog. The task result
 * either shows a success dialog that closes the screen on OK, or shows a toast and closes at once.
 */
package sg.com.brabera.mcdonalds.activity.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.SaveLabelledAddressTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.FieldVisibility;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.FieldValidator;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.StaticPage;

public class OobSaveEmail extends BaseActivity {

	/**
	 * Static, so it is shared by all instances and replaced on each applyFieldStates call; it
	 * holds only edit view ids found in the layout, keyed by resource id.
	 */
	private static SparseArray<FieldVisibility> fieldStates;
	/**
	 * Set by setupTermsLinks when the minimum age box is shown, and read by submitBtnClick to
	 * decide whether that box must be ticked.
	 */
	private boolean minAgeRequired = false;

	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.activity_oob_save_email);
		// Must run before setupTermsLinks, because isFieldEditable reads fieldStates, which this
		// call fills.
		applyFieldStates();

		setupTermsLinks();

	}

	/**
	 * Shows the minimum age check box when that field is editable and sets up
	 * the terms and conditions link.
	 */
	private void setupTermsLinks() {
		// True only when the config marks the "minAge" field OPTIONAL or REQUIRED and the layout
		// contains register_edit_minAge.
		if (isFieldEditable(R.id.register_edit_minAge)) {
			CheckBox checkBoxMinAge = (CheckBox) findViewById(R.id.register_edit_minAge);
			TextView minAgeText = (TextView) findViewById(R.id.register_edit_minAge_text);

			checkBoxMinAge.setVisibility(View.VISIBLE);
			minAgeText.setVisibility(View.VISIBLE);

			minAgeRequired = true;
		}

		final StaticPage page = AppDataStore.getInstance().getStaticPage(2);
		if (page != null) {

			TextView textView = (TextView) findViewById(R.id.oob_checkbox_tnc_link);

			// Default text: the first line in translucent white followed by the link text in
			// opaque white, rendered through Html.fromHtml.
			String state = "<font color=#80FFFFFF>"
					+ getResources().getString(R.string.text_oob_tnc_line1)
					+ "</font> <font color=#FFFFFF>"
					+ getResources().getString(R.string.text_oob_tnc_link) + "</font>";

			// Korea market: when the link text is shorter than 14 characters,
			// only part of the first line is shown in the theme colour

			Object object = CommonUtil.findEnumByCode(PhoneCountryCode.class,
					AppDataStore.getInteger(ConfigKey.market_id));

			if (object == PhoneCountryCode.KOREA) {

				String textLink = getResources().getString(R.string.text_oob_tnc_link);

				if (textLink.length() < 14) {

					String text = getResources().getString(R.string.text_oob_tnc_line1);
					Spannable word = new SpannableString(text);

					// Colours characters from index 2 up to, but not including, the link length
					// plus 2; a 5-character link colours indices 2 to 6 of the first line, which
					// must be at least that long or setSpan throws. Only the first line is shown
					// in this case, without the link text.
					word.setSpan(
							new ForegroundColorSpan(getResources().getColor(
									R.color.text_edit)), 2, textLink.length() + 2,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					textView.setText(word);
				}

				else {
					textView.setText(Html.fromHtml(state));
				}
			}

			else {
				textView.setText(Html.fromHtml(state));
			}

			textView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ActivityNavigator.openAbout(OobSaveEmail.this, page.getPageCode());
				}
			});
		}

	}

	/**
	 * Ids with no stored state, because the field is missing from the config or its edit view is
	 * not in the layout, give null and so count as not editable.
	 */
	private boolean isFieldEditable(int resId) {
		FieldVisibility visibility = fieldStates.get(resId);
		return (visibility == FieldVisibility.OPTIONAL || visibility == FieldVisibility.REQUIRED);
	}

	/**
	 * Checks the e-mail, terms and conditions and minimum age inputs, then
	 * submits the e-mail or shows the collected errors.
	 * 
	 * @param view
	 */
	public void submitBtnClick(View view) {
		EditText emailEdit = (EditText) findViewById(R.id.oob_email);
		boolean isValid = true;
		String error_string = "";
		// At most one e-mail error is added, since an empty field skips the format check.
		if (emailEdit.getText().length() == 0) {
			if (error_string.equals("")) {
				error_string = getString(R.string.text_oob_error_email_empty);
			}

			else {
				error_string += "\n\n" + getString(R.string.text_oob_error_email_empty);
			}
			isValid = false;
		}

		else if (!FieldValidator.getInstance().validateEmailAddress(emailEdit.getText().toString())
				.equals(FieldValidator.SUCCESS)) {
			if (error_string.equals("")) {
				error_string = getString(R.string.text_oob_error_email_invalid);
			}

			else {
				error_string += "\n\n" + getString(R.string.text_oob_error_email_invalid);
			}
			isValid = false;
		}

		// Each later failure is appended after a blank line; an empty e-mail and unticked terms
		// give the empty-email text, then "\n\n", then the accept-terms text.
		if (!((CheckBox) findViewById(R.id.oob_checkbox_tnc)).isChecked()) {
			if (error_string.equals("")) {
				error_string = getString(R.string.text_oob_warning_accept_tnc);
			} else {
				error_string += "\n\n" + getString(R.string.text_oob_warning_accept_tnc);
			}
			isValid = false;

		}

		if (minAgeRequired) {
			if (!((CheckBox) findViewById(R.id.register_edit_minAge)).isChecked()) {
				if (error_string.equals("")) {
					error_string = getString(R.string.text_agree_min_age_error_prompt);
				} else {
					error_string += "\n\n" + getString(R.string.text_agree_min_age_error_prompt);
				}
				isValid = false;

			}
		}

		// isValid is false exactly when an error was added, so both tests agree and the e-mail is
		// submitted only when every check passed.
		if (error_string.equals("") || isValid) {

			submitEmail(emailEdit.getText().toString());

		}

		else {
			showAlertDialog(getString(R.string.text_oob_error_title), error_string, false);
		}

	}

	private void submitEmail(String email) {
		TaskCallback<Void> addressTaskCallback = new TaskCallback<Void>(this) {
			@Override
			protected void onResult(Throwable error, Void result) {
				// On success the dialog's OK closes the screen; on failure the toast is shown and
				// the screen closes right away, with no dialog.
				if (error == null) {
					showAlertDialog(getString(R.string.text_oob_ok_title),
							getString(R.string.text_oob_ok_message), true);
				} else {
					Toast.makeText(OobSaveEmail.this, StringUtils.getErrorMessage(error),
							Toast.LENGTH_SHORT).show();
					finish();
				}
			}
		};

		SaveLabelledAddressTask task = new SaveLabelledAddressTask(addressTaskCallback, email,
				CustomerSession.getInstance().getBillingAddress());
		TaskExecutor.executeAdaptiveRetry(task);
	}

	private void showAlertDialog(String title, String msg, final boolean success) {

		AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, R.style.Dialog_Mcd);
		// The success flag picks the icon and decides whether OK also closes the screen; an error
		// dialog only dismisses, leaving the form open for correction.
		if (success) {
			builder.setIcon(R.drawable.ic_approve);

		} else
			builder.setIcon(R.drawable.ic_dialog_alert);

		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (success) {
					finish();
				}
			}
		});

		DialogUtils.showDialogNoCancel(builder);
	}

	private void applyFieldStates() {
		Map<String, FieldVisibility> fields = AppDataStore.getInstance().getItemsByKey();
		fieldStates = new SparseArray<FieldVisibility>();

		// Before the fields are mapped, the notification_options_display setting is written as
		// "false" into the shared settings on every call.
		AppDataStore.getSettings().put(ConfigKey.notification_options_display.getValue(), String.valueOf(false));
		for (String field : fields.keySet()) {
			FieldVisibility fieldVisibility = fields.get(field);

			// For each field key, such as "minAge", three ids are looked up by name:
			// register_edit_minAge, register_minAge and register_section_minAge; a name the layout
			// lacks finds no view and is skipped below.
			int editResId = getResources().getIdentifier("register_edit_" + field, "id",
					getPackageName());
			int viewResId = getResources().getIdentifier("register_" + field, "id", getPackageName());
			int layoutResId = getResources().getIdentifier("register_section_" + field, "id",
					getPackageName());

			View editView = findViewById(editResId);
			View view = (View) findViewById(viewResId);
			View layoutView = (View) findViewById(layoutResId);

			// Only edit views are recorded in fieldStates. Label and section views get the same
			// READ, OPTIONAL/REQUIRED or HIDDEN treatment without being recorded, and any other
			// visibility value leaves a view as laid out.
			if (editView != null) {
				fieldStates.put(editResId, fieldVisibility);

				if (fieldVisibility == FieldVisibility.READ) {
					disableView(editView);
				} else if (fieldVisibility == FieldVisibility.OPTIONAL
						|| fieldVisibility == FieldVisibility.REQUIRED) {
					editView.setEnabled(true);
				} else if (fieldVisibility == FieldVisibility.HIDDEN) {
					hideView(editView);
				}
			}

			if (view != null) {
				if (fieldVisibility == FieldVisibility.READ) {
					disableView(view);
				} else if (fieldVisibility == FieldVisibility.OPTIONAL
						|| fieldVisibility == FieldVisibility.REQUIRED) {
					view.setEnabled(true);
				} else if (fieldVisibility == FieldVisibility.HIDDEN) {
					hideView(view);
				}
			}

			if (layoutView != null) {
				if (fieldVisibility == FieldVisibility.READ) {
					disableView(layoutView);
				} else if (fieldVisibility == FieldVisibility.OPTIONAL
						|| fieldVisibility == FieldVisibility.REQUIRED) {
					layoutView.setEnabled(true);
				} else if (fieldVisibility == FieldVisibility.HIDDEN) {
					hideView(layoutView);
				}
			}
		}
	}

	private void disableView(View view) {
		// Dims the view to 60% opacity as well as disabling it, so read-only fields look inactive.
		view.setAlpha(0.6f);
		view.setEnabled(false);
	}

	/**
	 * Either branch sets GONE, which removes the view from layout so a hidden field leaves no
	 * blank space.
	 */
	private void hideView(View view) {
		if (view instanceof LinearLayout) {
			view.setVisibility(View.GONE);
		}

		else {
			view.setVisibility(View.GONE);
		}
	}

}
