package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.text.Html;
import android.text.format.DateUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.session.AppDataStore;

/**
 * Date, time and number formatting helpers.
 */
public class DateUtils2 {
    /**
     * getTimeSlot always sets the start fields. The end fields stay empty strings unless a
     * delivery time range applies.
     */
    public static class TimeSlot {
        public String startDate;
        public String startTime;
        public String endDate;
        public String endTime;
    }

    /**
     * returns text that has been stripped of any formatting that may result from
     * using html in the xml string resources, etc
     *
     * @param html text that may represent html
     * @return The text that has been stripped of html characters
     */
    public static String stripHtml(String html) {
        // Null input gives null output.
        return (html != null) ? Html.fromHtml(html).toString() : null;
    }

    /**
     * Converts a bigDecimal to a Double, or returns 0 if the
     * passed in bigDecimal is null.
     *
     * @param value bigDecimal to convert
     * @return Double representation of the number
     */
    public static Double toDoubleOrZero(BigDecimal value) {
        return (value != null) ? value.doubleValue() : 0.00;
    }

    public static String formatIsoDate(Date date) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe. GMT
        // makes the literal 'Z' accurate, and the English locale keeps the output fixed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(date);
    }

    /**
     * Extension to handle ISO Date with milliseconds specified.
     * Use formatIsoDate for standard ISO format.
     */
    public static String formatIsoDateMillis(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(date);
    }

    public static String formatRfc1123Date(Date date) {
        // With the zone set to GMT, zzz prints "GMT".
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(date);
    }

    public static Date parseIsoDate(String date) throws ParseException {
        Date resultDate;
        try {
            // The form without milliseconds is tried first. On failure the .SSS form is tried, and
            // that second ParseException is what the caller sees.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            resultDate = sdf.parse(date);
        } catch (ParseException e) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            resultDate = sdf.parse(date);
        }
        return resultDate;
    }

    public static String formatDate(Date date) {
        // The pattern comes from configuration, with a default. Output uses the device locale but
        // the order time zone, not the device zone.
        String dateFormat = AppDataStore.getStringOrDefault(CommonUtil.ConfigKey.date_format, "yyyy/MM/dd");
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, LocaleHelper.getDeviceLocale());
        sdf.setTimeZone(OrderCalendar.getOrderTimeZone());
        return sdf.format(date);
    }

    public static String formatTime(Date date) {
        String dateFormat = AppDataStore.getStringOrDefault(CommonUtil.ConfigKey.time_format, "HH:mm");
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, LocaleHelper.getDeviceLocale());
        sdf.setTimeZone(OrderCalendar.getOrderTimeZone());
        return sdf.format(date);
    }

    public static String formatDateTime(Date date) {
        String date_format = AppDataStore.getStringOrDefault(CommonUtil.ConfigKey.date_format, "yyyy/MM/dd");
        String time_format = AppDataStore.getStringOrDefault(CommonUtil.ConfigKey.time_format, "HH:mm");
        String dateTimeFormat = date_format + " " + time_format;
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat, LocaleHelper.getDeviceLocale());
        sdf.setTimeZone(OrderCalendar.getOrderTimeZone());
        return sdf.format(date);
    }

    public static String formatCalendarDateTime(Context context, Calendar calendar) {
        Calendar localTimeCal = Calendar.getInstance(calendar.getTimeZone(), LocaleHelper.getDeviceLocale());
        localTimeCal.setTimeInMillis(calendar.getTimeInMillis());
        // Raw offsets are in milliseconds and exclude daylight saving. DateUtils.formatDateTime
        // renders in the device zone, so this shift makes it show the calendar zone's wall-clock
        // time. Example: a calendar at UTC+8 on a UTC device is shifted by 28,800,000 ms.
        int timeDiffInSecs = calendar.getTimeZone().getRawOffset() - TimeZone.getDefault().getRawOffset();
        localTimeCal.add(Calendar.MILLISECOND, timeDiffInSecs);

        return DateUtils.formatDateTime(context,
                localTimeCal.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * Converts a string to a certain date format.
     *
     * @param givenDateStr string to convert
     * @param format       the desired format
     * @return the new Date
     */
    public static Date parseDate(String givenDateStr, String format) {
        // Returns null when the text does not match the format. The text is read as GMT.
        Date date = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            date = dateFormat.parse(givenDateStr);
        } catch (ParseException ex) {
        }
        return date;
    }

    /**
     * Formats the delivery time to read "Current delivery time: X" or, when a delivery time
     * range is configured, "Current delivery time: X to Y"
     *
     * @param edtTime The EDT Time to display as a string
     * @return "Current delivery time: X" or "Current delivery time: X to Y"
     */
    public static String formatDeliveryTime(Integer edtTime) {
        String formattedText = "";
        // A range is shown only when edt_display is enabled and edt_range_value is positive.
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.edt_display)
                && AppDataStore.getInteger(CommonUtil.ConfigKey.edt_range_value) > 0) {
            Integer range = AppDataStore.getInteger(CommonUtil.ConfigKey.edt_range_value);
            Integer minTime = edtTime, maxTime;

            // For Japan the range is centred on edtTime; elsewhere it starts at edtTime. Example:
            // edtTime 30 with range 10 gives 20 to 40 for Japan and 30 to 40 elsewhere.
            if ((CommonUtil.PhoneCountryCode) CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id)) == CommonUtil.PhoneCountryCode.JAPAN) {
                minTime = edtTime - range;
                maxTime = edtTime + range;
            } else
                maxTime = edtTime + range;
            formattedText = StringUtils.getFormattedString(AppResourceIds.StringIds.current_delivery_time_range, minTime, maxTime);
        } else
            formattedText = StringUtils.getFormattedString(AppResourceIds.StringIds.text_current_delivery_time, edtTime);
        return formattedText;
    }

    /**
     * Formats the time slot as a start date and time, or as a range when a delivery time
     * range is configured
     *
     * @param slotTime The time slot value
     * @return string representation of the time slot
     */
    public static String formatTimeSlot(Date slotTime) {

        TimeSlot time = getTimeSlot(slotTime);
        String formattedText = "";
        // This uses the same condition as getTimeSlot, so the end fields are filled whenever this
        // branch runs. The end date is repeated only when it differs from the start date.
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.edt_display)
                && AppDataStore.getInteger(CommonUtil.ConfigKey.edt_range_value) > 0) {
            // check start date and end date
            if (time.startDate.equals(time.endDate))
                formattedText = time.startDate + " " + time.startTime + " - " + time.endTime;
            else
                formattedText = time.startDate + " " + time.startTime + " - " + time.endDate + " " + time.endTime;
        } else {
            formattedText = time.startDate + " " + time.startTime;
        }
        return formattedText;
    }

    /**
     * Takes the time slot value and create time slot object
     *
     * @param slotTime The time slot value
     * @return TimeSlot object
     */
    public static TimeSlot getTimeSlot(Date slotTime) {
        TimeSlot timeSlot = new TimeSlot();
        CommonUtil.PhoneCountryCode countryCode = CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
        Calendar cal = OrderCalendar.getCalendar();
        cal.setTime(slotTime);
        // Round up to nearest 5 minutes
        int minutesMod5 = cal.get(Calendar.MINUTE) % 5;
        // Rounds up to the next multiple of 5 minutes; seconds are left unchanged. Example: 12:07
        // becomes 12:10, and 12:10 stays.
        if (minutesMod5 > 0) {
            cal.add(Calendar.MINUTE, 5 - minutesMod5);
        }
        String furtherSlotDate = "";
        String furtherSlotTime = "";
        // These start values are replaced below only for Japan.
        String defaultSlotTime = formatTime(cal.getTime());
        String defaultSlotDate = formatDate(cal.getTime());
        // check slot type
        timeSlot.endDate = "";
        timeSlot.endTime = "";
        if (AppDataStore.getBoolean(CommonUtil.ConfigKey.edt_display)
                && AppDataStore.getInteger(CommonUtil.ConfigKey.edt_range_value) > 0) {
            // For Japan the start moves back by the range, and the end is then 2 × range later.
            // With a rounded 12:10 and range 10, the slot is 12:00 to 12:20; elsewhere it is 12:10
            // to 12:20.
            if (countryCode == CommonUtil.PhoneCountryCode.JAPAN) {
                // get the default start time based on offset
                cal.add(Calendar.MINUTE, AppDataStore.getInteger(CommonUtil.ConfigKey.edt_range_value) * -1);
                defaultSlotTime = formatTime(cal.getTime());
                defaultSlotDate = formatDate(cal.getTime());
                // get the default end time based on offset
                cal.add(Calendar.MINUTE, AppDataStore.getInteger(CommonUtil.ConfigKey.edt_range_value) * 2);
                furtherSlotTime = formatTime(cal.getTime());
                furtherSlotDate = formatDate(cal.getTime());
            } else {
                cal.add(Calendar.MINUTE, AppDataStore.getInteger(CommonUtil.ConfigKey.edt_range_value));
                furtherSlotTime = formatTime(cal.getTime());
                furtherSlotDate = formatDate(cal.getTime());
            }
            // The end date is formatted on its own, so a slot that crosses midnight gets a later
            // end date.
            timeSlot.endDate = furtherSlotDate;
            timeSlot.endTime = furtherSlotTime;
        }
        timeSlot.startDate = defaultSlotDate;
        timeSlot.startTime = defaultSlotTime;

        return timeSlot;
    }

    /**
     * Formats a number according to the configured price_format.
     * <br> &nbsp; e.g ("0.00").
     *
     * @param number The number you want to format
     * @return The formatted number based on your price_format.
     */
    public static String formatPrice(BigDecimal number) {
        // Null input gives null. The pattern is read from configuration on every call.
        return number != null ? new DecimalFormat(AppDataStore.getString(CommonUtil.ConfigKey.price_format)).format(number) : null;
    }

    /**
     * Formats a number according to the configured price_format.
     * <br> &nbsp; e.g ("0.00").
     *
     * @param number The number you want to format
     * @return The formatted number based on your price_format.
     */
    public static String formatPriceValue(double number) {
        return new DecimalFormat(AppDataStore.getString(CommonUtil.ConfigKey.price_format)).format(number);
    }


    /**
     * Simple string obfuscation with rot13
     * 
     * @param string The string to encode 
     * @return encoded string
     */
    public static String rot13(String string) {
        StringBuilder result = new StringBuilder();
        int i = 0;
        // Letters shift by 13 within their case and all other characters are unchanged, so
        // applying this twice restores the input.
        for (i = 0; i < string.length(); i++) {
            char ch = string.charAt(i);
            if (ch >= 'a' && ch <= 'm') {
                ch += 13;
            } else if (ch >= 'n' && ch <= 'z') {
                ch -= 13;
            } else if (ch >= 'A' && ch <= 'M') {
                ch += 13;
            } else if (ch >= 'A' && ch <= 'Z') {
                ch -= 13;
            }
            result.append(ch);
        }
        return result.toString();
    }

    /**
     * Get message Contact type (Email/SMS) from value.
     *
     * @param contactType Contact type
     * @return int contact type id
     */
    public static Integer toContactTypeId(String contactType) {
        // Matching ignores case. An unknown value returns null, and contactType must not be null.
        if (contactType.equalsIgnoreCase(CommonUtil.NotificationChannel2.EMAIL.getValue()))
            return CommonUtil.NotificationType.EMAIL.getCode();
        else if (contactType.equalsIgnoreCase(CommonUtil.NotificationChannel2.SMS.getValue()))
            return CommonUtil.NotificationType.SMS.getCode();
        return null;
    }
}
