package app.chat;

/** The view side of the chat screen. */
public interface ChatHost {
}
