package cursor;

/**
 * Where the session is in the server's message stream: the id of the last message handled, and
 * the comparator that orders the messages of one envelope (none: envelope order).
 */
public final class CursorState {
    public Long lastProcessedId;
    public Object comparator;
}
