package app.chat;

import java.util.ArrayList;
import java.util.List;

/** A chat conversation: its messages, oldest first, and the draft being written. */
public final class ChatConversation {
    public final List<Object> messages = new ArrayList<>();
    public Object draft;

    /** The newest message, null when there is none. */
    public Object latest() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
