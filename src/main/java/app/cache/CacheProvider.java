package app.cache;

/**
 * The session's caches, made from its UI state service: kind 0 the token cache, 1 the session
 * store (a store.SessionStore, which the UI state service, the account's cache.CacheComponent,
 * hands out). The token cache's type is not known from the graph's readers, so get() reports the kind.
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
        if (kind == 1) {
            return ((cache.CacheComponent) states.get()).storeProvider.get();
        }
        throw new IllegalStateException("Session binding CacheProvider/" + kind + " has no known product");
    }
}
