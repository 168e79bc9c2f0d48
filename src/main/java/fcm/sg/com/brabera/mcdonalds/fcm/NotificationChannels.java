package fcm.sg.com.brabera.mcdonalds.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.HashSet;
import java.util.Set;

import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.api.CustomerApi;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;

/**
 * The app's push notification channel (Android 8 and later post notifications only into a
 * channel) and the registration of the push token with the WOS server, so that the server can
 * reach the logged-in customer's device.
 */
public class NotificationChannels {

    /**
     * The one channel every push message of the app is posted in.
     */
    public static final String CHANNEL_ID = "mcdelivery_orders";

    private static final NotificationChannels instance = new NotificationChannels();

    private NotificationChannels() {
    }

    public static NotificationChannels getInstance() {
        return instance;
    }

    /**
     * The channel, named after the app's notifications. Creating it again when it exists changes
     * nothing.
     */
    public static NotificationChannel createChannel() {
        String name = BaseApplication.getInstance().getString(StringIds.gcm_notification_title);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(true);
        return channel;
    }

    /**
     * Registers a new push token for the logged-in customer, in the background. The customer's
     * user name is remembered with the token once the server has taken it (as the GCM
     * registration does), and the token is forgotten when the server refuses it so that the next
     * start registers it again. Without a logged-in customer there is no one to register it for;
     * the token is kept and registered at login.
     */
    public void registerToken(final String token) {
        if (!CustomerFacade.getInstance().hasCredentials()) {
            DebugLog.logDebug(NotificationChannels.class, "token kept until login");
            return;
        }
        TaskExecutor.lowPriorityExecutor.execute(new Runnable() {
            @Override
            public void run() {
                CustomerInfo customer = CustomerFacade.getInstance().getCurrentCustomer();
                if (customer == null) {
                    return;
                }
                try {
                    if (CustomerApi.registerDeviceToken(customer.getUserName(), token).getReturnCode() > 0) {
                        Set<String> registered = new HashSet<String>(
                                PrefsStore.getStringSetPref(PrefsStore.PrefKey.saved_emails));
                        registered.add(customer.getUserName());
                        PrefsStore.setStringSetPref(PrefsStore.PrefKey.saved_emails, registered);
                    }
                } catch (ServiceException e) {
                    DebugLog.logWarningWithCause(NotificationChannels.class, "push token not registered", e);
                    PrefsStore.setEncryptedPref(PrefsStore.PrefKey.gcm_token, "");
                }
            }
        });
    }
}
