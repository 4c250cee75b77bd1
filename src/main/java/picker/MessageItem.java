package picker;

import java.util.function.Supplier;

/** A row of the region picker: its id and its label, read when shown. */
public final class MessageItem {
    public final Object id;
    public final Supplier label;

    public MessageItem(Object id, Supplier label) {
        this.id = id;
        this.label = label;
    }
}
