/*
 * Handles the daypart broadcasts from AlarmScheduler. Count-down notices only raise an alert with
 * the title and message extras. The end alarm, flagged by isClearCart, first resets the menu
 * catalog, order state and favourite orders.
 */
package sg.com.brabera.mcdonalds.activity.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.mcdonalds.session.MenuCatalog;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.DebugLog;

public class DayPartStartBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive( Context context, Intent intent ) {
    	String dayPartMessage = intent.getStringExtra( "dayPartMessage" );
    	String title = intent.getStringExtra( "title" );
    	// A missing flag counts as false, so the count-down alarms, which never set it, only
    	// alert.
    	boolean isClearCart = intent.getBooleanExtra( "isClearCart", false );
    	DebugLog.logInfo( getClass(), title+" "+dayPartMessage );
    	if (!isClearCart) {
    		sg.com.brabera.mcdonalds.app.BaseApplication.showAlert( title, dayPartMessage, false );
    	} else {
    		MenuCatalog.reset();
            OrderState.resetInstance();
            FavouriteOrderStore.createInstance();
			sg.com.brabera.mcdonalds.app.BaseApplication.showAlert(title, dayPartMessage, true);
        }
    }
}
