package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.wos.rests.v2.data.response.order.TrackLastOrderNumberResponse;

/**
 * Fetches the number of the customer's last order (for the duplicate order check).
 */
public class FetchLastOrderNumberTask extends CallbackTask<String, Void, TrackLastOrderNumberResponse> {

    public FetchLastOrderNumberTask(TaskCallback<TrackLastOrderNumberResponse> callback) {
        super(callback);
    }

    @Override
    protected TrackLastOrderNumberResponse runTask(String... params) throws Exception {
        return CustomerApi.trackLastOrderNumber();
    }
}
