package app.storage;

/**
 * The session's stores as providers: the payment streams, the wallet registry, the stored token
 * and the DoH entries.
 */
public final class Database {
    public final javax.inject.Provider<?> streams;
    public final javax.inject.Provider<?> wallet;
    public final javax.inject.Provider<?> token;
    public final javax.inject.Provider<?> dohStore;

    public Database(javax.inject.Provider<?> streams, javax.inject.Provider<?> wallet, javax.inject.Provider<?> token, javax.inject.Provider<?> dohStore) {
        this.streams = streams;
        this.wallet = wallet;
        this.token = token;
        this.dohStore = dohStore;
    }
}
