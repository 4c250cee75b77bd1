package app.session;

/** Marks what a session listener is handed as an event. */
public interface SessionEvent {
}
