package sg.com.brabera.mcdonalds.task;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.wos.rests.v2.data.business.TrackOrderInfo;

/**
 * Loads the tracking state of the customer's orders.
 */
public class LoadTrackOrdersTask extends CallbackTask<Void, Void, List<TrackOrderInfo>> {

    public LoadTrackOrdersTask(TaskCallback<List<TrackOrderInfo>> callback) {
        super(callback);
    }

    @Override
    protected List<TrackOrderInfo> runTask(Void... params) throws Exception {
        List<TrackOrderInfo> orders = CustomerApi.getTrackOrders();
        return orders != null ? orders : new ArrayList<TrackOrderInfo>();
    }
}
