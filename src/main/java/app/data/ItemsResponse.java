package app.data;

/** A backend answer with a list of items, null when there are none. */
public final class ItemsResponse {
    public final java.util.ArrayList<Object> items;

    public ItemsResponse(java.util.ArrayList<Object> items) {
        this.items = items;
    }
}
