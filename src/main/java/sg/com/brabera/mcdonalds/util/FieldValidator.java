/*
 * Validates what customers type into forms and turns each failure into one localised message. A
 * single instance, created by init with the application context, serves every screen. Each public
 * check returns either the shared SUCCESS constant or the message of the first rule that failed,
 * so a field only ever shows one message. Most checks hand blank input to checkRequired, which
 * fails it only for REQUIRED fields. The remaining rules read their limits from AppDataStore or
 * the app configuration on every call, so changed market settings apply to the very next check.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;

import java.util.regex.Pattern;

import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.FieldVisibility;

/**
 * Checks what customers type into forms. Each check returns {@link #SUCCESS} itself when the value
 * is acceptable (callers may compare by reference), otherwise the localised message to show on
 * the field. Limits come from the market settings in AppDataStore; a limit that is not configured
 * is not checked.
 */
public class FieldValidator {

    /**
     * The result of every check that passes. Always this very instance.
     */
    public static final String SUCCESS = "SUCCESS";

    /**
     * Used when the app's configuration has no regex_email.
     */
    private static final Pattern DEFAULT_EMAIL_PATTERN = Pattern.compile(
            "[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    /**
     * Whole-value match for user names that are neither an e-mail nor a number, so "john.doe_1"
     * passes and "john doe" fails on the space.
     */
    private static final Pattern ALPHANUMERIC_PATTERN = Pattern.compile("[A-Za-z0-9._-]+");

    /**
     * An optional leading plus and at least one digit: "+6591234567" and "91234567" match, "9123
     * 4567" does not. It is the phone rule when no pattern is configured or the configured one
     * will not compile, and it also decides which user names count as numbers.
     */
    private static final Pattern DIGITS_PATTERN = Pattern.compile("\\+?[0-9]+");

    /**
     * Null until init runs; getInstance hands out this field as it is.
     */
    private static FieldValidator instance;

    private final Context context;

    private FieldValidator(Context context) {
        this.context = context;
    }

    /**
     * Called once by the application before any screen validates, with the application context
     * the messages are read from.
     */
    public static void init(Context context) {
        // Keeping the application context rather than a screen's means the shared instance does
        // not hold on to an activity after it closes; a second call replaces the instance.
        instance = new FieldValidator(context.getApplicationContext());
    }

    public static FieldValidator getInstance() {
        return instance;
    }

    /**
     * A value that must be filled in (activation codes, captcha text, names, messages).
     */
    public String checkRequired(String value) {
        return StringUtils.isBlankString(value) ? requiredMessage() : SUCCESS;
    }

    /**
     * An e-mail address that must be given and well formed.
     */
    public String validateEmailAddress(String value) {
        return validateEmail(value, FieldVisibility.REQUIRED);
    }

    /**
     * An e-mail address: may be left empty unless REQUIRED, must be well formed when given.
     */
    public String validateEmail(String value, FieldVisibility visibility) {
        if (StringUtils.isBlankString(value)) {
            // Routing through checkRequired makes an empty optional e-mail pass, while a REQUIRED
            // one gets the required message.
            return checkRequired(value, visibility);
        }
        // The value is trimmed before matching, so surrounding spaces do not fail an address; the
        // pattern has to match the whole trimmed text, not just a part of it.
        return emailPattern().matcher(value.trim()).matches()
                ? SUCCESS : context.getString(StringIds.text_emailAddress_invalid);
    }

    /**
     * A phone number: may be left empty unless REQUIRED; when given it must have the configured
     * length (phoneNo.length.min/max, the .m4d values first) and match the configured pattern
     * (phoneNo.validPattern, the .m4d value first).
     */
    public String validatePhoneNumber(String value, FieldVisibility visibility) {
        if (StringUtils.isBlankString(value)) {
            return checkRequired(value, visibility);
        }
        String number = value.trim();
        // The .m4d key wins whenever it holds a number, even 0: a .m4d maximum of 0 switches the
        // upper limit off although phoneNo.length.max may be set.
        Integer min = firstInteger(ConfigKey.phoneNo_length_min_m4d, ConfigKey.phoneNo_length_min);
        Integer max = firstInteger(ConfigKey.phoneNo_length_max_m4d, ConfigKey.phoneNo_length_max);
        // Length is counted on the trimmed text, a leading plus included: with min 8, "+6591234"
        // (8 characters) passes while "9123456" fails with a message carrying 8.
        if (min != null && number.length() < min) {
            return context.getString(StringIds.text_defaultPhoneNumber_policy_min_length, min);
        }
        // A maximum of 0 or below means there is no upper limit.
        if (max != null && max > 0 && number.length() > max) {
            return context.getString(StringIds.text_defaultPhoneNumber_policy_max_length, max);
        }
        // A configured pattern replaces the digits rule entirely, so it alone decides whether a
        // plus or spaces are allowed.
        String pattern = AppDataStore.getString(ConfigKey.phoneNo_validPattern_m4d);
        if (StringUtils.isBlankString(pattern)) {
            pattern = AppDataStore.getString(ConfigKey.phoneNo_validPattern);
        }
        if (!StringUtils.isBlankString(pattern)) {
            // matches compiles the pattern text on each call and falls back to the digits rule if
            // it will not compile.
            if (!matches(pattern, number)) {
                return context.getString(StringIds.text_defaultPhoneNumber_invalid);
            }
        } else if (!DIGITS_PATTERN.matcher(number).matches()) {
            return context.getString(StringIds.text_defaultPhoneNumber_invalid);
        }
        return SUCCESS;
    }

    /**
     * A new password against the password policy: password.length.min/max and the minimum
     * counts of upper-case letters, lower-case letters and digits.
     */
    public String validatePassword(String value) {
        // There is no FieldVisibility here, so a blank password is refused on every field.
        if (StringUtils.isBlankString(value)) {
            return requiredMessage();
        }
        Integer min = AppDataStore.getInteger(ConfigKey.password_length_min);
        Integer max = AppDataStore.getInteger(ConfigKey.password_length_max);
        Integer upper = AppDataStore.getInteger(ConfigKey.password_uppercase_min);
        Integer lower = AppDataStore.getInteger(ConfigKey.password_lowercase_min);
        Integer digits = AppDataStore.getInteger(ConfigKey.password_digit_min);
        // The rules are tried in this order and the first failure is returned: with min 8 and
        // upper 1, "abc" reports the length, not the missing capital. The value is not trimmed, so
        // spaces count toward the length.
        if (min != null && value.length() < min) {
            return context.getString(StringIds.text_password_password_policy_min_length, min);
        }
        if (max != null && max > 0 && value.length() > max) {
            return context.getString(StringIds.text_password_password_policy_max_length, max);
        }
        if (upper != null && StringUtils.countUpperCase(value) < upper) {
            return context.getString(StringIds.text_password_password_policy_uppercase, upper);
        }
        if (lower != null && StringUtils.countLowerCase(value) < lower) {
            return context.getString(StringIds.text_password_password_policy_lowercase, lower);
        }
        if (digits != null && StringUtils.countDigits(value) < digits) {
            return context.getString(StringIds.text_password_password_policy_digits, digits);
        }
        return SUCCESS;
    }

    /**
     * A user name: may be left empty unless REQUIRED. An e-mail address must be well formed, a
     * number must pass the phone number rules, anything else may hold only letters, digits,
     * dots, dashes and underscores.
     */
    public String validateUsername(String value, FieldVisibility visibility) {
        if (StringUtils.isBlankString(value)) {
            return checkRequired(value, visibility);
        }
        String userName = value.trim();
        // An @ anywhere sends the name down the e-mail path, so "john@" gets the invalid e-mail
        // message rather than a user-name one.
        if (userName.contains("@")) {
            return validateEmail(userName, visibility);
        }
        // A name of only digits, optionally with a leading plus, must also be a valid phone
        // number. Any phone message, whether about length or pattern, is replaced by the single
        // user-name message. The == works because every passing check returns the SUCCESS
        // constant.
        if (DIGITS_PATTERN.matcher(userName).matches()) {
            return validatePhoneNumber(userName, visibility) == SUCCESS
                    ? SUCCESS : context.getString(StringIds.text_username_match_phone_format);
        }
        return ALPHANUMERIC_PATTERN.matcher(userName).matches()
                ? SUCCESS : context.getString(StringIds.text_username_not_alphanumeric);
    }

    /**
     * An empty value fails only when the field is REQUIRED.
     */
    public String checkRequired(String value, FieldVisibility visibility) {
        // A blank value passes for any visibility but REQUIRED, and a non-blank value always
        // passes here; its format is left to the specific checks.
        if (StringUtils.isBlankString(value) && visibility == FieldVisibility.REQUIRED) {
            return requiredMessage();
        }
        return SUCCESS;
    }

    private String requiredMessage() {
        return context.getString(StringIds.text_this_field_is_required);
    }

    /**
     * The e-mail rule of the app's configuration (regex_email), else the default one.
     */
    private static Pattern emailPattern() {
        // Read from the configuration and compiled afresh on every call, so a changed regex_email
        // applies at once; while no properties are loaded the default pattern is used.
        String regex = ConfigReader.getProperties() != null
                ? ConfigReader.getProperty(ConfigReader.ApplicationConstants.regex_email) : null;
        if (!StringUtils.isBlankString(regex)) {
            try {
                return Pattern.compile(regex);
            } catch (RuntimeException e) {
                // A regex_email that will not compile is logged and the default is used; this
                // repeats on every check until the setting changes.
                DebugLog.logWarningWithCause(FieldValidator.class, "Unusable regex_email " + regex, e);
            }
        }
        return DEFAULT_EMAIL_PATTERN;
    }

    /**
     * Null only when neither key holds a number.
     */
    private static Integer firstInteger(ConfigKey first, ConfigKey second) {
        Integer value = AppDataStore.getInteger(first);
        return value != null ? value : AppDataStore.getInteger(second);
    }

    private static boolean matches(String regex, String value) {
        try {
            return Pattern.compile(regex).matcher(value).matches();
        } catch (RuntimeException e) {
            DebugLog.logWarningWithCause(FieldValidator.class, "Unusable phone number pattern " + regex, e);
            // A configured pattern that will not compile falls back to the digits rule instead of
            // failing every number.
            return DIGITS_PATTERN.matcher(value).matches();
        }
    }
}
