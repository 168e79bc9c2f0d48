/*
 * Static helpers for the app's strings: resource lookup by id or by name, user-facing error texts,
 * character counts, list filtering, masking, and spans that set typefaces or underlines.
 * Name-based lookups all go through getStringResId, where 0 means no such string, and the callers
 * turn 0 into a default resource or null. Most helpers read resources from the application
 * instance given by BaseApplication.getInstance(), so they need no Activity.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.wos.rests.v2.data.business.Advertisement;
import sg.com.brabera.wos.rests.v2.data.business.Product;

public class StringUtils {

    public static String getStringRes(int resId) {
        BaseApplication application = BaseApplication.getInstance();
        return application.getString(resId);
    }

    public static String getStringFromContext(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        BaseApplication application = BaseApplication.getInstance();
        return application.getString(resId, formatArgs);
    }

    public static String getStringOrDefault(String key, int defaultResId) {
        // For example, a key with no matching string gives id 0, and the text of defaultResId is
        // returned instead.
        int resId = getStringResId(key);
        String s;
        if (resId <= 0) {
            BaseApplication application = BaseApplication.getInstance();
            s = application.getString(defaultResId);
        } else {
            BaseApplication application = BaseApplication.getInstance();
            s = application.getString(resId);
        }
        return s;
    }

    public static String getStringByName(String name) {
        int resId = getStringResId(name);
        String s;
        if (resId != 0) {
            BaseApplication application = BaseApplication.getInstance();
            s = application.getString(resId);
        } else {
            // Returns null, not an exception, when no string has that name.
            s = null;
        }
        return s;
    }

    public static int getStringResId(String key) {
        Resources resources = BaseApplication.getInstance().getResources();
        String pkgName = BaseApplication.getInstance().getPackageName();
        // Returns 0 when the package has no string resource named key.
        return resources.getIdentifier(key, "string", pkgName);
    }

    public static String getErrorMessage(Throwable e) {
        Class clsThis = StringUtils.class;
        String strThis = "Error : ";
        // Every error is logged as a warning before it is turned into text.
        DebugLog.logWarningWithCause(clsThis, strThis, e);
        String s;
        if (e instanceof ServiceException) {
            ServiceException se = (ServiceException) e;
            // For this response code the server's own message is shown. Every other service error
            // goes through getErrorText, and errors that are not service errors get error_default.
            if (se.getErrorCode() == CommonUtil.ResponseCode.ERROR_COUPON_CODE_SUCCESS_PAYMENT_TYPE_UNMATCH.getCode()) {
                s = se.getMessage();
            } else {
                s = getErrorText(se.getErrorCode());
            }
        } else {
            s = getStringRes(AppResourceIds.StringIds.error_default);
        }
        return s;
    }

    public static String getErrorText(int errorCode) {
        BaseApplication application = BaseApplication.getInstance();
        // FLAG_DEBUGGABLE is set on debuggable builds, which try a debug-only text first.
        boolean debug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        int resId = 0;
        if (debug) {
            // For example, code -1005 looks for error_debug_1005, then error_1005, then uses
            // error_default_rest. Math.abs of Integer.MIN_VALUE stays negative, so that code looks
            // for a name with a minus sign and falls back.
            resId = getStringResId("error_debug_" + Math.abs(errorCode));
        }

        if (resId == 0) {
            resId = getStringResId("error_" + Math.abs(errorCode));
        }

        if (resId == 0) {
            resId = AppResourceIds.StringIds.error_default_rest;
        }

        Object value = errorCode;
        // The chosen string is formatted with one argument: the error code, or, for the two
        // address errors, the configured customer-service hotline.
        if (errorCode == CommonUtil.ResponseCode.ADDRESS_OUT_OF_BOUND.getCode() || errorCode == CommonUtil.ResponseCode.INVALID_ADDRESS.getCode()) {
            value = AppDataStore.getString(CommonUtil.ConfigKey.default_cs_hotline);
        }
        return getFormattedString(resId, value);
    }

    public static int countUpperCase(String s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only ASCII A to Z count; for example, "AbÉ1" gives 1. A null string throws.
            if ('A' <= c && c <= 'Z') {
                ++count;
            }
        }
        return count;
    }

    public static int countLowerCase(String s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ('a' <= c && c <= 'z') {
                ++count;
            }
        }
        return count;
    }

    public static int countDigits(String s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ('0' <= c && c <= '9') {
                ++count;
            }
        }
        return count;
    }

    public static boolean isBlankString(String s) {
        // Whitespace-only strings count as blank, because trim removes every character up to
        // U+0020.
        return (s == null || s.isEmpty() || (s.trim().isEmpty()));
    }

    public static List<String> filterNonEmpty(List<String> src) {
        ArrayList<String> filtered = new ArrayList<>();
        for (String s : src) {
            // Drops null and "" but keeps whitespace-only strings such as " ". src is not changed
            // and must not be null.
            if (s != null && !s.isEmpty()) {
                filtered.add(s);
            }
        }
        return filtered;
    }

    public static SpannableString underline(String text) {
        SpannableString spanString = new SpannableString(text);
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        return spanString;
    }

    public static String getAdvertisementActionText(Advertisement advertisement) {
        // For example, type Promo with a non-blank extra id gives advertisment_action_promo_item.
        // A key with no string falls back to advertisment_action_view.
        String key = "advertisment_action_" + advertisement.getType().toLowerCase(LocaleHelper.getDeviceLocale());
        if (!isBlankString(advertisement.getExtraId())) {
            key += "_item";
        }

        return getStringOrDefault(key, AppResourceIds.StringIds.advertisment_action_view);
    }


    /**
     * Removes duplicate values, keeping the first occurrence of each.
     *
     * @param listParam input list, may be null
     * @return a list without any duplicated objects
     */
    public static List<String> removeDuplicates(List<String> listParam) {
        // contains scans the output on every step, so the cost grows with the square of the list
        // size. A null entry is kept once, like any other value.
        List<String> listOutput = new ArrayList<>(50);
        if (listParam != null) {
            for (String i : listParam) {
                if (!listOutput.contains(i)) {
                    listOutput.add(i);
                }
            }
        } else {
            listOutput = new ArrayList<>();
        }

        return listOutput;
    }

    public static boolean hasNoProductName(Product item) {
        // True only when all three names are blank; any one non-blank name makes it false.
        return isBlankString(item.getCartName())
                && isBlankString(item.getMenuName())
                && isBlankString(item.getVariationName());
    }

    public static int parseLeadingInt(String v) {
        int parsed = -1;
        if (!TextUtils.isEmpty(v)) {
            // A dot wins over a colon: "12:30" gives 12 and "9.5" gives 9. "10:30.5" is cut at the
            // dot, "10:30" fails to parse, and the result is -1. Text with neither separator, even
            // "42", also gives -1, so -1 cannot be told apart from a parsed "-1:00".
            int endIndex = v.indexOf(":");
            if (v.contains(".")) {
                endIndex = v.indexOf(".");
            }
            if (endIndex != -1) {
                String sub = v.substring(0, endIndex);
                try {
                    parsed = Integer.parseInt(sub);
                } catch (NumberFormatException e) {
                    // not a number: keep -1
                }
            }
        }
        return parsed;
    }

    public static boolean containsBlank(List<String> userAvailableTimeWithDates) {
        // The list itself must not be null; a null entry counts as blank.
        for (String s : userAvailableTimeWithDates) {
            if (isBlankString(s)) return true;
        }
        return false;
    }

    public static String getAppName() {
        return getStringRes(AppResourceIds.StringIds.app_name);
    }

    public static boolean isInteger(String s) {
        boolean isValidInteger = false;
        try {
            // Accepts an optional leading sign. Null, empty, decimal or out-of-range text makes
            // parseInt throw, and the result is false.
            Integer.parseInt(s);

            // s is a valid integer

            isValidInteger = true;
        } catch (NumberFormatException ex) {
            // s is not an integer
        }

        return isValidInteger;
    }

    public static SpannableString getRobotoSpannable(int resId) {
        CustomTypefaceSpan robotoSpan = new CustomTypefaceSpan(BaseApplication.getInstance(), "fonts/RobotoCondensed-Regular.ttf");
        return applySpan(StringUtils.getStringRes(resId), robotoSpan);
    }

    public static SpannableString toRobotoSpannable(String str) {
        CustomTypefaceSpan robotoSpan = new CustomTypefaceSpan(BaseApplication.getInstance(), "fonts/RobotoCondensed-Regular.ttf");
        return applySpan(str, robotoSpan);
    }

    public static SpannableString applySpan(String str, CustomTypefaceSpan span) {
        SpannableString spannableString = new SpannableString(str);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted later at either end from taking the
        // typeface.
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static SpannableString toDinSpannable(String str) {
        CustomTypefaceSpan dinSpan;
        SpannableString spannableString;

        Locale current = BaseApplication.getInstance().getResources().getConfiguration().locale;
        final String locale = current.getLanguage() + "-" + current.getCountry();

        // vi-VN and el-CY get OpenSans-CondBold; every other locale gets din_black. Both branches
        // first uppercase the text with the device locale.
        if(locale.equals("vi-VN") || locale.equals("el-CY"))
        {
            dinSpan = new CustomTypefaceSpan(BaseApplication.getInstance(), "fonts/OpenSans-CondBold.ttf");
            spannableString = applySpan(str.toUpperCase(LocaleHelper.getDeviceLocale()), dinSpan);
        }
        else
        {
            dinSpan = new CustomTypefaceSpan(BaseApplication.getInstance(), "fonts/din_black.ttf");
            spannableString = applySpan(str.toUpperCase(LocaleHelper.getDeviceLocale()), dinSpan);
        }

        return spannableString;
    }

    public static SpannableString getDinSpannable(int resId) {

        return toDinSpannable(StringUtils.getStringRes(resId));
    }

    public static SpannableString toFlamaSpannable(String str) {
        CustomTypefaceSpan flamaSpan;
        SpannableString spannableString;

        Locale current = BaseApplication.getInstance().getResources().getConfiguration().locale;
        final String locale = current.getLanguage() + "-" + current.getCountry();

        // Same locale rule as toDinSpannable, with flamacondensed as the default font.
        if(locale.equals("vi-VN") || locale.equals("el-CY"))
        {
            flamaSpan = new CustomTypefaceSpan(BaseApplication.getInstance(), "fonts/OpenSans-CondBold.ttf");
            spannableString = applySpan(str.toUpperCase(LocaleHelper.getDeviceLocale()), flamaSpan);
        }
        else
        {
            flamaSpan = new CustomTypefaceSpan(BaseApplication.getInstance(), "fonts/flamacondensed-medium-webfont.ttf");
            spannableString = applySpan(str.toUpperCase(LocaleHelper.getDeviceLocale()), flamaSpan);
        }

        return spannableString;
    }

    public static String maskRange(String str, int start, int end) {
        // Nothing changes unless 0 <= start < length, 0 <= end <= length and start < end.
        if (start < str.length() && start >= 0) {
            if (end <= str.length() && end >= 0) {
                if (start < end) {
                    String repreatStr = "";
                    for (int i = start; i < end; i++) {
                        repreatStr += "*";
                    }

                    // Characters from start up to, but not including, end become stars; for
                    // example, ("91234567", 2, 6) gives "91****67".
                    str = str.substring(0, start) + repreatStr
                            + str.substring(end, str.length());
                }
            }
        }
        return str;
    }

}
