package app.events;

/** Names the item an error happened in; cause is what gets logged. */
public final class ErrorEvent {
    public final Object cause;
    public final int kind;

    public ErrorEvent(Object cause, int kind) {
        this.cause = cause;
        this.kind = kind;
    }
}
