/*
 * Lazily creates up to three Google Analytics trackers, one per TrackerType, in a static map
 * shared by all callers, and reports each activity start as a screen view to every tracker that
 * exists. The market tracker id comes from the stored app settings and the other two come from
 * string resources. A blank id leaves that slot empty. Because trackActivityStart calls
 * initTrackers every time, an empty slot is filled on the first activity start after its id
 * becomes available.
 */
package sg.com.brabera.mcdonalds.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.mcdonalds.session.AppDataStore;

public class AnalyticsManager {

	public enum TrackerType {
		TRACKER_BRABERA_ALL, TRACKER_BRABERA_SPECIFIC, TRACKER_MARKET
	}

	/**
	 * Holds at most one tracker per type. A missing key means the tracker is not created yet or
	 * its id was blank, and every check in initTrackers relies on that.
	 */
	static Map<TrackerType, com.google.android.gms.analytics.Tracker> trackers = new HashMap<TrackerType, com.google.android.gms.analytics.Tracker>();

	public static void initTrackers() {
		// The null check keeps repeated calls cheap and prevents a second tracker from being
		// created for the same type.
		if (trackers.get(TrackerType.TRACKER_MARKET) == null) {

			// Settings may not be loaded yet. The market tracker is then skipped and retried on a
			// later call.
			if (AppDataStore.getSettings() != null) {
				final String trackerId = AppDataStore.getString(CommonUtil.ConfigKey.analytics_tracker_id);

				if (!StringUtils.isBlankString(trackerId)) {
					DebugLog.logDebug(AnalyticsManager.class, "Creating marketTracker - " + trackerId);
					com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(BaseApplication.getInstance());
					trackers.put(TrackerType.TRACKER_MARKET, analytics.newTracker(trackerId));
				}
			}
		}

		if (trackers.get(TrackerType.TRACKER_BRABERA_ALL) == null) {
			final String trackerId = StringUtils.getStringRes(R.string.tracker_brabera_all);

			if (!StringUtils.isBlankString(trackerId)) {
				DebugLog.logDebug(AnalyticsManager.class, "Creating debugTracker for TRACKER_BRABERA_ALL - " + trackerId);
				com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(BaseApplication.getInstance());
				trackers.put(TrackerType.TRACKER_BRABERA_ALL, analytics.newTracker(trackerId));
			}
		}

		if (trackers.get(TrackerType.TRACKER_BRABERA_SPECIFIC) == null) {
			final String trackerId = StringUtils.getStringRes(R.string.tracker_brabera_specific);

			if (!StringUtils.isBlankString(trackerId)) {
				DebugLog.logDebug(AnalyticsManager.class, "Creating debugTracker for TRACKER_BRABERA_SPECIFIC " + trackerId);
				com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(BaseApplication.getInstance());
				trackers.put(TrackerType.TRACKER_BRABERA_SPECIFIC, analytics.newTracker(trackerId));
			}

		}
	}

	public static void trackActivityStart(Activity activity) {
		initTrackers();
		// Every tracker created so far gets the same screen view. If no id was usable the map is
		// empty and nothing is sent.
		for (com.google.android.gms.analytics.Tracker tracker : trackers.values()) {
			sendScreenView(tracker, activity);
		}
	}

	private static void sendScreenView(com.google.android.gms.analytics.Tracker tracker, Activity activity) {
		DebugLog.logDebug(AnalyticsManager.class, "Activity starts : " + activity.getClass().getSimpleName());
		// The screen name is set on the tracker before the hit is built, so the hit is recorded
		// under the activity's simple class name, one screen per activity class.
		tracker.setScreenName(activity.getClass().getSimpleName());
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}

}
