package cache;

/** The account's cache: where its session store comes from. */
public final class CacheComponent {
    public final javax.inject.Provider<Object> storeProvider;

    public CacheComponent(javax.inject.Provider<Object> storeProvider) {
        this.storeProvider = storeProvider;
    }
}
