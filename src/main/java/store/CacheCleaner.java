package store;

import core.SortedCache;
import remote.PagingState;

/** Clears a paged list's cache and paging so it loads again from the first page. */
public final class CacheCleaner {
    public final Owner cacheOwner;
    public final PagingState pagingState;

    public CacheCleaner(Owner cacheOwner, PagingState pagingState) {
        this.cacheOwner = cacheOwner;
        this.pagingState = pagingState;
    }

    /** What holds the cache. */
    public static final class Owner {
        public final SortedCache cache = new SortedCache();
    }
}
