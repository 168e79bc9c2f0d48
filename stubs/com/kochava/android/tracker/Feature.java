// Stand-in for the Kochava tracker, com.kochava.android.tracker.Feature. Events are not sent anywhere.
package com.kochava.android.tracker;

public class Feature {

    public void event(String eventName, String eventData) {
    }
}
