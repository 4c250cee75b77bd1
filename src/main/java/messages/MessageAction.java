package messages;

/** An action button of a message shown over an activity. */
public final class MessageAction {
    public final String label;
    public final Runnable action;

    public MessageAction(String label, Runnable action) {
        this.label = label;
        this.action = action;
    }
}
