package app.session;

/** Marks what a session listener is handed as a state. */
public interface SessionState {
}
