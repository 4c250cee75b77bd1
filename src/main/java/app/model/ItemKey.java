package app.model;

/**
 * Names one stored item: its id and the key it is kept under.
 */
public final class ItemKey {
    public final Object id;
    public final String key;

    public ItemKey(Object id, String key) {
        this.id = id;
        this.key = key;
    }
}
