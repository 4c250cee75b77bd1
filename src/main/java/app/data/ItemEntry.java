package app.data;

/** An entry of a list, holding its value. */
public final class ItemEntry {
    public final Object value;

    public ItemEntry(Object value) {
        this.value = value;
    }
}
