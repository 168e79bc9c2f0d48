/*
 * Ends the order session when the timeout alarm fires. It resets the menu catalog, order state and
 * favourite orders, clears the address-timeout flag and zeroes the cashless payment attempt count.
 * It then shows the time-up alert with text from resources.
 */
package sg.com.brabera.mcdonalds.activity.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.mcdonalds.session.MenuCatalog;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.PrefsStore;

/**
 * This will be called from the PendingIntent broadcast defined in the AlarmScheduler.
 */

public class OrderTimeoutReciever extends BroadcastReceiver {
	
    /**
     * This is called when the order times out.
     */
    @Override
    public void onReceive( Context context, Intent intent ) {
    	// Same reset sequence as the daypart end alarm in DayPartStartBroadcastReceiver, and it
    	// runs before the alert is raised.
    	MenuCatalog.reset();
        OrderState.resetInstance();
        FavouriteOrderStore.createInstance();
        PrefsStore.setBoolPref(PrefsStore.PrefKey.address_timeout, false);
        PrefsStore.setIntPref(PrefsStore.PrefKey.cashlesspaymenttried, 0);
        sg.com.brabera.mcdonalds.app.BaseApplication.showAlert(context.getResources().getString( AppResourceIds.StringIds.time_session_alert ), context.getResources().getString( AppResourceIds.StringIds.time_up_message ), true );
    }
}
