package app.util;

import java.util.List;

/** A section of a list: its header and the items under it. */
public final class ListEntry {
    public final Object header;
    public final List items;

    public ListEntry(Object header, List items) {
        this.header = header;
        this.items = items;
    }
}
