package app.handles;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A counted share of an entry of its owner: the entry leaves the owner when the last share is
 * released (the count reaching zero).
 */
public final class SharedHandle {
    public final Owner owner;
    public final Object key;
    public final AtomicInteger count;

    public SharedHandle(Owner owner, Object key, AtomicInteger count) {
        this.owner = owner;
        this.key = key;
        this.count = count;
    }

    /** What keeps the shared entries by key. */
    public static final class Owner {
        public final HashMap handles = new HashMap();
    }
}
