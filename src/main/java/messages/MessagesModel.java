package messages;

/** The messages shown on a screen, joined into one text. */
public final class MessagesModel {
    public String text;
}
