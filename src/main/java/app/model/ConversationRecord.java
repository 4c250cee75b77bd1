package app.model;

/**
 * One conversation as the server sends it, stamped with the time it was taken.
 */
public final class ConversationRecord {
    public long timestamp;
}
