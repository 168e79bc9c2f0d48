package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.UtilityService;
import sg.com.brabera.wos.rests.v2.data.request.utility.SendUserFeedbackRequest;

/**
 * Sends the contact-us feedback given as parameter. The result is the return code of the server.
 */
public class SendUserFeedbackTask extends CallbackTask<SendUserFeedbackRequest, Void, Integer> {

    public SendUserFeedbackTask(TaskCallback<Integer> callback) {
        super(callback);
    }

    @Override
    protected Integer runTask(SendUserFeedbackRequest... params) throws Exception {
        return UtilityService.sendUserFeedback(params[0]).getReturnCode();
    }
}
