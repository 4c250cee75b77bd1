package app.data;

/** The chat a conversation belongs to. */
public final class ChatDetails {
    public final String id;

    public ChatDetails(String id) {
        this.id = id;
    }
}
