/*
 * Builds and shows the app's styled dialogs. The builder factories return LocalizedAlertDialog
 * builders for a given theme. showStyledDialog shows an AlertDialog and then restyles whichever of
 * its three buttons exist, and createProgressDialog prepares an unshown spinner dialog with
 * default or custom-typeface text. SelectableDateDialog is a self-contained AlertDialog that
 * offers a fixed list of dates on a NumberPicker and reports the chosen Calendar to a listener.
 */
package sg.com.brabera.mcdonalds.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

import sg.com.brabera.mcdonalds.AppResourceIds;

public class DialogUtils {

    /**
     * Only touches outside the window are disabled; the back key can still cancel unless the
     * builder was made non-cancelable.
     */
    public static void showDialogNoCancel(Builder builder) {
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        showStyledDialog(alertDialog);
    }

    public static void showStyledDialog(AlertDialog alertDialog) {
        // show() must come first, because the dialog's buttons are created together with the
        // dialog and getButton would return null before this call.
        alertDialog.show();

        // Each button is null when the builder never set it, so a dialog with only a positive
        // button restyles just that one.
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setBackgroundResource(AppResourceIds.Drawable2.list_selector_holo_light);
        }

        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setBackgroundResource(AppResourceIds.Drawable2.list_selector_holo_light);
        }

        Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        if (neutralButton != null) {
            neutralButton.setBackgroundResource(AppResourceIds.Drawable2.list_selector_holo_light);
        }
    }

    public static ProgressDialog createProgressDialog(Activity activity, String title, String message, boolean cancelable,
                                                      boolean hasDeterminateProgress) {
        ProgressDialog progressDialog = new ProgressDialog(activity, AppResourceIds.Style.Dialog_Mcd);

        progressDialog = new ProgressDialog(activity, AppResourceIds.Style.Dialog_Mcd);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The default title and message from resources are set first and replaced only when the
        // caller's text is non-blank, so null or whitespace-only arguments fall back to the
        // defaults.
        progressDialog.setTitle(activity.getString(AppResourceIds.StringIds.progress_load_default_title));
        if (!StringUtils.isBlankString(title)) {
            // The caller's text is wrapped in a span that draws it in the font file loaded from
            // the app's assets.
            progressDialog.setTitle(StringUtils.applySpan(title,new CustomTypefaceSpan(activity, "fonts/RobotoCondensed-Regular.ttf" )));
        }
        progressDialog.setMessage(activity.getString(AppResourceIds.StringIds.progress_load_default_message));
        if (!StringUtils.isBlankString(message)) {
            progressDialog.setMessage(StringUtils.applySpan(message,new CustomTypefaceSpan(activity, "fonts/RobotoCondensed-Regular.ttf" )));
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.setIndeterminate(hasDeterminateProgress);
        // Progress runs from 0 to 100 and starts at 0. The dialog is returned unshown, so the
        // caller decides when to call show().
        progressDialog.setMax(100);
        progressDialog.setProgress(0);

        progressDialog.setIcon(AppResourceIds.Drawable2.ic_dialog_info);

        return progressDialog;
    }

    public static Builder createDialogBuilder(final Context context,
                                              int styleXmlResId) {
        return new LocalizedAlertDialog.LocalizedAlertDialogBuilder(context,
                styleXmlResId);
    }

    /**
     * Creates a dialog builder with a custom title view, using the given theme XML resource ID. The title view
     * consists of the icon plus label, both being specified as parameters.
     *
     * @param activity         the activity.
     * @param styleXmlResId    the custom theme resource ID.
     * @param titleIconResId   the custom title icon.
     * @param titleLabel       the custom title.
     * @param primaryMessage   the primary message.
     * @return the custom title dialog builder.
     */
    public static Builder createTitledDialogBuilder(Activity activity, int styleXmlResId, int titleIconResId,
                                                    String titleLabel, String primaryMessage) {

        Builder builder = new LocalizedAlertDialog.LocalizedAlertDialogBuilder(activity, styleXmlResId);

        LayoutInflater inflater = activity.getLayoutInflater();

        // Create the custom title view.
        View titleView = inflater.inflate(AppResourceIds.LayoutIds.reusable_dialog_title_view, null);
        ImageView iconImage = (ImageView) titleView.findViewById(AppResourceIds.ViewIds.reusable_dialog_icon);
        iconImage.setImageResource(titleIconResId);
        TextView titleTextView = (TextView) titleView.findViewById(AppResourceIds.ViewIds.reusable_dialog_title);
        titleTextView.setText(titleLabel);
        // setCustomTitle supplies the whole title area, so both the icon and the label come from
        // titleView.
        builder.setCustomTitle(titleView);

        // Create the custom content.
        View contentView = inflater.inflate(AppResourceIds.LayoutIds.reusable_dialog_content_view, null);
        TextView contentTextView = (TextView) contentView.findViewById(AppResourceIds.ViewIds.reusable_dialog_message);
        contentTextView.setText(primaryMessage);
        builder.setView(contentView);

        return builder;
    }

    /**
     * Shows the entries of selectableDates on a NumberPicker, labelled by dispValues, and on
     * confirmation hands the Calendar at the picked index to the listener. The dialog is its own
     * click listener.
     */
    public static class SelectableDateDialog extends AlertDialog implements
            DialogInterface.OnClickListener, NumberPicker.OnValueChangeListener {

        public interface OnDateSelectedListener {
            void onDateSelected(NumberPicker view, Calendar date);
        }

        /**
         * Notified with the chosen date when the confirm button is clicked.
         */
        private final OnDateSelectedListener listener;

        /**
         * Index i of this list matches picker value i, so the list must be in the same order as
         * dispValues.
         */
        private final List<Calendar> selectableDates;

        private final NumberPicker picker;

        public SelectableDateDialog(Context context,
                                    int theme,
                                    OnDateSelectedListener listener,
                                    List<Calendar> selectableDates, String[] dispValues) {
            super(context, theme);
            this.listener = listener;
            this.selectableDates = selectableDates;

            // Both buttons use this dialog as their listener, so onClick tells them apart only by
            // the which argument; both labels are converted with toRobotoSpannable.
            setButton(DialogInterface.BUTTON_NEGATIVE, StringUtils
                    .toRobotoSpannable(context.getText(
                            AppResourceIds.StringIds.ok).toString()), this);
            setButton(DialogInterface.BUTTON_POSITIVE, StringUtils
                    .toRobotoSpannable(context.getText(
                            AppResourceIds.StringIds.cancel).toString()), this);
            setIcon(0);

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(AppResourceIds.LayoutIds.dialog_mcd_number_picker, null);

            setView(view);
            picker = (NumberPicker) view.findViewById(AppResourceIds.ViewIds.numberPicker);

            // The picker's value range is 0 to size-1, one step per selectable date. For example,
            // a list of 3 dates gives values 0, 1 and 2.
            picker.setMinValue(0);
            picker.setMaxValue(selectableDates.size() - 1);
            // dispValues supplies the label shown for each value in place of the number, so it
            // needs one entry per date.
            picker.setDisplayedValues(dispValues);

            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // the user picks a date by scrolling rather than typing.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
        }



        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The "ok" label sits on the negative button
            if (which == BUTTON_NEGATIVE) {
                confirmSelection();
            }
        }

        @Override
        public void onValueChange(NumberPicker myNumberPicker,
                                        int i, int newVal) {

        }


        /**
         * Does nothing when there is no listener. clearFocus runs before getValue so that any
         * pending edit in the picker is committed before the index is read; that index then
         * selects the Calendar passed to the listener.
         */
        private void confirmSelection() {
            if (listener != null) {
                picker.clearFocus();
                int selectedValue = picker.getValue();
                DebugLog.logDebug(this.getClass(), "selectedValue = " + selectedValue);
                DebugLog.logDebug(this.getClass(), "mSelectableDates.get(selectedValue) = " + selectableDates);
                listener.onDateSelected(picker, selectableDates.get(selectedValue));
            }
        }
    }
}
