package app.messages;

/** How a shown message is coloured. */
public enum MessageLevel {
    INFO,
    SUCCESS,
    WARNING,
    ERROR
}
