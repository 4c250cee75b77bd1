package app.doh;

/** The DoH entries the session's chat repository reads, kept by the session database. */
public final class DohStore {
    public final EntryStore entries;

    public DohStore(EntryStore entries) {
        this.entries = entries;
    }
}
