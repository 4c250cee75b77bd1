package app.loaders;

import app.cache.OrderCache;
import app.model.AccountId;

import java.util.concurrent.Callable;

/** Kind 10: the order the cache keeps for the account (null when there is none). */
public final class CacheLoader implements Callable<Object> {
    public final int kind;
    public final Object cache;
    public final Object key;

    public CacheLoader(int kind, Object cache, Object key) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public Object call() {
        return ((OrderCache) cache).get((AccountId) key);
    }
}
