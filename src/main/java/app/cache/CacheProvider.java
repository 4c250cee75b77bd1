package app.cache;

/**
 * The session's caches, made from its UI state service: kind 0 the token cache, 1 the session
 * store. Their types are not known from the graph's readers, so get() reports the kind.
 */
public final class CacheProvider implements Kg.c_2<Object> {
    public final javax.inject.Provider<?> states;
    public final int kind;

    public CacheProvider(javax.inject.Provider<?> states, int kind) {
        this.states = states;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Session binding CacheProvider/" + kind + " has no known product");
    }
}
