package model;

/** One load: the key of its source and the fetcher doing it. */
public final class LoadEntry {
    public final Object sourceKey;
    public final Fetcher fetcher;

    public LoadEntry(Object sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }

    /** Fetches data and says where it comes from. */
    public interface Fetcher {
        Object dataSource();
    }
}
