// Stand-in for the Amplitude SDK's Identify (user properties to set); the SDK's servers are not reachable here.
package com.amplitude.core.events;

import java.util.LinkedHashMap;
import java.util.Map;

public class Identify {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public Identify set(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public Identify set(String key, String value) {
        properties.put(key, value);
        return this;
    }

    /** Adds the amount to the numeric property (a counter). */
    public Identify add(String key, int amount) {
        Object old = properties.get(key);
        // Sums here; the SDK's add only records an $add operation for its server.
        properties.put(key, (old instanceof Number ? ((Number) old).intValue() : 0) + amount);
        return this;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
