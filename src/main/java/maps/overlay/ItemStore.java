package maps.overlay;

import java.util.ArrayList;
import java.util.List;

/** The items of one map layer, in the order they were added. */
public final class ItemStore {
    public final int capacity;
    public final boolean sorted;
    public final List<Object> items;

    public ItemStore(int capacity, boolean sorted) {
        this.capacity = capacity;
        this.sorted = sorted;
        this.items = new ArrayList<>(capacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void remove(Object item) {
        items.remove(item);
    }
}
