package app.pipeline;

/**
 * Loads the remote config at most once an hour: the fetcher that talks to the backend, the
 * storage of its flags, and the fetch in flight that concurrent callers share.
 */
public class RemoteConfigLoader {
    public final Fetcher fetcher;
    public final Storage storage;
    public qh.a_2 pendingFetch;

    public RemoteConfigLoader(Fetcher fetcher, Storage storage) {
        this.fetcher = fetcher;
        this.storage = storage;
    }

    /** Where the loader's flags are kept. */
    public interface Storage {
        String getValue(String key);

        void setValue(String key, String value);
    }

    /** The remote config's backend side. */
    public interface Fetcher {
        long lastFetchTime();
    }
}
