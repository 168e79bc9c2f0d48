package sg.com.brabera.mcdonalds.task;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.wos.rests.v2.data.business.TrackOrderInfo;

/**
 * Looks up the tracking state of the orders with the order number given as parameter.
 */
public class LoadTrackOrdersByIdTask extends CallbackTask<String, Void, List<TrackOrderInfo>> {

    public LoadTrackOrdersByIdTask(TaskCallback<List<TrackOrderInfo>> callback) {
        super(callback);
    }

    @Override
    protected List<TrackOrderInfo> runTask(String... params) throws Exception {
        List<TrackOrderInfo> orders = CustomerApi.getTrackOrdersByNumber(params[0]);
        return orders != null ? orders : new ArrayList<TrackOrderInfo>();
    }
}
