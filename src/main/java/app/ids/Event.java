package app.ids;

/**
 * The last event of a chat, as the server numbered it.
 */
public final class Event {
    public final long id;

    public Event(long id) {
        this.id = id;
    }
}
