package app.chat;

/** The chat's feed of one conversation, known by its chat id. */
public class ChatFeed {
    public final String chatId;

    public ChatFeed(String chatId) {
        this.chatId = chatId;
    }
}
