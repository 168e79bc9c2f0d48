// Stand-in for Google Tag Manager's com.google.android.gms.tagmanager.DataLayer. It keeps the pushed
// values in memory (the latest value of each key); no tags fire and nothing leaves the phone.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    private final Map<String, Object> model = new HashMap<>();

    DataLayer() {
    }

    /** A map of the given key/value pairs: key1, value1, key2, value2, ... */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("mapOf needs an even number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Non-string keys become strings here, while Tag Manager's mapOf throws
            // IllegalArgumentException for them.
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public void push(String key, Object value) {
        synchronized (model) {
            model.put(key, value);
        }
    }

    public void push(Map<String, Object> update) {
        synchronized (model) {
            // Tag Manager merges nested maps, while this replaces them.
            model.putAll(update);
        }
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> withEvent = new HashMap<>(update);
        withEvent.put("event", eventName);
        push(withEvent);
    }

    /** The latest value pushed for the key, or null. */
    public Object get(String key) {
        synchronized (model) {
            return model.get(key);
        }
    }
}
