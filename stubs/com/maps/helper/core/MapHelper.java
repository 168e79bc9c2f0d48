// Stand-in for com.maps.helper.core.MapHelper, the name under which AppDataStore keeps the Kochava tracker;
// its callers use it as com.kochava.android.tracker.Feature and as the obfuscated com.b.a.a.b.
package com.maps.helper.core;

public class MapHelper extends com.b.a.a.b {
}
