package app.data;

import java.util.List;

/** A list of items as the backend sends it; items may be null. */
public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
