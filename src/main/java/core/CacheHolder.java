package core;

/** The chat's state holder and the clock that stamps sent messages. */
public final class CacheHolder {
    public final Object store;
    public final Object clock;

    public CacheHolder(Object store, Object clock) {
        this.store = store;
        this.clock = clock;
    }
}
