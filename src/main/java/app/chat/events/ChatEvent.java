package app.chat.events;

/** A chat event shown in the wallet: the label of its text and the value put in it. */
public final class ChatEvent {
    public final String label;
    public final Object payload;

    public ChatEvent(String label, Object payload) {
        this.label = label;
        this.payload = payload;
    }
}
