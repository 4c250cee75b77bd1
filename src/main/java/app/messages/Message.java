package app.messages;

/** A message shown to the driver: its text and level. */
public final class Message {
    public final String text;
    public final MessageLevel level;

    public Message(String text, MessageLevel level) {
        this.text = text;
        this.level = level;
    }
}
