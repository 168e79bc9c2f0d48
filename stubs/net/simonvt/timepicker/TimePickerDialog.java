// Stand-in for SimonVT's backported time picker dialog, net.simonvt.timepicker.TimePickerDialog: an
// AlertDialog around a stand-in TimePicker that reports the picked time when OK is pressed.
package net.simonvt.timepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class TimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }

    private final TimePicker picker;
    private final OnTimeSetListener listener;

    /** The picker always shows 24 hours, so is24HourView is taken as given. */
    public TimePickerDialog(Context context, int theme, OnTimeSetListener listener,
                            int hourOfDay, int minute, boolean is24HourView) {
        super(context, theme);
        this.listener = listener;
        // SimonVT's dialog shows an AM/PM picker when is24HourView is false, but this one never
        // reads it.
        picker = new TimePicker(getContext());
        picker.setTime(hourOfDay, minute);
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    public TimePicker getTimePicker() {
        return picker;
    }

    public void setMinuteInterval(int minutes) {
        picker.setMinuteInterval(minutes);
    }

    public void updateTime(int hourOfDay, int minute) {
        picker.setTime(hourOfDay, minute);
    }

    /** The earliest time that can be picked. */
    public void setEarliestTime(int hourOfDay, int minute) {
        picker.setEarliestTime(hourOfDay, minute);
    }

    /** The latest time that can be picked. */
    public void setLatestTime(int hourOfDay, int minute) {
        picker.setLatestTime(hourOfDay, minute);
    }

    /** A range of times, "HH:mm" to "HH:mm", that cannot be picked. */
    public void setBlockedRange(String from, String to) {
        picker.setBlockedRange(from, to);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && listener != null) {
            picker.clearFocus();
            listener.onTimeSet(picker, picker.getCurrentHour(), picker.getCurrentMinute());
        }
    }
}
