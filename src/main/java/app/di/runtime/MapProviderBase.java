/*
 * Base for providers built from a map of keys to providers, held as a read-only view that keeps
 * the given map's iteration order.
 */
package app.di.runtime;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProviderBase implements MapProvider {
    public final Map providers;

    public MapProviderBase(LinkedHashMap providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }
}
