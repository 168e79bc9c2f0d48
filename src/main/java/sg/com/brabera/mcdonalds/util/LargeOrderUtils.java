/*
 * Works out order-size limits from the app configuration in AppDataStore and from an outlet's own
 * settings.
 */
package sg.com.brabera.mcdonalds.util;

import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;

public class LargeOrderUtils {

    /**
     * Returns the limit beyond which an order is classified as a large order.
     *
     * @param outlet A StoreInfo object
     * @return The limit beyond which an order is classified as a large order
     */
    public static int resolveLargeOrderLimit(StoreInfo outlet) {
        // The threshold is computed before the flag is checked, so its lookup runs even when
        // accept_large_order is true. When the flag is true, a large_order_limit of null or 0
        // gives Integer.MAX_VALUE (no cap); when it is false, the threshold is used.
        Integer threshold = resolveLargeOrderThreshold(outlet);
        Integer limit = AppDataStore.getInteger(ConfigKey.large_order_limit);
        return AppDataStore.getBoolean(ConfigKey.accept_large_order) ? (limit != null && limit != 0) ? limit : Integer.MAX_VALUE : threshold;
    }

    public static int resolveLargeOrderThreshold(final StoreInfo outlet) {
        Integer threshold = 0;
        Integer defaultThreshold = AppDataStore.getInteger(ConfigKey.default_large_order_cash_threshold);
        // Priority is the outlet's threshold, then default_large_order_cash_threshold, then
        // large_order_limit. If all three are null, unboxing at the return throws
        // NullPointerException.
        threshold = (defaultThreshold == null) ? AppDataStore.getInteger(ConfigKey.large_order_limit) : AppDataStore.getInteger(ConfigKey.default_large_order_cash_threshold);
        threshold = (outlet != null && outlet.getLargeOrderThreshold() != null) ? outlet.getLargeOrderThreshold().intValue() : threshold;
        return (int) threshold;
    }
}
