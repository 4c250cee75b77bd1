package app.messages;

import java.util.function.Supplier;

/** A message row whose text is read when shown. */
public final class MessageItem {
    public final Supplier textSupplier;

    public MessageItem(Supplier textSupplier) {
        this.textSupplier = textSupplier;
    }
}
