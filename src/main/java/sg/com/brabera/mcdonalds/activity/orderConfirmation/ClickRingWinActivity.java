/*
 * Shows the NRIC entry screen with a tappable terms-and-conditions link and checks the entered
 * NRIC before closing. A valid NRIC is written into the shared OrderState as the order comment and
 * the screen finishes. An invalid one raises a modal error dialog and leaves the user on the
 * screen. The check runs from both the on-screen button and the checkout menu item. It works by
 * summing seven weighted digits and comparing the final letter against one of two 11-letter
 * tables.
 */
package sg.com.brabera.mcdonalds.activity.orderConfirmation;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import sg.com.brabera.mcdonalds.AppResourceIds.Color2;
import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ScreenIds;
import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.AppResourceIds.Style;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.BaseActivity;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;

public class ClickRingWinActivity extends BaseActivity {

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_click_ring_win);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            // Show the Up button in the action bar.
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The first argument 0 with the DISPLAY_SHOW_HOME mask clears only that bit, so the
            // app icon is hidden while the Up arrow enabled above stays on.
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
        }

        // Must run after setContentView, because it looks up the label view in the inflated
        // layout.
        linkTermsAndConditions();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(ScreenIds.shopping_cart, menu);

        String checkoutLabel = getString(StringIds.checkout);
        MenuItem checkout = (MenuItem) menu.findItem(ViewIds.action_checkout);
        // The checkout title goes through StringUtils.toFlamaSpannable, so the menu item shows a
        // styled span rather than the plain string.
        checkout.setTitle(StringUtils.toFlamaSpannable(checkoutLabel));

        // On API 17 and below the item also gets a plain-string condensed title alongside the
        // spannable title.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            menu.findItem(ViewIds.action_checkout).setTitleCondensed(getString(StringIds.checkout));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up closes the screen without validating or storing anything.
            this.finish();
        } else if (itemId == ViewIds.action_checkout) {
            // The checkout item runs the same validation as the button; the null view is fine
            // because the method never reads its argument.
            submitCRWBtnClick(null);
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Called when the NRIC is submitted. A valid NRIC is saved and the screen
     * is closed; otherwise an error dialog is shown.
     *
     * @param view
     *            - triggered View
     */
    public void submitCRWBtnClick(View view) {
        EditText nricEditText = (EditText) findViewById(ViewIds.crw_edit_nric);
        String nric = nricEditText.getText().toString();

        final boolean isValid = isValidNric(nric);

        if (isValid) {
            // The NRIC is stored through the OrderState singleton before finishing, so later order
            // steps read it from there rather than from this screen.
            OrderState.getInstance().setComment(nric);
            dismissKeyboard();
            this.finish();
        } else {
            AlertDialog.Builder alert = DialogUtils.createDialogBuilder(this, Style.Dialog_Mcd);
            alert.setMessage(StringIds.text_crw_error_invalid_nric);
            alert.setPositiveButton(getString(StringIds.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    dismissKeyboard();
                    dialog.dismiss();
                }
            });

            // Non-cancelable means Back cannot dismiss the dialog; the user has to press OK, which
            // also hides the keyboard.
            alert.setCancelable(false);
            AlertDialog helpDialog = alert.create();
            helpDialog.setCanceledOnTouchOutside(false);
            alert.show();
        }
    }

    private void linkTermsAndConditions() {
        // A null URL in the app config means the label keeps its plain layout text with no link.
        final String tncUrl = AppDataStore.getString(ConfigKey.crw_tnc_url);

        if (tncUrl != null) {
            final TextView label = (TextView) findViewById(ViewIds.crw_tnc_label);
            final String tncInstruction = getString(StringIds.text_crw_tnc_instruction);

            // The search is case-sensitive and uses the first occurrence only; the clickable part
            // starts at that index.
            int startPosition = tncInstruction.indexOf("Terms");

            // If "Terms" is not found in the TnC, don't make any part of the
            // sentence clickable
            if (startPosition >= 0) {
                SpannableString spannableString = new SpannableString(tncInstruction);

                // The span runs from "Terms" to length minus one, so the last character is left
                // out. For example, in a 40-character sentence with "Terms" at index 20,
                // characters 20 to 38 are clickable and character 39 is not.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View tv) {
                        Intent intent = new Intent(ClickRingWinActivity.this, CRWTnCActivity.class);
                        // The configured URL travels to CRWTnCActivity as the "URL" extra.
                        intent.putExtra("URL", tncUrl);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Calling super first keeps the link colour set on the label; only the
                        // underline is then turned off.
                        ds.setUnderlineText(false);
                    }
                }, startPosition, tncInstruction.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                label.setLinkTextColor(getResources().getColor(Color2.crw_tnc_colour));
                label.setText(spannableString, BufferType.SPANNABLE);
                // Without LinkMovementMethod the TextView does not route taps to the
                // ClickableSpan, and the link would do nothing.
                label.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Checks a 9-character NRIC: a prefix letter, seven digits and a check letter. The digits are
     * weighted 2,7,6,5,4,3,2 and summed, T and G prefixes add 4, and the total modulo 11 picks the
     * expected letter. Example: "S1234567D" gives sum 106, 106 % 11 = 7, and num[7] is "D", so it
     * passes. The same digits give "T…J" (110 % 11 = 0), "F…N" and "G…X". Any other prefix returns
     * false.
     */
    private boolean isValidNric(String userText) {

        boolean noError;

        try {
            // validate NRIC
            // check letters for S and T numbers
            String[] num = { "J", "Z", "I", "H", "G", "F", "E", "D", "C", "B", "A" };
            // check letters for F and G numbers
            String[] alphabet = { "X", "W", "U", "T", "R", "Q", "P", "N", "M", "L", "K" };
            if (userText.length() > 0) {
                if (userText.length() == 9) {
                    int NRICSUM, N1, N2, N3, N4, N5, N6, N7;
                    // Each of the seven characters after the prefix is parsed on its own. Any
                    // non-digit among them throws NumberFormatException, which is caught below and
                    // gives false.
                    N1 = new Integer(userText.substring(1, 2)).intValue();
                    N2 = new Integer(userText.substring(2, 3)).intValue();
                    N3 = new Integer(userText.substring(3, 4)).intValue();
                    N4 = new Integer(userText.substring(4, 5)).intValue();
                    N5 = new Integer(userText.substring(5, 6)).intValue();
                    N6 = new Integer(userText.substring(6, 7)).intValue();
                    N7 = new Integer(userText.substring(7, 8)).intValue();
                    NRICSUM = N1 * 2 + N2 * 7 + N3 * 6 + N4 * 5 + N5 * 4 + N6 * 3
                            + N7 * 2;

                    int offset = 0;

                    if (userText.substring(0, 1).toLowerCase().equals("t")
                            || userText.substring(0, 1).toLowerCase()
                                    .equals("g")) {
                        // The extra 4 applies only to T and G, the case-insensitive prefix checks,
                        // shifting the index into the same letter tables.
                        offset = 4;
                    }

                    // The result is always 0 to 10, which is a valid index into both 11-entry
                    // arrays.
                    int temp = (offset + NRICSUM) % 11;

                    // initial result before the check letter is compared
                    if ((userText.substring(0, 1).toLowerCase().equals("t")
                            && userText.substring(0, 1).toLowerCase()
                                    .equals("s")
                            && userText.substring(0, 1).toLowerCase()
                                    .equals("f")
                            && userText.substring(0).toLowerCase().equals("g"))) {
                        noError = false;
                    } else {
                        noError = true;
                    }

                    // validate S,T
                    if ((userText.substring(0, 1).toLowerCase().equals("t") || userText
                            .substring(0, 1).toLowerCase().equals("s"))) {
                        // The check letter at index 8 is compared case-insensitively. A match sets
                        // noError to false, which the final step turns into a true (valid) result.
                        if (noError
                                && userText.substring(8, 9).toLowerCase()
                                        .equals(num[temp].toLowerCase())) {
                            noError = false;
                        } else {
                            noError = true;
                        }
                    }

                    // validate F,G
                    if ((userText.substring(0, 1).toLowerCase().equals("f") || userText
                            .substring(0, 1).toLowerCase().equals("g"))) {
                        // Same comparison as for S and T, but against the alphabet table.
                        if (noError
                                && userText.substring(8, 9).toLowerCase()
                                        .equals(alphabet[temp].toLowerCase())) {
                            noError = false;
                        } else {
                            noError = true;
                        }
                    }

                } else {
                    // Any length other than 9 leaves noError true, so the method returns false.
                    noError = true;
                }
            } else {
                noError = false;
            }

            // The flag is read in reverse: true yields false, and false yields true.
            if (noError == true) {
                return false;
            } else {
                return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
