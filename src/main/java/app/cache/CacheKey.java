package app.cache;

import java.util.List;

/** A cache key made of entries and one extra part. */
public final class CacheKey {
    public final List<Object> entries;
    public final Object extra;

    public CacheKey(List<Object> entries, Object extra) {
        this.entries = entries;
        this.extra = extra;
    }
}
