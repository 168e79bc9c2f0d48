/*
 * Turns a show-waiting broadcast into the start of WaitingRoomActivity, passing the queue page on
 * under the same extra name. Every other broadcast reaching this receiver, including one without a
 * queue page, is only logged.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sg.com.brabera.mcdonalds.activity.waitingroom.WaitingRoomActivity;

/**
 * Opens the waiting room when the app is told that the ordering service is queueing its
 * customers. The broadcast carries the queue page to show; the waiting room closes itself again
 * on the ACTION_HIDE_WAITING broadcast it listens for while it is visible.
 */
public class WaitingRoomReceiver extends BroadcastReceiver {

    /**
     * Sent when customers have to wait; EXTRA_URL holds the queue page.
     */
    public static final String ACTION_SHOW_WAITING = "action_show_waiting";

    /**
     * Sent when the queue has let the customer through; the waiting room finishes on it.
     */
    public static final String ACTION_HIDE_WAITING = "action_hide_waiting";

    /**
     * The queue page, the extra WaitingRoomActivity loads.
     */
    public static final String EXTRA_URL = "waitingroomurl";

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        // Both conditions must hold. An ACTION_HIDE_WAITING broadcast, or a show broadcast without
        // EXTRA_URL, that reaches this receiver ends in the warning branch and never starts the
        // waiting room.
        if (ACTION_SHOW_WAITING.equals(intent.getAction()) && !StringUtils.isBlankString(url)) {
            DebugLog.logDebug(WaitingRoomReceiver.class, "open waiting room " + url);
            Intent waitingRoom = new Intent(context, WaitingRoomActivity.class);
            waitingRoom.putExtra(EXTRA_URL, url);
            // A receiver has no task of its own; the waiting room goes on top of the app's task.
            waitingRoom.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // With SINGLE_TOP, when the waiting room is already the top activity the new intent
            // goes to that instance instead of opening a second copy.
            context.startActivity(waitingRoom);
        } else {
            DebugLog.logWarning(WaitingRoomReceiver.class, "ignored " + intent.getAction() + " without a queue page");
        }
    }
}
