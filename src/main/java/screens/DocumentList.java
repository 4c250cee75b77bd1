package screens;

import java.util.List;

/** The documents a documents screen shows, in order. */
public final class DocumentList {
    public final List<Object> items;

    public DocumentList(List<Object> items) {
        this.items = items;
    }
}
