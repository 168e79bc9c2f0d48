package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.mcdonalds.session.CustomerSession;

/**
 * Verifies a contact (e-mail or phone) of the signed-in customer with the code sent to it, then
 * refreshes the session's customer. Parameters: the entity id of the contact, the code, the
 * CommonUtil.NotificationType code and the contact value.
 */
public class UpdateContactTask extends CallbackTask<String, Void, Void> {

    public UpdateContactTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(String... params) throws Exception {
        long entityId = Long.parseLong(params[0]);
        String code = params[1];
        int notificationType = Integer.parseInt(params[2]);
        String value = params[3];
        CustomerApi.verifyNotificationChannel(entityId, code, notificationType, value);
        CustomerSession.getInstance().setCustomerInfo(CustomerFacade.getInstance().getCustomerInfo());
        return null;
    }
}
