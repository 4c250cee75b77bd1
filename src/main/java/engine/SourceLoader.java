package engine;

import model.LoadEntry;

/** Loads data from the source of a key, reporting to its callback. */
public final class SourceLoader {
    public volatile LoadEntry loadingData;
    public final Object originalKey;
    public final Callback callback;
    public final Helper helper;
    public Object dataToCache;

    public SourceLoader(Object originalKey, Callback callback, Helper helper) {
        this.originalKey = originalKey;
        this.callback = callback;
        this.helper = helper;
    }

    /** Told of fetched data, failures and when to run again. */
    public interface Callback {
        void onDataFetched(Object sourceKey, Object data, LoadEntry.Fetcher fetcher, Object dataSource, Object originalKey);

        void onDataFetchFailed(Object key, Exception e, LoadEntry.Fetcher fetcher, Object dataSource);

        void reschedule();
    }

    /** The decode settings: the cache strategy. */
    public static final class Helper {
        public final CacheStrategy cacheStrategy;

        public Helper(CacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }

    /** Says which data sources are cached. */
    public interface CacheStrategy {
        boolean isDataCacheable(Object dataSource);
    }
}
