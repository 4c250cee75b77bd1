package app.inbox;

import java.util.ArrayList;
import java.util.List;

/** Messages received and not yet read. */
public final class MessageInbox {
    public final List<Object> messages = new ArrayList<>();
}
