package app.drafts.chat;

/** A draft that holds the card it was started with. */
public final class ChatDraft {
    public final Object card;

    public ChatDraft(Object card) {
        this.card = card;
    }
}
