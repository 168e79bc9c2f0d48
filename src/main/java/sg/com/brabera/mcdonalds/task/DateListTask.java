/*
 * Asks the cart order service for time slot strings, using the list of names and the calendar date
 * passed in through DateListParams. With no params the result is null rather than an error.
 */
package sg.com.brabera.mcdonalds.task;

import java.util.Calendar;
import java.util.List;

import sg.com.brabera.mcdonalds.address.CartOrderService;

public class DateListTask extends CallbackTask<DateListTask.DateListParams, Void, List<String>> {

    public DateListTask(TaskCallback<List<String>> callback) {
        super(callback);
    }

    @Override
    protected List<String> runTask(DateListParams... params) throws Exception {
        List<String> strDates = null;
        if (params.length > 0) {
            DateListParams param = params[0];
            // Only the first params object is used, and any further ones are ignored.
            strDates = CartOrderService.getInstance().getTimeSlots(param.names, param.date);
        }
        return strDates;
    }

    public static class DateListParams {

        private List<String> names;
        private Calendar date;

        public DateListParams(List<String> names, Calendar date) {
            this.names = names;
            this.date = date;
        }
    }
}
