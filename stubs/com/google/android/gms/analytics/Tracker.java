// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker. Nothing is sent anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public final class Tracker {

    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    /**
     * Drops the hit; the real Tracker dispatches it to Google Analytics.
     */
    public void send(Map<String, String> hit) {
    }
}
