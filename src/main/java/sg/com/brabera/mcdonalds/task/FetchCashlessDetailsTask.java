package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.StoreService;
import sg.com.brabera.wos.rests.v2.data.business.CashlessDetails;

/**
 * Fetches the cashless set-up of the store whose number is given as parameter; null when the
 * store takes no cashless payment.
 */
public class FetchCashlessDetailsTask extends CallbackTask<String, Void, CashlessDetails> {

    public FetchCashlessDetailsTask(TaskCallback<CashlessDetails> callback) {
        super(callback);
    }

    @Override
    protected CashlessDetails runTask(String... params) throws Exception {
        return StoreService.getCashlessDetails(params[0]);
    }
}
