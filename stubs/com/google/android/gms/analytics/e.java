// Stand-in for the obfuscated Google Analytics name of GoogleAnalytics (com.google.android.gms.analytics.GoogleAnalytics).
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class e {

    private static e instance;

    private final Map<String, h> trackers = new HashMap<>();

    private e() {
    }

    /** getInstance(Context). */
    public static synchronized e a(Context context) {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    /** newTracker(String trackingId). */
    public synchronized h a(String trackingId) {
        return trackers.computeIfAbsent(trackingId, id -> new h());
    }
}
