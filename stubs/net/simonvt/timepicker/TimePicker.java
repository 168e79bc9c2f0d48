// Stand-in for SimonVT's backported time picker, net.simonvt.timepicker.TimePicker: a 24-hour picker made
// of two android.widget.NumberPickers (hour, minute). Minutes step by an interval, and the time can be
// kept inside a window (earliest to latest, which may run past midnight) and out of a blocked range;
// a time outside those moves forward to the next allowed slot.
package net.simonvt.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class TimePicker extends LinearLayout {

    private static final int DAY_MINUTES = 24 * 60;

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private int interval = 1;
    private int earliest = 0;
    private int latest = DAY_MINUTES - 1;
    private int blockedFrom = -1;
    private int blockedTo = -1;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setFormatter(value -> String.format(Locale.US, "%02d", value));
        minutePicker = new NumberPicker(context);
        addView(hourPicker);
        addView(minutePicker);
        NumberPicker.OnValueChangeListener keepAllowed = (picker, oldValue, newValue) -> setTime(getCurrentHour(), getCurrentMinute());
        hourPicker.setOnValueChangedListener(keepAllowed);
        minutePicker.setOnValueChangedListener(keepAllowed);
        setMinuteInterval(1);
    }

    public int getCurrentHour() {
        return hourPicker.getValue();
    }

    public int getCurrentMinute() {
        return minutePicker.getValue() * interval;
    }

    /** Shows the allowed slot at or after the given time. */
    public void setTime(int hourOfDay, int minute) {
        int time = allowedSlotFrom(Math.floorMod(hourOfDay * 60 + minute, DAY_MINUTES));
        hourPicker.setValue(time / 60);
        minutePicker.setValue(time % 60 / interval);
    }

    public void setMinuteInterval(int minutes) {
        int hour = getCurrentHour();
        int minute = getCurrentMinute();
        interval = Math.max(1, Math.min(60, minutes));
        String[] labels = new String[(59 / interval) + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.format(Locale.US, "%02d", i * interval);
        }
        minutePicker.setDisplayedValues(null);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(labels.length - 1);
        minutePicker.setDisplayedValues(labels);
        setTime(hour, minute);
    }

    public void setEarliestTime(int hourOfDay, int minute) {
        earliest = Math.floorMod(hourOfDay * 60 + minute, DAY_MINUTES);
        setTime(getCurrentHour(), getCurrentMinute());
    }

    public void setLatestTime(int hourOfDay, int minute) {
        latest = Math.floorMod(hourOfDay * 60 + minute, DAY_MINUTES);
        setTime(getCurrentHour(), getCurrentMinute());
    }

    /** Times from "HH:mm" up to (not including) "HH:mm" cannot be picked; a null or unreadable bound blocks nothing. */
    public void setBlockedRange(String from, String to) {
        blockedFrom = parse(from);
        blockedTo = parse(to);
        if (blockedFrom < 0 || blockedTo < 0) {
            blockedFrom = -1;
            blockedTo = -1;
        }
        setTime(getCurrentHour(), getCurrentMinute());
    }

    private boolean isAllowed(int time) {
        boolean inWindow = earliest <= latest
                ? time >= earliest && time <= latest
                : time >= earliest || time <= latest;
        boolean blocked = blockedFrom >= 0 && (blockedFrom <= blockedTo
                ? time >= blockedFrom && time < blockedTo
                : time >= blockedFrom || time < blockedTo);
        return inWindow && !blocked;
    }

    /** The first allowed slot at or after the time, going round the day once; the first slot itself if none is allowed. */
    private int allowedSlotFrom(int time) {
        int slotsPerHour = 59 / interval + 1;
        int hour = time / 60;
        int index = (time % 60 + interval - 1) / interval;
        if (index >= slotsPerHour) {
            hour = (hour + 1) % 24;
            index = 0;
        }
        int first = hour * slotsPerHour + index;
        int slots = 24 * slotsPerHour;
        for (int step = 0; step < slots; step++) {
            int slot = (first + step) % slots;
            int candidate = slot / slotsPerHour * 60 + slot % slotsPerHour * interval;
            if (isAllowed(candidate)) {
                return candidate;
            }
        }
        return first / slotsPerHour * 60 + first % slotsPerHour * interval;
    }

    private static int parse(String hhmm) {
        if (hhmm == null) {
            return -1;
        }
        String[] parts = hhmm.trim().split(":");
        try {
            return Math.floorMod(Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]), DAY_MINUTES);
        } catch (RuntimeException unreadable) {
            return -1;
        }
    }
}
