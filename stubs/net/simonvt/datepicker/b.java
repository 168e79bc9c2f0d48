// Stand-in for the obfuscated name of SimonVT's backported date picker dialog (net.simonvt.datepicker.DatePickerDialog):
// an AlertDialog around a stand-in DatePicker that reports the picked date when OK is pressed.
// b.a_2 is its OnDateSetListener and a() is getDatePicker().
package net.simonvt.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b extends AlertDialog implements DialogInterface.OnClickListener {

    /** DatePickerDialog.OnDateSetListener; a(...) is onDateSet(...). */
    public interface a_2 {
        void a(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;
    private final a_2 listener;

    public b(Context context, int theme, a_2 listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme);
        this.listener = listener;
        picker = new DatePicker(getContext());
        picker.init(year, monthOfYear, dayOfMonth, null);
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    /** getDatePicker(). */
    public DatePicker a() {
        return picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && listener != null) {
            picker.clearFocus();
            listener.a(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        }
    }
}
