package session;

/** Whether the session has a request pending; null until the first one. */
public final class SessionState {
    public Boolean pending;
}
