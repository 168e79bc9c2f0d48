/*
 * Builds the message for the session warning alarm from the extras that
 * AlarmScheduler.createWarningIntent supplies: the session end time and the store and daypart
 * cut-off strings. It shifts both cut-offs by the offset stored as current_server_time and works
 * out the minutes and seconds left to the daypart cut-off. It then picks one of three messages:
 * the store cut-off, a daypart count-down, or a plain time-running-up notice. The breakfast check
 * reads the store info held in OrderState.
 */
package sg.com.brabera.mcdonalds.activity.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.ConfigReader;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;

/**
 * This will be called from the PendingIntent broadcast defined in the AlarmScheduler.
 * It shows to the user that the order time is running up.
 */

public class OrderTimeoutWarningReceiver extends BroadcastReceiver {
	
	/**
	 * Extra key shared with AlarmScheduler for the session end in epoch milliseconds.
	 */
	public static String timeoutDateExtra = "timeoutDate";
	
    /**
     * This is called when the alarm fires to inform the user.
     */
    @Override
    public void onReceive( Context context, Intent intent ) {
		// Loads the config properties if none are held yet; a failed load is ignored and the alert
		// is still built.
		if( ConfigReader.getProperties() == null ){
			try {
				ConfigReader.loadProperties();
			} catch (IOException ex) {
			}
		}
    	
    	Date timeoutDate;
    	Calendar phoneDate = OrderCalendar.getCalendar();
    	
    	long serverDate = PrefsStore.getLongPref(PrefKey.current_server_time);
    	
    	// Same split as AlarmScheduler.computeTimeout: the whole minutes and leftover seconds of
    	// the stored value, added below as an offset.
    	long phoneTimeminutes = TimeUnit.MILLISECONDS.toMinutes( serverDate );
    	
    	long remaining_minutes=serverDate -  TimeUnit.MINUTES.toMillis(phoneTimeminutes);
    	long phoneTimeseconds=TimeUnit.MILLISECONDS.toSeconds(remaining_minutes);
    	
    	DebugLog.logDebug( getClass(), "dayPartCutOff PhoneTimeminutes"+phoneTimeminutes );
    	DebugLog.logDebug( getClass(), "dayPartCutOff PhoneTimeseconds"+phoneTimeseconds );
		
		// A missing extra gives 0, the epoch.
		timeoutDate = new Date( intent.getLongExtra( OrderTimeoutWarningReceiver.timeoutDateExtra, 0 ) );
		
		// This shifted timeout is used only in the log below.
		Calendar phoneTimeout = OrderCalendar.getCalendar();
		phoneTimeout.setTime( timeoutDate );
		phoneTimeout.add(phoneTimeout.MINUTE, (int)phoneTimeminutes);
		phoneTimeout.add(phoneTimeout.SECOND, (int) phoneTimeseconds);
		
		String sDate12HRS = DateUtils2.formatTime(timeoutDate);
		
		// Retrieve store cutoff
		StoreInfo deliveryStore = (OrderState.getInstance().getStoreInfo());
		
		int setOrderTimeoutTime = intent.getIntExtra( "NEW_ORDER_TIMEOUT", 0 );
		Calendar calendar1 =  OrderCalendar.getCalendar();
		calendar1.add( Calendar.MINUTE, setOrderTimeoutTime );
		calendar1.add( Calendar.MINUTE, (int) phoneTimeminutes );
		calendar1.add( Calendar.SECOND, (int) phoneTimeseconds );
		
		Calendar StoreCutOff = OrderCalendar.getCalendar();
		DebugLog.logDebug( getClass(), "deliveryStore:"+deliveryStore + " StoreCutOff:"+StoreCutOff);
		try {
			// On a parse failure the calendar keeps the value OrderCalendar gave it, without the
			// offset.
			StoreCutOff.setTime( DateUtils2.parseIsoDate( intent.getStringExtra( "STORE_CUTOFF" ) ) );
			StoreCutOff.add(StoreCutOff.MINUTE, (int)phoneTimeminutes);
			StoreCutOff.add(StoreCutOff.SECOND, (int) phoneTimeseconds);
		} catch (ParseException e) {
			DebugLog.logDebug( getClass(), "storeCutOff Error!" );
		}
		
		Calendar dayPartCutOff = OrderCalendar.getCalendar();
		try {
			dayPartCutOff.setTime( DateUtils2.parseIsoDate( intent.getStringExtra( "DAYPART_CUTOFF" ) ) );
			dayPartCutOff.add(dayPartCutOff.MINUTE, (int)phoneTimeminutes);
			dayPartCutOff.add(dayPartCutOff.SECOND, (int) phoneTimeseconds);
		} catch (Exception e) {
			DebugLog.logDebug( getClass(), "dayPartCutOff Error!" );
		}
	
        // Time left to the shifted daypart cut-off, measured from the unshifted phoneDate.
        // Example: 245000 ms gives 4 minutes and 5 seconds, shown as 04:05.
        long remaining = dayPartCutOff.getTimeInMillis() - phoneDate.getTimeInMillis();
		
		long minutes1= TimeUnit.MILLISECONDS.toMinutes( remaining );
	    long secondsInMilli = remaining - TimeUnit.MINUTES.toMillis( minutes1 );
	    long seconds1 = TimeUnit.MILLISECONDS.toSeconds( secondsInMilli );
	    
	    String newMinutes;
	    String newSeconds; 
	     if (minutes1 <= 9) {
	    	 newMinutes = "0" + minutes1;
	     }
	        else {
	        	newMinutes = ""+ minutes1;
	    }
	     if (seconds1 <= 9) {
	    	 newSeconds = "0" + seconds1;
	    }
	    else {
	    	newSeconds = "" + seconds1;
	    }
	    
	    String timeoutTimedaypart = newMinutes + ":" + newSeconds;
	    
	    DebugLog.logDebug( getClass(), "dayPartCutOff PhoneTime"+phoneDate.getTime() );
		DebugLog.logDebug( getClass(), "dayPartCutOff dayPartCutOff"+dayPartCutOff.getTime() );
		DebugLog.logDebug( getClass(), "dayPartCutOff TimeOutDate"+phoneTimeout.getTime() );
	    DebugLog.logDebug( getClass(), "dayPartCutOff timeoutTimedaypart"+timeoutTimedaypart );
		
		String title = context.getResources().getString( AppResourceIds.StringIds.time_session_alert );
		String message;
		// Check whether order session will timeout with the store cutoff or not
		if(timeoutDate.toString().equalsIgnoreCase(StoreCutOff.getTime().toString())){
			message = context.getResources().getString( AppResourceIds.StringIds.store_cutoff_message, sDate12HRS );
		} else if ((phoneDate.before(dayPartCutOff)) && (minutes1<=5)){
			if (deliveryStore.getStoreDayPart().equals(CommonUtil.DayPart.BREAKFAST.getCode())) {
				message = context.getResources().getString( AppResourceIds.StringIds.daypart_cutoff_message_breakfas, timeoutTimedaypart );	
			} else {
				message = context.getResources().getString( AppResourceIds.StringIds.daypart_cutoff_message, timeoutTimedaypart );
			}
			title = context.getResources().getString( AppResourceIds.StringIds.time_session_alert_new );
		}else {
			// Fallback when neither cut-off applies: shows the session end time in 12-hour form.
			message = context.getResources().getString( AppResourceIds.StringIds.time_running_up_message, sDate12HRS );
		}
		
        sg.com.brabera.mcdonalds.app.BaseApplication.showAlert(title, message, false );
    }
}
