package app.data;

/** A backend answer with one item, if any. */
public final class ItemResponse {
    public final Object item;

    public ItemResponse(Object item) {
        this.item = item;
    }
}
