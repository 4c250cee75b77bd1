package app.adapters;

/** The adapter of a card list: the store its entries are looked up in (an EntryStore). */
public class StoreAdapter {
    public Object entries;

    public StoreAdapter(Object entries) {
        this.entries = entries;
    }
}
