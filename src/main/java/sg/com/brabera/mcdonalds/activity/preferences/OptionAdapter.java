/*
 * An ArrayAdapter of Option items. The default rows display each item's toString, so
 * Option.toString alone decides the visible label. Callers read the code and value back from the
 * selected item.
 */
package sg.com.brabera.mcdonalds.activity.preferences;

import android.content.Context;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * Spinner adapter over preference options such as the notification channels. Each row shows its
 * option's label.
 */
public class OptionAdapter extends android.widget.ArrayAdapter<OptionAdapter.Option> {

    public OptionAdapter(Context context, List<Option> options) {
        super(context, LayoutIds.simple_spinner_item, options);
        setDropDownViewResource(LayoutIds.simple_spinner_dropdown_item);
    }

    /**
     * One option: the code the server knows it by (for the notification channels the
     * CommonUtil.NotificationType code) and its value as configured ("email", "sms").
     */
    public static class Option {

        /**
         * May be null; it is only stored and returned.
         */
        private final Integer code;

        private final String value;

        public Option(Integer code, String value) {
            this.code = code;
            this.value = value;
        }

        public Integer getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }

        /**
         * The label shown for the option: the app's text for it ("text_email", "text_sms"), or
         * the configured value when there is none.
         */
        @Override
        public String toString() {
            // Example: value "sms" looks up the string named "text_sms". A blank value skips the
            // lookup.
            String label = StringUtils.isBlankString(value) ? null : StringUtils.getStringByName("text_" + value);
            // When no string is found, the configured value itself is shown.
            return label != null ? label : String.valueOf(value);
        }
    }
}
