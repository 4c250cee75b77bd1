package app.session;

/** Hears the session's events and state changes. */
public interface SessionListener {
    void onEventReceived(SessionEvent sessionEvent);

    void onStateChanged(SessionState sessionState);
}
