package app.data;

import java.util.List;

/** One page of items; items may be null when the page carried none. */
public final class ItemPage {
    public final List items;

    public ItemPage(List items) {
        this.items = items;
    }
}
