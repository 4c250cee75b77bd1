package app.conversation;

/** The chat's state in the app core: whether its messages are loaded and how many are unread. */
public class ChatSession {
    public boolean loaded;
    public int unread;
}
