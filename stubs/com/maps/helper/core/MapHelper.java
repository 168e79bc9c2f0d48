// Stand-in for com.maps.helper.core.MapHelper, the name under which AppDataStore keeps the Kochava tracker;
// its callers use it as com.kochava.android.tracker.Feature.
package com.maps.helper.core;

public class MapHelper extends com.kochava.android.tracker.Feature {
}
