package app.registry;

/** Holds the entry store pending entries are dispatched to. */
public class ProviderHolder {
    public final Object entryStore;

    public ProviderHolder(Object entryStore) {
        this.entryStore = entryStore;
    }
}
