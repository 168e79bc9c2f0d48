// Stand-in for the obfuscated Google Analytics name of Tracker (com.google.android.gms.analytics.Tracker).
// Nothing is sent anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public final class h {

    h() {
    }

    /** setScreenName(String). */
    public void a(String screenName) {
    }

    /** send(Map). */
    public void a(Map<String, String> hit) {
    }
}
