package app.metadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The custom keys attached to crash reports. */
public final class CustomKeys {
    public final Map<String, String> keys = new ConcurrentHashMap<>();

    /** A null key is rejected; a null value is kept as "". */
    public void put(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        keys.put(key, value == null ? "" : value);
    }
}
