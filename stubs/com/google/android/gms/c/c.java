// Stand-in for the obfuscated Google Tag Manager name of DataLayer (com.google.android.gms.tagmanager.DataLayer).
package com.google.android.gms.c;

import com.google.android.gms.tagmanager.DataLayer;

import java.util.Map;

public final class c {

    private final DataLayer real;

    c(DataLayer real) {
        this.real = real;
    }

    /** mapOf(Object...). */
    public static Map<String, Object> a(Object... keysAndValues) {
        return DataLayer.mapOf(keysAndValues);
    }

    /** pushEvent(String, Map). */
    public void a(String eventName, Map<String, Object> update) {
        real.pushEvent(eventName, update);
    }

    /** push(Map). */
    public void a(Map<String, Object> update) {
        real.push(update);
    }
}
