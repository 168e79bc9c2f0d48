/*
 * Fetches a captcha from the utility service on a background thread and returns it as the task
 * result for the callback.
 */
package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.UtilityService;
import sg.com.brabera.mcdonalds.api.UtilityService.Captcha;

public class CatalogTask extends CallbackTask<Void, Void, Captcha> {

    public CatalogTask(TaskCallback<Captcha> callback) {
        super(callback);
    }

    @Override
    protected Captcha runTask(Void... params) throws Exception {

        return UtilityService.getCaptcha();
    }
}
