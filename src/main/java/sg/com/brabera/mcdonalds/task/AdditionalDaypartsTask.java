/*
 * Fetches additional dayparts from the menu API in the background and stores them in the shared
 * daypart store. It then reschedules the daypart alarms when the market id maps to a known phone
 * country code other than Qatar. An exception from the API call leaves runTask, and CallbackTask
 * records it and passes it to the callback.
 */
package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.activity.timer.AlarmScheduler;
import sg.com.brabera.mcdonalds.api.MenuApi;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.DaypartStoreHolder;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.wos.rests.v2.data.response.menu.GetAdditionalDaypartsResponse;

public class AdditionalDaypartsTask extends CallbackTask<Void, Void, Void> {

    public AdditionalDaypartsTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Void... params) throws Exception {

        final GetAdditionalDaypartsResponse additionalDayparts = MenuApi.getAdditionalDayparts();

        DaypartStoreHolder.getInstance().getDaypartStore().setDayparts(additionalDayparts.getAddtionalDayparts());

        // Day part alarms are rescheduled for every market except Qatar
        PhoneCountryCode enumCountry = CommonUtil.findEnumByCode(PhoneCountryCode.class,
                AppDataStore.getInteger(ConfigKey.market_id));
        // A null enum means the market id is missing or matches no code. It skips scheduling, the
        // same as Qatar does.
        if (enumCountry != null && enumCountry.getCode() != PhoneCountryCode.QATAR.getCode()) {
            AlarmScheduler.getInstance().scheduleDayPartAlarms();
        }

        return null;
    }
}
