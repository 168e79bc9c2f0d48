/*
 * Schedules the order-session alarms and the daypart cut-off alarms for the current store through
 * AlarmManager. scheduleAlarms asks computeTimeout for the session end. It then sets a wake-up
 * warning broadcast some minutes before that end and a plain timeout broadcast at it. cancelAlarms
 * rebuilds the same two PendingIntents to remove them. scheduleDayPartAlarms walks the daypart
 * list from DaypartStore and sets up to three one-shot broadcasts per daypart to
 * DayPartStartBroadcastReceiver. The session path reads the stored current_server_time preference,
 * OrderState's store info and AppDataStore config, so those must be filled before it runs.
 */
package sg.com.brabera.mcdonalds.activity.timer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.DaypartStore;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.OrderCalendar;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.mcdonalds.util.PrefsStore.PrefKey;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.AdditionalDaypart;
import sg.com.brabera.wos.rests.v2.data.business.StoreInfo;

/*
 * This class is used to schedule the alarms to end order sessions, etc.
 */
public class AlarmScheduler {
	/**
	 * Eager single instance with no other fields, so all alarm bookkeeping lives in AlarmManager
	 * rather than in this object.
	 */
	private static AlarmScheduler instance = new AlarmScheduler();
	
	private AlarmScheduler(){};
	
	public static AlarmScheduler getInstance(){
		return instance;
	}
    
    /**
     * Sets both session alarms from one computed end time. A ParseException from computeTimeout
     * leaves here before either alarm is set. Example: an end time of 12:20 with
     * alert_popup_minute 5 puts the warning at 12:15 and the timeout at 12:20.
     */
    public void scheduleAlarms() throws ParseException {    
        Date timeoutDate = computeTimeout();
        Calendar calendar = OrderCalendar.getCalendar();
        calendar.setTime( timeoutDate );

        // The warning alarm time is moved back by the popup lead; timeoutDate already carries the offset.
        // The timeout alarm below uses timeoutDate as it is.
        calendar.add( Calendar.MINUTE, -AppDataStore.getInteger(CommonUtil.ConfigKey.alert_popup_minute) );
        
        Context context = BaseApplication.getInstance();
        // The warning uses RTC_WAKEUP so it can wake the device. The timeout uses RTC, which
        // AlarmManager delivers only once the device is awake, so on a sleeping device it can run
        // late. Setting an alarm with a PendingIntent equal to one already set replaces the
        // earlier alarm.
        AlarmManager alarmManager = ( AlarmManager ) context.getSystemService( Context.ALARM_SERVICE );
        // Its store and daypart cut-off strings go into the warning intent unparsed, and the
        // warning receiver parses and shifts them itself.
        StoreInfo deliveryStore = (OrderState.getInstance().getStoreInfo());

        // handler for warning the user before the session times out
        alarmManager.set( AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), createWarningIntent( context, timeoutDate, AppDataStore.getInteger(CommonUtil.ConfigKey.new_order_timeout), deliveryStore.getStoreCutOffTime(), deliveryStore.getDayPartCutOff() ) );
        // handler for clearing the order state
        alarmManager.set( AlarmManager.RTC, timeoutDate.getTime(), createTimeoutReceiverIntent( context ) );
    }    
    
    /**
     * For each daypart whose end time is still ahead, sets a first count-down notice, a second
     * count-down notice and an end alarm that clears the cart. A ParseException from any end time
     * leaves the loop, and the alarms already set for earlier dayparts stay in place.
     */
    public void scheduleDayPartAlarms() throws ParseException {
		long phoneTimeminutes,phoneTimeseconds;
		long remaining_minutes;
    	long serverDate = PrefsStore.getLongPref(PrefKey.current_server_time);
    	phoneTimeminutes = TimeUnit.MILLISECONDS.toMinutes( serverDate );
    	
    	remaining_minutes=serverDate -  TimeUnit.MINUTES.toMillis(phoneTimeminutes);
    	phoneTimeseconds=TimeUnit.MILLISECONDS.toSeconds(remaining_minutes);
    	Context context = BaseApplication.getInstance();
    	
    	// Request code for each PendingIntent, bumped after every alarm so the alarms from one
    	// call stay separate instead of replacing one another.
    	int count = 0;
    	
    	AlarmManager alarmManager = ( AlarmManager ) context.getSystemService( Context.ALARM_SERVICE );
    	
    	// A null list schedules nothing.
    	List<AdditionalDaypart> dayparts = DaypartStore.getInstance().getDayparts();
    	if(dayparts!=null){
    		for(AdditionalDaypart daypart : dayparts){
    			
    			DebugLog.logInfo(getClass(), "daypart: " + daypart.getTranslatedName());

                Intent dayPartIntent = new Intent( context, DayPartStartBroadcastReceiver.class );
                // The current time is read in GMT; parseIsoDate reads the end times in GMT itself,
                // so the process's default time zone is left as it is.
                Calendar cal = Calendar.getInstance( TimeZone.getTimeZone( "GMT" ) );
                // Epoch milliseconds, used as the current time for every check in this daypart.
                long currentTimeMilli = cal.getTime().getTime();

                //count down - first time
                long first_countDown = AppDataStore.getInteger(CommonUtil.ConfigKey.count_down_minute);

                long first_dayPart = DateUtils2.parseIsoDate( daypart.getEndTime() ).getTime();

                // Count-down period in milliseconds; for example, 10 minutes gives 600000.
                long first_countDownAlertTimeInMilli = (60*first_countDown)*1000;
                long first_timeToNotifyDayPartCutOffInMilli = first_dayPart - currentTimeMilli;
                // Example: end 11:00, now 10:30, count-down 10 minutes. The 30 minutes left exceed
                // the period, so the notice is set for 10:50.
                if (first_dayPart > currentTimeMilli) {
                    // the last check only holds for a positive count-down period
                    if (first_timeToNotifyDayPartCutOffInMilli - first_countDownAlertTimeInMilli > 0
                            && first_timeToNotifyDayPartCutOffInMilli > first_timeToNotifyDayPartCutOffInMilli - first_countDownAlertTimeInMilli) {

                        // Always true once the check above has passed, so the shown time is the
                        // count-down period itself, not the time left now.
                        if (first_timeToNotifyDayPartCutOffInMilli > first_countDownAlertTimeInMilli) {
                            first_timeToNotifyDayPartCutOffInMilli = first_countDownAlertTimeInMilli;
                        }
                        // Minutes are taken modulo 60, so a 10 minute period shows 10:00 and a 75
                        // minute period would show 15:00.
                        long first_second = (first_timeToNotifyDayPartCutOffInMilli / 1000) % 60;
                        long first_minutes = (first_timeToNotifyDayPartCutOffInMilli / (60 * 1000)) % 60;
                        String first_secondString = String.valueOf(first_second);
                        String first_minutesString = String.valueOf(first_minutes);

                        // Pads a single digit to two, so 5 becomes 05.
                        if (first_secondString.length() < 2) {
                            first_secondString = "0" + first_second;

                        }

                        if (first_minutesString.length() < 2) {
                            first_minutesString = "0" + first_minutes;
                        }
                        String actualFormat = first_minutesString+":"+first_secondString;
                        dayPartIntent.putExtra( "dayPartMessage", StringUtils.getFormattedString( AppResourceIds.StringIds.additional_daypart_cutoff_message_1, daypart.getTranslatedName(), actualFormat) );
                        dayPartIntent.putExtra( "title", StringUtils.getStringRes( AppResourceIds.StringIds.additional_daypart_cutoff_title_2 ) );
                        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                        PendingIntent dayPartPendingIntent = PendingIntent.getBroadcast( context, count, dayPartIntent, PendingIntent.FLAG_ONE_SHOT );
                        count++;
                        // Fires one count-down length before the daypart end.
                        alarmManager.set( AlarmManager.RTC_WAKEUP, (first_dayPart - first_countDownAlertTimeInMilli), dayPartPendingIntent );

                        DebugLog.logInfo(getClass(), StringUtils.getStringRes( AppResourceIds.StringIds.additional_daypart_cutoff_title_2 ) + " " + StringUtils.getFormattedString( AppResourceIds.StringIds.additional_daypart_cutoff_message_1, daypart.getTranslatedName(), actualFormat ) + " is set at " + (first_dayPart - first_countDownAlertTimeInMilli));
                    }
                }

                //count down - second time
                long second_countDown = AppDataStore.getInteger(CommonUtil.ConfigKey.count_down_minute_2);

                long second_dayPart = DateUtils2.parseIsoDate( daypart.getEndTime() ).getTime();
                long second_timeToNotifyDayPartCutOffInMilli = second_dayPart - currentTimeMilli;
                long second_countDownAlertTimeInMilli = (60*second_countDown)*1000;

                // Unlike the first notice, this one is still set when less time is left than the
                // period.
                if (second_timeToNotifyDayPartCutOffInMilli > 0) {
                    // Example: end 11:00, now 10:58, period 5 minutes. The period shrinks to the 2
                    // minutes left, so end minus period equals now and the notice fires at once.
                    if (second_timeToNotifyDayPartCutOffInMilli <= second_countDownAlertTimeInMilli) {
                        second_countDownAlertTimeInMilli = second_timeToNotifyDayPartCutOffInMilli;
                    }

                    Intent second_dayPartIntent = new Intent( context, DayPartStartBroadcastReceiver.class );

                    // This message carries no minute:second text.
                    second_dayPartIntent.putExtra( "dayPartMessage", StringUtils.getFormattedString( AppResourceIds.StringIds.additional_daypart_cutoff_message_2, daypart.getTranslatedName() ) );
                    second_dayPartIntent.putExtra( "title", StringUtils.getStringRes( AppResourceIds.StringIds.additional_daypart_cutoff_title_2 ) );
                    PendingIntent dayPartPendingIntent = PendingIntent.getBroadcast( context, count, second_dayPartIntent, PendingIntent.FLAG_ONE_SHOT );
                    count++;
                    alarmManager.set( AlarmManager.RTC_WAKEUP, (second_dayPart - second_countDownAlertTimeInMilli), dayPartPendingIntent );

                    DebugLog.logInfo(getClass(), StringUtils.getStringRes( AppResourceIds.StringIds.additional_daypart_cutoff_title_2 ) + " " + StringUtils.getFormattedString( AppResourceIds.StringIds.additional_daypart_cutoff_message_2, daypart.getTranslatedName() ) + " is set at " + (second_dayPart - second_countDownAlertTimeInMilli));

                }

                // Third alarm, at the end time itself. The isClearCart extra tells the receiver to
                // reset the order session instead of only showing a notice.
                long dayPart3 = DateUtils2.parseIsoDate( daypart.getEndTime() ).getTime();
                if (dayPart3 - currentTimeMilli > 0) {
                    Intent next3MinutesEndDayPartIntent = new Intent( context, DayPartStartBroadcastReceiver.class );
                    next3MinutesEndDayPartIntent.putExtra( "dayPartMessage", StringUtils.getFormattedString( AppResourceIds.StringIds.additional_daypart_end_message, daypart.getTranslatedName() ) );
                    next3MinutesEndDayPartIntent.putExtra( "title", StringUtils.getStringRes( AppResourceIds.StringIds.additional_daypart_end_title ) );
                    next3MinutesEndDayPartIntent.putExtra( "isClearCart", true );
                    PendingIntent next3MinutesEndDayPartPendingIntent = PendingIntent.getBroadcast( context, count, next3MinutesEndDayPartIntent, PendingIntent.FLAG_ONE_SHOT );
                    count++;
                    alarmManager.set( AlarmManager.RTC_WAKEUP, (dayPart3), next3MinutesEndDayPartPendingIntent );
                    DebugLog.logInfo(getClass(), StringUtils.getStringRes( AppResourceIds.StringIds.additional_daypart_end_title ) + " " + StringUtils.getFormattedString( AppResourceIds.StringIds.additional_daypart_end_message, daypart.getTranslatedName() ) + " is set at " + (dayPart3));

                }
    		}
    		
    	}
    	
    }   
    
    /**
     * Builds the warning PendingIntent without extras for cancelAlarms. The target class and
     * request code 2 identify it; extras play no part in the match.
     */
    private PendingIntent createWarningCancelIntent( Context context, Date timeoutDate ){
    	return createWarningIntent(context, timeoutDate, null, null, null);
    }
    /**
     * A null argument leaves its extra out, so the receiver gets 0 for the numbers and null for
     * the strings. FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 2 for
     * this receiver before the new one is made, so only the latest extras are delivered.
     */
    private PendingIntent createWarningIntent( Context context, Date timeoutDate, Integer setOrderTimeoutTime, String sCutOff, String dayPartCutOff ) {
          Intent intent = new Intent( context, OrderTimeoutWarningReceiver.class );
          if (timeoutDate != null)
        	  intent.putExtra( OrderTimeoutWarningReceiver.timeoutDateExtra, timeoutDate.getTime() );
          if (setOrderTimeoutTime != null)
        	  intent.putExtra( "NEW_ORDER_TIMEOUT", setOrderTimeoutTime );
          if (sCutOff != null)
        	  intent.putExtra( "STORE_CUTOFF", sCutOff );
          if (dayPartCutOff != null)
        	  intent.putExtra( "DAYPART_CUTOFF", dayPartCutOff );
          return PendingIntent.getBroadcast( context, 2, intent,
          PendingIntent.FLAG_CANCEL_CURRENT );    		
    }
       
    /**
     * Request code 1 with no extras; FLAG_CANCEL_CURRENT drops any earlier copy.
     */
    private PendingIntent createTimeoutReceiverIntent( Context context ) {
        Intent intent = new Intent( context, OrderTimeoutReciever.class );
        return PendingIntent.getBroadcast( context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT );
    }
    
    /**
     * Removes only the warning and timeout alarms; the daypart alarms stay set.
     */
    public void cancelAlarms(){
        Context context = BaseApplication.getInstance();
        AlarmManager alarmManager = ( AlarmManager ) context.getSystemService( Context.ALARM_SERVICE );
        alarmManager.cancel( createWarningCancelIntent( context, null));
        alarmManager.cancel( createTimeoutReceiverIntent( context ) );
    }
    
	/**
	 * Returns the earliest of three times, each shifted by the same stored offset: the configured
	 * order timeout counted from the OrderCalendar calendar, the store cut-off and the daypart
	 * cut-off. A cut-off string that fails to parse throws ParseException to the caller.
	 */
	private Date computeTimeout() throws ParseException {
        StoreInfo deliveryStore = (OrderState.getInstance().getStoreInfo());
        Calendar StoreCutOff = OrderCalendar.getCalendar();
        Calendar dayPartCutOff = OrderCalendar.getCalendar();
        
    	long phoneTimemilli = PrefsStore.getLongPref(PrefKey.current_server_time);
        
    	long PhoneTimeSeconds, PhoneTimeMinutes;
    	
    	// The stored value is split into whole minutes and leftover whole seconds, and both are
    	// added to each time as an offset; the milliseconds are dropped. Example: 125500 gives 2
    	// minutes and 5 seconds.
    	PhoneTimeMinutes = TimeUnit.MILLISECONDS.toMinutes(phoneTimemilli);
    	PhoneTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(phoneTimemilli - TimeUnit.MINUTES.toMillis( PhoneTimeMinutes ));

        Calendar c1 = OrderCalendar.getCalendar();
        c1.add( Calendar.MINUTE, AppDataStore.getInteger(CommonUtil.ConfigKey.new_order_timeout) );
        c1.add( Calendar.MINUTE, (int) PhoneTimeMinutes );
        c1.add( Calendar.SECOND, (int)PhoneTimeSeconds );
        // c starts as the same object as c1. c is only ever reassigned, never changed in place, so
        // c1 keeps the default timeout for the summary log.
        Calendar c = c1;
        StoreCutOff.setTime( DateUtils2.parseIsoDate( deliveryStore.getStoreCutOffTime() ) );
        StoreCutOff.add( Calendar.MINUTE, (int) PhoneTimeMinutes );
        StoreCutOff.add( Calendar.SECOND, (int) PhoneTimeSeconds );
        dayPartCutOff.setTime( DateUtils2.parseIsoDate( deliveryStore.getDayPartCutOff() ) );
        dayPartCutOff.add( Calendar.MINUTE, (int) PhoneTimeMinutes );
        dayPartCutOff.add( Calendar.SECOND, (int) PhoneTimeSeconds );
        
        // after is strict, so on a tie the earlier pick stays. Example: a default of 12:30, a
        // store cut-off of 12:20 and a daypart cut-off of 12:25 pick 12:20, and the daypart check
        // then leaves it.
        if (c.after(StoreCutOff)) {
        	DebugLog.logDebug( getClass(), "Store cutoff!!!" );
        	c = StoreCutOff;
        }
        
        // Check daypart cutoff.
        if (c.after(dayPartCutOff)) {
    		DebugLog.logDebug( getClass(), "DayPart cutoff!!!" );
    		c = dayPartCutOff;
    	}
        
        DebugLog.logDebug( getClass(), "Summary -> defaultTimeout: " + c1.getTime().toString() 
        		+ "storeCutOff: " + StoreCutOff.getTime().toString()
        		+ "dayPartCutOff: " + dayPartCutOff.getTime().toString()
        		+ "return timeout: " + c.getTime().toString());
    	
    	return c.getTime();
    }
}
