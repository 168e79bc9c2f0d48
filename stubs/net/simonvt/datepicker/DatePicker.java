// Stand-in for SimonVT's backported date picker, net.simonvt.datepicker.DatePicker: the framework
// android.widget.DatePicker.
package net.simonvt.datepicker;

import android.content.Context;
import android.util.AttributeSet;

public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
