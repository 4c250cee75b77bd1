/*
 * Turns a map of keys to providers into a map of keys to values: each get calls every provider
 * once, in the contributed map's order, and returns a new read-only map.
 */
package app.di.runtime;

import app.telemetry.ActivityLifecycle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapProviderFactory extends MapProviderBase {
    public static final int DEFAULT_SIZE;

    @Override
    public final Object get() {
        Map providers = this.providers;
        Map map = ActivityLifecycle.newMapWithCapacity(providers.size());
        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
            // Each value must be a SupplierContract, or this cast throws ClassCastException.
            map.put(entry.getKey(), ((SupplierContract) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(map);
    }

    public MapProviderFactory(LinkedHashMap contributingMap) {
        super(contributingMap);
    }

    static {
        DEFAULT_SIZE = 0;
        InstanceProvider.of(Collections.EMPTY_MAP);
    }
}
