/*
 * Pairs config values with the time they were fetched, in milliseconds.
 */
package app.remoteconfig;

import java.util.Collections;
import java.util.Map;

/** Config values as fetched at one time. */
public final class ConfigSnapshot {
    public final Map<String, String> values;
    public final long fetchTimeMillis;

    public ConfigSnapshot(Map<String, String> values, long fetchTimeMillis) {
        // A read-only view, not a copy: later changes to the caller's map still show here.
        this.values = Collections.unmodifiableMap(values);
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
