/*
 * Gives every date and time the ordering screens need in one time zone, which getOrderTimeZone
 * works out afresh on each call from the current store, the customer session or the configuration.
 * getCalendar builds on that zone, and the parsing, the advance-order limits, the slot rounding
 * and the date labels all start from such calendars. As a result, choosing another store moves all
 * of them together. Store offsets become fixed GMT offsets, with standard or daylight time picked
 * for the current moment. Methods that take a calendar work on a clone and leave the caller's
 * unchanged.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;

/**
 * Calendars in the time zone of the order: the delivery store's zone once a store is chosen,
 * otherwise the customer's zone, otherwise the market's (default_timezone of the app's
 * configuration), otherwise the device's. Also works out the window in which an
 * advance order may be placed from the advance-order settings.
 */
public final class OrderCalendar {

    /**
     * "+08:00", "-0530", "8", "GMT+8" and the like: sign, hours, optional minutes.
     */
    private static final Pattern OFFSET_PATTERN = Pattern.compile("(?:GMT|UTC)?\\s*([+-]?)(\\d{1,2})(?::?(\\d{2}))?");

    private OrderCalendar() {
    }

    /**
     * The zone the order's times are shown and chosen in. The store's standard offset applies,
     * or its daylight-saving offset while the current time lies inside the store's DST period.
     */
    public static TimeZone getOrderTimeZone() {
        // The store comes first, so once a store is chosen the customer's own zone is no longer
        // used.
        StoreInfo store = OrderState.getInstance().getStoreInfo();
        if (store != null && store.getStoreTimeZone() != null) {
            // new Date() picks the standard or daylight offset for this moment; because the zone
            // is a fixed offset, a calendar kept across a DST change keeps the offset it was
            // created with.
            TimeZone storeZone = toTimeZone(store.getStoreTimeZone(), new Date());
            if (storeZone != null) {
                return storeZone;
            }
        }
        TimeZone customerZone = CustomerSession.getInstance().getTimeZone();
        if (customerZone != null) {
            return customerZone;
        }
        String marketZone = ConfigReader.getProperties() != null
                ? ConfigReader.getProperty(ConfigReader.ApplicationConstants.default_timezone) : null;
        // TimeZone.getTimeZone gives GMT for an id it does not know, so an unrecognised
        // default_timezone yields GMT rather than the device zone.
        return !StringUtils.isBlankString(marketZone) ? TimeZone.getTimeZone(marketZone.trim()) : TimeZone.getDefault();
    }

    /**
     * The current time in the order's time zone.
     */
    public static Calendar getCalendar() {
        // A new calendar set to now on each call, so callers may change it freely.
        return Calendar.getInstance(getOrderTimeZone(), LocaleHelper.getDeviceLocale());
    }

    /**
     * Midnight of the given day in the order's time zone. The month is the date pickers' month,
     * 0 for January.
     */
    public static Calendar createCalendarFromDisplayMonth(int year, int month, int dayOfMonth) {
        Calendar calendar = getCalendar();
        // clear() zeroes the milliseconds that set leaves alone; without it the result would carry
        // the milliseconds of the moment of the call.
        calendar.clear();
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        return calendar;
    }

    /**
     * Reads a date the app has shown as text (DateUtils2.formatDate, the configured date format),
     * in the order's time zone. Text that does not parse gives null.
     */
    public static Calendar parseCalendar(String dateText) {
        if (StringUtils.isBlankString(dateText)) {
            return null;
        }
        String pattern = AppDataStore.getStringOrDefault(CommonUtil.ConfigKey.date_format, "yyyy/MM/dd");
        // Covers a blank stored value that getStringOrDefault hands back instead of the default.
        if (StringUtils.isBlankString(pattern)) {
            pattern = "yyyy/MM/dd";
        }
        Date date = parse(dateText.trim(), pattern, LocaleHelper.getDeviceLocale());
        if (date == null) {
            // The same text written with English month names or digits only.
            date = parse(dateText.trim(), pattern, Locale.ENGLISH);
        }
        if (date == null) {
            DebugLog.logWarning(OrderCalendar.class, "Unreadable date '" + dateText + "' for format " + pattern);
            return null;
        }
        // For a date-only format the parsed instant is midnight in the order zone, because parse
        // used the same zone, so the calendar shows the same date back.
        Calendar calendar = getCalendar();
        calendar.setTime(date);
        return calendar;
    }

    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The month as people count it, 1 for January.
     */
    public static int getMonthNumber(Calendar calendar) {
        // Calendar counts months from 0, so May gives 5 here, while createCalendarFromDisplayMonth
        // expects 4 for it.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Whether the Calendar day of week falls on the market's weekend: Friday and Saturday in the
     * Gulf markets, Saturday and Sunday elsewhere.
     */
    public static boolean isWeekend(int dayOfWeek) {
        // dayOfWeek uses Calendar's constants, Sunday being 1 and Saturday 7.
        if (CommonUtil.isGulfCountry()) {
            return dayOfWeek == Calendar.FRIDAY || dayOfWeek == Calendar.SATURDAY;
        }
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }

    /**
     * The earliest time an advance order can be delivered: now plus the start buffer
     * (advance.order.start.buffer.minute), and not before the configured first advance order
     * time (advance.order.start.datetime) when one is set.
     */
    public static Calendar getEarliestOrderCalendar() {
        Calendar earliest = getCalendar();
        // Example: at 10:07:42 with a 30 minute buffer this gives 10:37:42, which the clearing
        // below turns into 10:37:00.
        Integer buffer = AppDataStore.getInteger(CommonUtil.ConfigKey.advance_order_start_buffer_minute);
        if (buffer != null) {
            earliest.add(Calendar.MINUTE, buffer);
        }
        Date start = AppDataStore.getDate(CommonUtil.ConfigKey.advance_order_start_datetime);
        // A start time only ever raises the result; a start that already lies in the past changes
        // nothing.
        if (start != null && earliest.getTime().before(start)) {
            earliest.setTime(start);
        }
        // Seconds are cleared after the start time is applied, so a start of 10:40:30 also becomes
        // 10:40:00.
        earliest.set(Calendar.SECOND, 0);
        earliest.set(Calendar.MILLISECOND, 0);
        return earliest;
    }

    /**
     * The last day an advance order can be placed for: today plus advance.order.days, at the end
     * of that day, and never before the earliest order time.
     */
    public static Calendar getLatestOrderCalendar() {
        Calendar latest = getCalendar();
        Integer days = AppDataStore.getInteger(CommonUtil.ConfigKey.advance_order_days);
        if (days != null) {
            // Example: at 14:00 on 1 May with 3 days this becomes 4 May 23:59:59; without the
            // setting it is the end of today.
            latest.add(Calendar.DATE, days);
        }
        latest.set(Calendar.HOUR_OF_DAY, 23);
        latest.set(Calendar.MINUTE, 59);
        latest.set(Calendar.SECOND, 59);
        latest.set(Calendar.MILLISECOND, 0);
        Calendar earliest = getEarliestOrderCalendar();
        // When the earliest time lies beyond that end, for example a start date further ahead than
        // the days allow, the earliest time is returned, so the latest never precedes the
        // earliest.
        return latest.before(earliest) ? earliest : latest;
    }

    /**
     * The number of calendar dates from the first calendar's date to the second's, both
     * included: today to the day after tomorrow gives 3. A second date before the first gives 0.
     */
    public static int daysBetween(Calendar from, Calendar to) {
        // Both ends are moved to midnight first, so the time of day does not affect the count:
        // 23:00 today to 01:00 tomorrow gives 2.
        Calendar day = startOfDay(from);
        Calendar last = startOfDay(to);
        int count = 0;
        // Stepping with add(DATE) counts calendar dates one by one rather than dividing
        // milliseconds, looping once per day in the range.
        while (!day.after(last)) {
            count++;
            day.add(Calendar.DATE, 1);
        }
        return count;
    }

    /**
     * A copy moved forward to the next multiple of the advance-order gap (advance.order.gap
     * minutes) within the hour, seconds cleared: with a 15 minute gap 10:07 becomes 10:15 and
     * 10:50 becomes 11:00. A time already on a multiple stays. Without a gap only the seconds are
     * cleared.
     */
    public static Calendar roundUpToGap(Calendar calendar) {
        Calendar rounded = (Calendar) calendar.clone();
        // Checked before the clearing, which would otherwise hide that the time was already past
        // the start of its minute.
        boolean hadSeconds = rounded.get(Calendar.SECOND) > 0 || rounded.get(Calendar.MILLISECOND) > 0;
        rounded.set(Calendar.SECOND, 0);
        rounded.set(Calendar.MILLISECOND, 0);
        Integer gap = AppDataStore.getInteger(CommonUtil.ConfigKey.advance_order_gap);
        if (gap == null || gap <= 0) {
            return rounded;
        }
        int minute = rounded.get(Calendar.MINUTE);
        if (hadSeconds) {
            // 10:15:30 is past the 10:15 slot, so it counts from the next minute.
            minute++;
        }
        // Integer ceiling to a multiple of gap: minute 7 with gap 15 gives (7+14)/15 = 1, times 15
        // = 15. The slot can reach 60 or more.
        int slot = ((minute + gap - 1) / gap) * gap;
        // Setting minute 0 and then adding the slot, instead of setting the minute to it, lets a
        // slot of 60 roll into the next hour or day.
        rounded.set(Calendar.MINUTE, 0);
        rounded.add(Calendar.MINUTE, slot);
        return rounded;
    }

    /**
     * The labels of the given number of days from the start day on, one per day, as the
     * date-picker shows them (weekday, date and year).
     */
    public static String[] getDateStrings(Context context, Calendar start, int days) {
        // A negative count gives an empty array instead of an exception.
        String[] labels = new String[Math.max(days, 0)];
        // Cloned so the caller's start day is not moved forward.
        Calendar day = (Calendar) start.clone();
        for (int i = 0; i < labels.length; i++) {
            labels[i] = DateUtils2.formatCalendarDateTime(context, day);
            day.add(Calendar.DATE, 1);
        }
        return labels;
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static Date parse(String text, String pattern, Locale locale) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe and its zone
        // must follow the current order zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(getOrderTimeZone());
        // Non-lenient, so "2024/02/30" is refused instead of rolling over into March.
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The store's zone at the given moment, or null when its offsets cannot be read.
     */
    private static TimeZone toTimeZone(sg.com.brabera.wos.rests.v2.data.business.TimeZone storeZone, Date when) {
        String offset = storeZone.getSTDOffset();
        Date dstBegins = storeZone.getDSTBegins();
        Date dstEnds = storeZone.getDSTEnds();
        // Daylight time applies from dstBegins inclusive to dstEnds exclusive, and only when both
        // dates and a DST offset are given; otherwise the standard offset is used.
        if (dstBegins != null && dstEnds != null && !StringUtils.isBlankString(storeZone.getDSTOffset())
                && !when.before(dstBegins) && when.before(dstEnds)) {
            offset = storeZone.getDSTOffset();
        }
        if (StringUtils.isBlankString(offset)) {
            return null;
        }
        // Examples: "+08:00" gives GMT+08:00, "-0530" gives GMT-05:30, and "GMT+8" or "8" gives
        // GMT+08:00.
        Matcher matcher = OFFSET_PATTERN.matcher(offset.trim());
        if (!matcher.matches()) {
            DebugLog.logWarning(OrderCalendar.class, "Unreadable store time zone offset '" + offset + "'");
            return null;
        }
        // A missing sign counts as plus.
        String sign = "-".equals(matcher.group(1)) ? "-" : "+";
        int hours = Integer.parseInt(matcher.group(2));
        int minutes = matcher.group(3) != null ? Integer.parseInt(matcher.group(3)) : 0;
        // Formatted with ENGLISH so the id has ASCII digits whatever the device locale.
        return TimeZone.getTimeZone(String.format(Locale.ENGLISH, "GMT%s%02d:%02d", sign, hours, minutes));
    }
}
