package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the last few values by key; the oldest goes when the size is passed. */
public final class ArgCache<K, V> extends LinkedHashMap<K, V> {
    public final int size;

    public ArgCache(int size) {
        super(16, 0.75f, true);
        this.size = size;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > size;
    }
}
