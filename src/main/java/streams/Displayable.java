package streams;

import chat.ChatMessage;

/** A message that may be shown; Dropped stands for one filtered out. */
public class Displayable {
    public final ChatMessage message;

    protected Displayable(ChatMessage message) {
        this.message = message;
    }

    public static Displayable of(ChatMessage message) {
        return new Displayable(message);
    }
}
