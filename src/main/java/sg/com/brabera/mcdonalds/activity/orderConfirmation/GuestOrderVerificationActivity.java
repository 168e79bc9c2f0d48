/*
 * Lets a customer enter a one-time password that was sent to the mobile number passed in through
 * the intent. On creation the screen fills in the instructions for the market and customer type.
 * It also starts a task with that number and shows a modal dialog reporting whether the send
 * worked. Bracketed words in the second instruction become links that log a "resend otp" tag event
 * and close the screen. Submitting a non-empty code stores it as the OrderState token and finishes
 * with RESULT_OK; the Up and Cancel items finish with RESULT_CANCELED.
 */
package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import sg.com.brabera.mcdonalds.AppResourceIds.Color2;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ScreenIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.Style;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.task.SetDeviceTokenTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class GuestOrderVerificationActivity extends BaseActivity {

    /**
     * Read from the intent once in initContent; the async callback later formats it into the
     * confirmation message.
     */
    private String mobileNumber;
    /**
     * True only when the customer is a guest; together with the Vietnam market it selects the
     * guest wording.
     */
    private boolean useAltInstructions;
    private Context context;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_guest_order_verification);

        // Show the Up button in the action bar.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);

        context = this;
        // The extra is keyed by the enum constant's name. When it is absent, the instructions,
        // hiding and send task below are all skipped, and the layout's default text stays.
        mobileNumber = getIntent().getStringExtra(IntentKey.MOBILE_NUMBER.name());
        if (mobileNumber != null) {
            useAltInstructions = CustomerFacade.getInstance().isGuestCustomer();

            TextView instruct1View = (TextView) findViewById(ViewIds.order_verification_instruct_1);
            TextView instruct2View = (TextView) findViewById(ViewIds.order_verification_instruct_2);
            // Needed so the ClickableSpans built by linkBracketedText respond to taps.
            instruct2View.setMovementMethod(LinkMovementMethod.getInstance());

            int marketId = AppDataStore.getInteger(ConfigKey.market_id);
            if ((marketId == PhoneCountryCode.VIETNAM.getCode()) && useAltInstructions) {
                instruct1View
                        .setText(Html.fromHtml(getString(StringIds.guest_order_verification_instruct_1, "<b>" + mobileNumber + "</b>")));
                instruct2View.setText(linkBracketedText(getString(StringIds.guest_order_verification_instruct_2),
                        getResources().getColor(Color2.link_colour)), BufferType.SPANNABLE);
            } else {
                instruct1View.setText(Html.fromHtml(getString(StringIds.order_verification_instruct_1, "<b>" + mobileNumber + "</b>")));
                instruct2View.setText(linkBracketedText(getString(StringIds.order_verification_instruct_2),
                        getResources().getColor(Color2.link_colour)), BufferType.SPANNABLE);
            }

            TextView instruct3View = (TextView) findViewById(ViewIds.order_verification_instruct_3);
            // For Vietnam the third instruction is hidden whatever the customer type, unlike the
            // wording choice above, which also needs a guest.
            if (marketId == PhoneCountryCode.VIETNAM.getCode()) {
                instruct3View.setVisibility(View.GONE);
            }

            // The dialog built here confirms that the OTP was sent, or reports that the request
            // failed. The dialog and the tag event are skipped if the
            // activity is finishing.
            TaskCallback<Void> callback = new TaskCallback<Void>(this, false) {

                @Override
                protected void onResult(Throwable t, Void result) {
                    // Built for both outcomes: a failure body when t is non-null, otherwise a
                    // confirmation that includes the mobile number.
                    AlertDialog.Builder errorMsg = DialogUtils.createDialogBuilder(getActivity(), Style.Dialog_Mcd);
                    if (t != null) {
                        errorMsg.setMessage(StringIds.otp_failed_text_body);
                    } else {
                        errorMsg.setMessage(StringUtils.getFormattedString(StringIds.otp_confirmation_text_body, mobileNumber));
                    }
                    errorMsg.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {

                        // The empty handler still gives the dialog an OK button; pressing it
                        // closes the dialog.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    errorMsg.setCancelable(false);
                    if (!getActivity().isFinishing()) {
                        errorMsg.show();
                        boolean isGTMEnabled = AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled);
                        if (isGTMEnabled && CustomerFacade.getInstance().isGuestCustomer()) {
                            DataLayer tagManager = TagManager.getInstance(GuestOrderVerificationActivity.this).getDataLayer();
                            tagManager.pushEvent("trackEvent", DataLayer.mapOf("vpv",
                                    "vpv_order_verification/otp_has_been_sent_to_your_mobile", "eventDetails.category",
                                    "order verification", "eventDetails.action", "otp popup modal", "eventDetails.label",
                                    "otp to be entered"));
                            // Pushing nulls for the same keys clears them from the data layer, so
                            // these values do not carry over into later events.
                            tagManager.push(DataLayer.mapOf("vpv", null, "eventDetails.category", null, "eventDetails.action", null, "eventDetails.label", null));
                        }
                    }
                }
            };
            // Starts SetDeviceTokenTask with the mobile number; the result, or error, comes back
            // through the callback's onResult.
            TaskExecutor.executeAdaptiveRetry(new SetDeviceTokenTask(callback), mobileNumber);
        }
    }

    /**
     * Turns text in square brackets into a link that closes this screen. The
     * brackets themselves are removed.
     *
     * @param sourceText
     * @param linkColor
     * @return the text with the links set
     */
    private SpannableStringBuilder linkBracketedText(String sourceText, final int linkColor) {
        // sb and ss get identical deletions, so indexes found in sb stay valid for the spans in
        // ss.
        StringBuffer sb = new StringBuffer(sourceText);
        SpannableStringBuilder ss = new SpannableStringBuilder(sourceText);

        int leftIndex = sb.indexOf("[");

        while (leftIndex != -1) {
            // Every "[" must have a "]" after it; otherwise rightIndex is -1 and substring throws.
            int rightIndex = sb.indexOf("]", leftIndex);
            final String linkedText = sb.substring(leftIndex + 1, rightIndex);

            // Flags 0 is passed here, and the span covers only the text between the brackets.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(false);
                };

                @Override
                public void onClick(View widget) {

                    boolean isGTMEnabled = AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled);
                    if (isGTMEnabled) {
                        DataLayer tagManager = TagManager.getInstance(GuestOrderVerificationActivity.this).getDataLayer();
                        tagManager.pushEvent("trackEvent", DataLayer.mapOf("vpv", "vpv_order_verification/resend_otp",
                                "eventDetails.category", "order verification", "eventDetails.action",
                                "did not receive otp", "eventDetails.label", "resend otp"));
                        tagManager.push(DataLayer.mapOf("vpv", null, "eventDetails.category", null, "eventDetails.action", null, "eventDetails.label", null));
                    }
                    // No result is set here, so the caller gets whatever result was last set, the
                    // default being RESULT_CANCELED.
                    finish();

                };
            }, leftIndex + 1, rightIndex, 0);

            // Example with "Tap [here] now": "[" is at 4 and "]" at 9, and the span covers 5 to 9.
            // Deleting index 4 shifts the span to 4 to 8 and moves "]" to 8. That index is
            // rightIndex minus 1, so it is deleted next, leaving "Tap here now" with "here"
            // linked.
            ss.delete(leftIndex, leftIndex + 1);
            ss.delete(rightIndex - 1, rightIndex);

            sb.delete(leftIndex, leftIndex + 1);
            sb.delete(rightIndex - 1, rightIndex);
            // The search resumes just past the linked text, in the already-shortened buffer.
            leftIndex = sb.indexOf("[", rightIndex - 1);
        }

        return ss;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        // Shows only a Cancel item, styled like the other menu titles.
        inflater.inflate(ScreenIds.guest_order_verification, menu);

        String cancelLabel = getString(StringIds.cancel);

        MenuItem cancel = (MenuItem) menu.findItem(ViewIds.action_cancel);
        cancel.setTitle(StringUtils.toFlamaSpannable(cancelLabel));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up and Cancel behave the same: the caller gets RESULT_CANCELED and no token is
            // stored.
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (item.getItemId() == ViewIds.action_cancel) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Called when the OTP is submitted. Shows an inline error message if no
     * OTP was entered; otherwise stores it and closes the screen with an OK
     * result.
     *
     * @param view
     */
    public void verifyUserBtnClick(View view) {
        EditText otpEditText = (EditText) findViewById(ViewIds.edit_guest_otp);
        String otp = otpEditText.getText().toString();

        if (otp == null || otp.isEmpty()) {
            // An empty field shows an inline error on the EditText and keeps the screen open.
            otpEditText.setError(getString(StringIds.otp_text_body_2));
        } else {
            otpEditText.setError(null);

            // The entered code is stored without format checks; the caller learns of it only
            // through RESULT_OK.
            OrderState.getInstance().setToken(otp);

            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
