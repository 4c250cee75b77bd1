package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** A bounded cache of results by request; the oldest entry goes first when full. */
public final class ResultCache {
    private final int capacity;
    private final Map<Object, Object> entries;

    public ResultCache(int capacity) {
        this.capacity = capacity;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > ResultCache.this.capacity;
            }
        };
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }
}
