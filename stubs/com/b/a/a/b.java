// Stand-in for the obfuscated name of the Kochava tracker (com.kochava.android.tracker.Feature);
// a(String, String) is event(String, String).
package com.b.a.a;

import com.kochava.android.tracker.Feature;

public class b extends Feature {

    /** event(String, String). */
    public void a(String eventName, String eventData) {
        event(eventName, eventData);
    }
}
